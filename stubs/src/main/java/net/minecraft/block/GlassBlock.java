// Stand-in for the host game, written from the mod's calls.
package net.minecraft.block;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;

public class GlassBlock extends Block {
    public GlassBlock(AbstractBlock.Properties properties) {
        super(properties);
    }

    public float func_220080_a(BlockState state, IBlockReader world, BlockPos pos) {
        return 1.0F;
    }

    public boolean func_200123_i(BlockState state, IBlockReader world, BlockPos pos) {
        return true;
    }
}
