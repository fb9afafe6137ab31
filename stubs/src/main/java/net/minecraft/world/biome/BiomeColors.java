// Stand-in for the host game, written from the mod's calls.
package net.minecraft.world.biome;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.FoliageColors;
import net.minecraft.world.GrassColors;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorldReader;

/**
 * Samples only the biome at pos, without the game's blending over neighbouring biomes.
 */
public class BiomeColors {
    public static int func_228358_a_(IBlockReader reader, BlockPos pos) {
        if (reader instanceof IWorldReader) {
            return ((IWorldReader) reader).func_226691_t_(pos).func_225528_a_(pos.func_177958_n(), pos.func_177952_p());
        }
        return GrassColors.func_77480_a(0.5, 1.0);
    }

    public static int func_228361_b_(IBlockReader reader, BlockPos pos) {
        if (reader instanceof IWorldReader) return ((IWorldReader) reader).func_226691_t_(pos).func_225527_a_();
        return FoliageColors.func_77468_c();
    }

}
