/*
 * On the client at the end of each unpaused tick, up to ten dust-mote particles are attempted at
 * random points around the player. A point is kept only when it is air, within 16 blocks, during
 * the day, has sky light of at least 10, and lies below the top motion-blocking block of its
 * column. Most attempts fail one of these checks, so the real number per tick varies from 0 to 10.
 */
package net.tallenex.tallenex;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.LightType;
import net.minecraft.world.gen.Heightmap;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "tallenex", value = Dist.CLIENT)
public class DustAmbienceHandler {

    /**
     * One shared random source serves every particle attempt.
     */
    private static final Random random = new Random();

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        // Skipping the start phase and paused ticks keeps this to one batch per game tick while
        // the game is running.
        if (event.phase != TickEvent.Phase.END || Minecraft.func_71410_x().func_147113_T()) {
            return;
        }

        ClientPlayerEntity clientPlayer = Minecraft.func_71410_x().field_71439_g;
        // Nothing runs before a player exists, for example on the title screen.
        if (clientPlayer == null) return;

        ClientWorld world = (ClientWorld) clientPlayer.field_70170_p;
        
        // Спавним частицы (чем выше число, тем плотнее пыль)
        // 10 точек за тик
        int particleCount = 10; 

        // Each pass is a separate attempt, and a failed check costs only that one particle.
        for (int i = 0; i < particleCount; i++) {
            spawnDustParticle(world, clientPlayer);
        }
    }

    private static void spawnDustParticle(ClientWorld world, PlayerEntity player) {
        // Генерация случайной точки в радиусе 16 блоков
        double offsetX = (random.nextDouble() - 0.5) * 32.0;
        double offsetY = (random.nextDouble() - 0.5) * 16.0;
        // X and Z span -16 to 16, but Y spans only -8 to 8 around the player.
        double offsetZ = (random.nextDouble() - 0.5) * 32.0;
        
        // The doubles are added to the player's block position, and the result is a whole block
        // position.
        BlockPos pos = player.func_233580_cy_().func_177963_a(offsetX, offsetY, offsetZ);

        // КОНДИЦИИ:
        // 1. Воздух
        if (!world.func_175623_d(pos)) return;
        // 2. Не дальше 16 блоков от игрока
        if (player.func_70092_e(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p()) > 256.0D) return; // 16*16
        // 3. Днём
        if (!world.func_72935_r()) return;
        // 4. Яркость (Sky Light >= 10)
        int skyLight = world.func_226658_a_(LightType.SKY, pos);
        // Example: a cell with sky light 9 is skipped even at noon.
        if (skyLight < 10) return;
        // 5. Высота (ниже поверхности карты высот)
        int heightMapY = world.func_201676_a(Heightmap.Type.MOTION_BLOCKING, pos.func_177958_n(), pos.func_177952_p());
        // A cell at or above the heightmap value, meaning the open top of the column, never gets
        // dust.
        if (heightMapY > pos.func_177956_o()) {
            // Разброс координат внутри блока для красоты
            double x = pos.func_177958_n() + random.nextDouble();
            double y = pos.func_177956_o() + random.nextDouble();
            // The point is jittered inside the chosen block so motes do not line up on the block
            // grid.
            double z = pos.func_177952_p() + random.nextDouble();

            // Скорость: случайный вектор очень маленькой силы
            double vX = (random.nextDouble() - 0.5) * 0.02;
            double vY = (random.nextDouble() - 0.5) * 0.02;
            double vZ = (random.nextDouble() - 0.5) * 0.02;

            // The particle is spawned at the jittered point with zero velocity arguments.
            world.func_195594_a(ModParticles.DUST_MOTE.get(), x, y, z, 0.0D, 0.0D, 0.0D);
        }
    }
}
