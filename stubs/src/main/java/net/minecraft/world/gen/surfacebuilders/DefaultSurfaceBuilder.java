// Stand-in for the host game, written from the mod's calls.
package net.minecraft.world.gen.surfacebuilders;

import java.util.Random;

import com.mojang.serialization.Codec;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.IChunk;

public class DefaultSurfaceBuilder extends SurfaceBuilder<SurfaceBuilderConfig> {
    public DefaultSurfaceBuilder(Codec<SurfaceBuilderConfig> codec) { super(codec); }

    @Override
    public void func_205610_a_(Random random, IChunk chunk, Biome biome, int x, int z, int startHeight, double noise,
                               BlockState defaultBlock, BlockState defaultFluid, int seaLevel, long seed, SurfaceBuilderConfig config) {
        BlockState air = Blocks.field_150350_a.func_176223_P();
        BlockState top = config.func_204108_a();
        BlockState middle = config.func_204109_b();
        BlockPos.Mutable pos = new BlockPos.Mutable();
        int left = -1;
        int depth = (int) (noise / 3.0 + 3.0 + random.nextDouble() * 0.25);
        int lx = x & 15, lz = z & 15;
        for (int y = Math.min(startHeight, 255); y >= 0; --y) {
            pos.func_181079_c(lx, y, lz);
            BlockState state = chunk.func_180495_p(pos);
            if (state.func_196958_f()) {
                left = -1;
            } else if (state.func_177230_c() == defaultBlock.func_177230_c()) {
                if (left == -1) {
                    if (depth <= 0) {
                        top = air;
                        middle = defaultBlock;
                    } else if (y >= seaLevel - 4 && y <= seaLevel + 1) {
                        top = config.func_204108_a();
                        middle = config.func_204109_b();
                    }
                    // Always the fluid here; the game places ice instead where the biome is colder
                    // than 0.15 at that spot.
                    if (y < seaLevel && (top == null || top.func_196958_f())) top = defaultFluid;
                    left = depth;
                    if (y >= seaLevel - 1) {
                        chunk.func_177436_a(pos, top, false);
                    } else if (y < seaLevel - 7 - depth) {
                        top = air;
                        middle = defaultBlock;
                        chunk.func_177436_a(pos, config.func_204110_c(), false);
                    } else {
                        chunk.func_177436_a(pos, middle, false);
                    }
                } else if (left > 0) {
                    --left;
                    // The game continues a finished sand layer with a run of sandstone, which this
                    // stub never places.
                    chunk.func_177436_a(pos, middle, false);
                }
            }
        }
    }
}
