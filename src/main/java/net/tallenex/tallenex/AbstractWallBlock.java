/*
 * Gives thin wall panels a horizontal facing, picks it when the block is placed, and returns a
 * one-pixel slab on the matching side of the cell as its shape. Placement and shape both read that
 * one property, so a panel placed on a side face of a block ends up with its slab flush against
 * that block.
 */
package net.tallenex.tallenex;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.StateContainer;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;

/**
 * A thin panel that stands against a wall, as the barricades do: a click on a side face puts it
 * against that face, otherwise it faces the way the player looks.
 */
public abstract class AbstractWallBlock extends HorizontalBlock {
    /**
     * Units are pixels from 0 to 16. NORTH fills z 0 to 1, the cell's north edge, and SOUTH, EAST
     * and WEST sit on the edges their names give.
     */
    protected static final VoxelShape SHAPE_NORTH = Block.func_208617_a(0, 0, 0, 16, 16, 1);
    protected static final VoxelShape SHAPE_SOUTH = Block.func_208617_a(0, 0, 15, 16, 16, 16);
    protected static final VoxelShape SHAPE_EAST = Block.func_208617_a(15, 0, 0, 16, 16, 16);
    protected static final VoxelShape SHAPE_WEST = Block.func_208617_a(0, 0, 0, 1, 16, 16);

    public AbstractWallBlock(AbstractBlock.Properties properties) {
        super(properties);
        // The default state faces NORTH, which also matches the default shape.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(field_185512_D, Direction.NORTH));
    }

    @Override
    public BlockState func_196258_a(BlockItemUseContext context) {
        Direction face = context.func_196000_l();
        // Example: clicking the south face of a block puts the panel in the cell south of it. The
        // opposite direction, NORTH, then selects SHAPE_NORTH, flush against the clicked block. A
        // click on a top or bottom face uses the context's horizontal facing instead.
        Direction facing = face.func_176740_k().func_176722_c() ? face.func_176734_d() : context.func_195992_f();
        return this.func_176223_P().func_206870_a(field_185512_D, facing);
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        // Without this the state has no facing property, and setting it in the constructor throws.
        builder.func_206894_a(field_185512_D);
    }

    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        switch (state.func_177229_b(field_185512_D)) {
            case SOUTH: return SHAPE_SOUTH;
            case EAST:  return SHAPE_EAST;
            case WEST:  return SHAPE_WEST;
            // NORTH and any other value share this branch.
            default:    return SHAPE_NORTH;
        }
    }
}
