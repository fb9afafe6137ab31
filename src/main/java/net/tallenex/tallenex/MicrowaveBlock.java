/*
 * A household tech block whose only change is a small, low hitbox: 8 pixels wide, 6 deep and 4
 * tall. For EAST and WEST facings the footprint swaps X and Z, so the 8-pixel side always runs
 * across the facing direction.
 */
package net.tallenex.tallenex;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.VoxelShape;

public class MicrowaveBlock extends HouseholdTechBlock {
    // North-South: X 4 to 12 (Width 8), Z 5 to 11 (Depth 6)
    private static final VoxelShape SHAPE_NS = Block.func_208617_a(4.0, 0.0, 5.0, 12.0, 4.0, 11.0);
    // East-West: Z 4 to 12 (Width 8), X 5 to 11 (Depth 6)
    private static final VoxelShape SHAPE_EW = Block.func_208617_a(5.0, 0.0, 4.0, 11.0, 4.0, 12.0);

    @Override
    public VoxelShape func_220053_a(BlockState state, net.minecraft.world.IBlockReader worldIn, BlockPos pos, net.minecraft.util.math.shapes.ISelectionContext context) {
        // FACING is inherited from HouseholdTechBlock.
        Direction dir = state.func_177229_b(FACING);
        switch (dir) {
            case EAST:
            case WEST:
                return SHAPE_EW;
            case NORTH:
            case SOUTH:
            default:
                return SHAPE_NS;
        }
    }
}
