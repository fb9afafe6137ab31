/*
 * Gives an old television block an outline that follows its inherited FACING property. Each facing
 * has its own precomputed shape, made of three stacked boxes: a main body, a narrower back section
 * and a small rear piece. The four shapes are the same model rotated in quarter turns, and the
 * outline method picks one per state.
 */
package net.tallenex.tallenex;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;

public class TvOldBlock extends HouseholdTechBlock {
    /**
     * Facing north, the body spans z 2–10, and the back steps out to z 12 and then z 13 toward the
     * south.
     */
    private static final VoxelShape SHAPE_N = VoxelShapes.func_216384_a(
            Block.func_208617_a(1, 0, 2, 15, 14, 10),
            Block.func_208617_a(2, 1, 10, 14, 12, 12),
            Block.func_208617_a(4, 2, 12, 12, 8, 13)
    );

    /**
     * The north shape turned a quarter turn, with the body at x 6–14 and the back pieces stepping
     * toward lower x.
     */
    private static final VoxelShape SHAPE_E = VoxelShapes.func_216384_a(
            Block.func_208617_a(6, 0, 1, 14, 14, 15),
            Block.func_208617_a(4, 1, 2, 6, 12, 14),
            Block.func_208617_a(3, 2, 4, 4, 8, 12)
    );

    private static final VoxelShape SHAPE_S = VoxelShapes.func_216384_a(
            Block.func_208617_a(1, 0, 6, 15, 14, 14),
            Block.func_208617_a(2, 1, 4, 14, 12, 6),
            Block.func_208617_a(4, 2, 3, 12, 8, 4)
    );

    private static final VoxelShape SHAPE_W = VoxelShapes.func_216384_a(
            Block.func_208617_a(2, 0, 1, 10, 14, 15),
            Block.func_208617_a(10, 1, 2, 12, 12, 14),
            Block.func_208617_a(12, 2, 4, 13, 8, 12)
    );

    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        // Any value outside the three named cases, north in practice, gets the north shape.
        switch (state.func_177229_b(FACING)) {
            case EAST: return SHAPE_E;
            case SOUTH: return SHAPE_S;
            case WEST: return SHAPE_W;
            default: return SHAPE_N; // north
        }
    }
}
