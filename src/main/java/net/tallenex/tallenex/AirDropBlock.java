/*
 * A bedside-table block that adds client-side display particles. On each animation tick it spawns
 * four pairs of rising particles, one kind with an upward speed of 0.07 and red dust with 0.1,
 * above the block's centre.
 */
package net.tallenex.tallenex;

import java.util.Random;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.BlockState;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.particles.RedstoneParticleData;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class AirDropBlock extends BedsideTableBlock {
    public AirDropBlock(AbstractBlock.Properties properties) {
        super(properties);
    }

    @Override
    public void func_180655_c(BlockState state, World world, BlockPos pos, Random rand) {
        // Спавним 4 частицы за тик
        for (int i = 0; i < 4; i++) {
            // Позиция около центра блока со случайным смещением
            double x = pos.func_177958_n() + 0.5D + (rand.nextDouble() - 0.5D) * 0.3D;
            // The horizontal offset is (rand-0.5)*0.3, so each particle lands within ±0.15 of the
            // centre on x and z. Particles always start 0.9 above the block's base.
            double y = pos.func_177956_o() + 0.9D;
            double z = pos.func_177952_p() + 0.5D + (rand.nextDouble() - 0.5D) * 0.3D;

            // 1. Частицы, летящие вверх
            world.func_195594_a(ParticleTypes.field_218417_ae,
                    x, y, z,
                    0.0D, 0.07D, 0.0D);

            // 2. Красные частицы
            world.func_195594_a(new RedstoneParticleData(1.0F, 0.0F, 0.0F, 1.0F),
                    x, y, z,
                    0.0D, 0.1D, 0.0D);
        }
    }
}
