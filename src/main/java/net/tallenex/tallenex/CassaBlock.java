/*
 * A BedsideTableBlock subclass whose outline follows its facing. Each outline joins a 10 by 2 by
 * 10 base with a thin 0.3-high plate over one half and a box rising to height 5 over the other
 * half. The four shapes are that one layout mirrored or turned for each facing, and placement
 * turns the block toward the player.
 */
package net.tallenex.tallenex;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;

public class CassaBlock extends BedsideTableBlock {
    public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;

    /**
     * Units are sixteenths of a block; facing north, the plate spans z 3.3 to 7.6 and the box z 8
     * to 13.
     */
    protected static final VoxelShape SHAPE_NORTH = VoxelShapes.func_216384_a(
            func_208617_a(3, 0, 3, 13, 2, 13),
            func_208617_a(3.0D, 2.0D, 3.3D, 13.0D, 2.3D, 7.6D),
            func_208617_a(3.0D, 2.0D, 8.0D, 13.0D, 5.0D, 13.0D)
    );

    /**
     * The north layout mirrored along Z: 16 - 7.6 = 8.4 and 16 - 3.3 = 12.7, with the box moving
     * to z 3 to 8.
     */
    protected static final VoxelShape SHAPE_SOUTH = VoxelShapes.func_216384_a(
            func_208617_a(3, 0, 3, 13, 2, 13),
            func_208617_a(3.0D, 2.0D, 8.4D, 13.0D, 2.3D, 12.7D),
            func_208617_a(3.0D, 2.0D, 3.0D, 13.0D, 5.0D, 8.0D)
    );

    /**
     * East and west lay the same two parts along X, with east using the south values and west the
     * north values.
     */
    protected static final VoxelShape SHAPE_EAST = VoxelShapes.func_216384_a(
            func_208617_a(3, 0, 3, 13, 2, 13),
            func_208617_a(8.4D, 2.0D, 3.0D, 12.7D, 2.3D, 13.0D),
            func_208617_a(3.0D, 2.0D, 3.0D, 8.0D, 5.0D, 13.0D)
    );

    protected static final VoxelShape SHAPE_WEST = VoxelShapes.func_216384_a(
            func_208617_a(3, 0, 3, 13, 2, 13),
            func_208617_a(3.3D, 2.0D, 3.0D, 7.6D, 2.3D, 13.0D),
            func_208617_a(8.0D, 2.0D, 3.0D, 13.0D, 5.0D, 13.0D)
    );

    public CassaBlock(AbstractBlock.Properties properties) {
        super(properties);
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
    }

    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        switch(state.func_177229_b(FACING)) {
            case SOUTH: return SHAPE_SOUTH;
            case EAST:  return SHAPE_EAST;
            case WEST:  return SHAPE_WEST;
            // The default branch covers north and any other value.
            default:    return SHAPE_NORTH;
        }
    }

    @Override
    public BlockState func_196258_a(BlockItemUseContext context) {
        // Faces opposite the placer's look direction, so the front points at the player.
        return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(FACING);
    }
}
