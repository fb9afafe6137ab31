package net.tallenex.tallenex;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.StateContainer;
import net.minecraft.util.Direction;
import net.minecraft.util.math.shapes.VoxelShape;

/**
 * The dismantled form of the bench, which BenchBlock places with the broken bench's facing when it
 * is broken into air. It has the same four two-block outlines and the same strength values, faces
 * the placing player, and adds no break behaviour of its own.
 */
public class BenchDisBlock extends Block {
    public static final net.minecraft.state.DirectionProperty FACING = HorizontalBlock.field_185512_D;

    // Те же хитбоксы, что и у целой скамейки
    protected static final VoxelShape SHAPE_NORTH = func_208617_a(-16.0, 0.0, 5.0, 16.0, 10.0, 16.0);
    protected static final VoxelShape SHAPE_SOUTH = func_208617_a(0.0, 0.0, 0.0, 32.0, 10.0, 11.0);
    protected static final VoxelShape SHAPE_WEST = func_208617_a(5.0, 0.0, 0.0, 16.0, 10.0, 32.0);
    protected static final VoxelShape SHAPE_EAST = func_208617_a(0.0, 0.0, -16.0, 11.0, 10.0, 16.0);

    public BenchDisBlock(Properties properties) {
        // Only the strength values are overridden here, while BenchBlock also changes one more
        // property before setting them.
        super(properties.func_200948_a(50.0F, 1200.0F));
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));

    }

    @Override
    public VoxelShape func_220053_a(BlockState state, net.minecraft.world.IBlockReader worldIn, net.minecraft.util.math.BlockPos pos, net.minecraft.util.math.shapes.ISelectionContext context) {
        switch (state.func_177229_b(FACING)) {
            case SOUTH: return SHAPE_SOUTH;
            case EAST: return SHAPE_EAST;
            case WEST: return SHAPE_WEST;
            default: return SHAPE_NORTH;
        }
    }

    @Override
    public BlockState func_196258_a(BlockItemUseContext context) {
        // Uses the opposite of the player's horizontal look, so placing while looking north gives
        // a bench facing south.
        return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(FACING);
    }
}
