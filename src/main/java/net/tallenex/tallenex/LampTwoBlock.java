/*
 * Returns one fixed shape for every state, built from (6, 13, 1) to (10, 16, 15), which is narrow
 * on x and long on z.
 */
package net.tallenex.tallenex;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;

public class LampTwoBlock extends HouseholdTechBlock{
    protected static final VoxelShape SHAPE = Block.func_208617_a(6, 13, 1, 10, 16, 15);

    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        return SHAPE;
    }
}
