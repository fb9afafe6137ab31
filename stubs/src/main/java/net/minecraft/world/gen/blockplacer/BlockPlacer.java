// Stand-in for the host game, written from the mod's calls.
package net.minecraft.world.gen.blockplacer;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.gen.WorldGenRegion;

public abstract class BlockPlacer {
    public abstract void func_225567_a_(WorldGenRegion region, BlockPos pos, BlockState state, Random random);
}
