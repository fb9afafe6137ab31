// Stand-in for the host game, written from the mod's calls.
package net.minecraft.world.gen.blockplacer;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.gen.WorldGenRegion;

public class SimpleBlockPlacer extends BlockPlacer {
    public static final SimpleBlockPlacer field_236447_c_ = new SimpleBlockPlacer();

    @Override
    public void func_225567_a_(WorldGenRegion region, BlockPos pos, BlockState state, Random random) {
        region.func_180501_a(pos, state, 2);
    }
}
