package net.tallenex.tallenex;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;

/**
 * Gives a household tech block an outline that follows its FACING: a base 10 wide, 4 high and 4
 * deep, with a 4-high post and a 1-high stub on top.
 */
public class RadioBlock extends HouseholdTechBlock {
    /**
     * In the north layout, the post sits at x 4 to 5 and the stub at x 11 to 12, both at z 8 to 9.
     */
    private static final VoxelShape SHAPE_N = VoxelShapes.func_216384_a(
            Block.func_208617_a(3, 0, 6, 13, 4, 10),
            Block.func_208617_a(4, 4, 8, 5, 8, 9),
            Block.func_208617_a(11, 4, 8, 12, 5, 9)
    );
    /**
     * Each of the other shapes is the north layout turned about the block centre; for east, new x
     * is 16 minus old z and new z is old x, so the post lands at x 7 to 8, z 4 to 5.
     */
    private static final VoxelShape SHAPE_E = VoxelShapes.func_216384_a(
            Block.func_208617_a(6, 0, 3, 10, 4, 13),
            Block.func_208617_a(7, 4, 4, 8, 8, 5),
            Block.func_208617_a(7, 4, 11, 8, 5, 12)
    );

    /**
     * For south, the north layout is mirrored through the centre on both x and z, which puts the
     * post at x 11 to 12, z 7 to 8.
     */
    private static final VoxelShape SHAPE_S = VoxelShapes.func_216384_a(
            Block.func_208617_a(3, 0, 6, 13, 4, 10),
            Block.func_208617_a(11, 4, 7, 12, 8, 8),
            Block.func_208617_a(4, 4, 7, 5, 5, 8)
    );

    private static final VoxelShape SHAPE_W = VoxelShapes.func_216384_a(
            Block.func_208617_a(6, 0, 3, 10, 4, 13),
            Block.func_208617_a(8, 4, 11, 9, 8, 12),
            Block.func_208617_a(8, 4, 4, 9, 5, 5)
    );

    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        // Any value other than south, east or west, including a vertical one, gets the north
        // shape.
        switch(state.func_177229_b(FACING)) {
            case SOUTH: return SHAPE_S;
            case EAST:  return SHAPE_E;
            case WEST:  return SHAPE_W;
            case NORTH:
            default:    return SHAPE_N;
        }
    }
}
