package net.tallenex.tallenex;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.StateContainer;
import net.minecraft.util.Direction;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.World;

/**
 * A two-block bench that, when broken into air on the server, is replaced by a dismantled bench
 * facing the same way. It uses the same facing-dependent outlines as BenchDisBlock and turns
 * toward the placing player. Its constructor changes the given properties and fixes the strength
 * values at 50 and 1200, the same values the dismantled form uses.
 */
public class BenchBlock extends Block {
    public static final net.minecraft.state.DirectionProperty FACING = HorizontalBlock.field_185512_D;

    // Те же хитбоксы, что и у разобранной скамейки
    protected static final VoxelShape SHAPE_NORTH = func_208617_a(-16.0, 0.0, 5.0, 16.0, 10.0, 16.0);
    protected static final VoxelShape SHAPE_SOUTH = func_208617_a(0.0, 0.0, 0.0, 32.0, 10.0, 11.0);
    protected static final VoxelShape SHAPE_WEST = func_208617_a(5.0, 0.0, 0.0, 16.0, 10.0, 32.0);
    protected static final VoxelShape SHAPE_EAST = func_208617_a(0.0, 0.0, -16.0, 11.0, 10.0, 16.0);

    public BenchBlock(AbstractBlock.Properties properties) {
        // The strength values replace whatever the caller set.
        super(properties.func_226896_b_().func_200948_a(50.0F, 1200.0F));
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
// Получаем горизонтальное направление (только N, S, E, W)
        Direction horizontal = context.func_195992_f();

// Блок разворачивается в сторону игрока (противоположно взгляду)
        return this.func_176223_P().func_206870_a(FACING, horizontal.func_176734_d());    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(FACING);
    }

    @Override
    public void func_196243_a(BlockState state, World world, net.minecraft.util.math.BlockPos pos, BlockState newState, boolean isMoving) {
        if (!state.func_203425_a(newState.func_177230_c())) {
            // Only a removal to air on the server swaps in the dismantled bench; a replacement by
            // another block, or the client side, just removes the block.
            if (newState.func_196958_f() && !world.field_72995_K) {
                // Сохраняем ориентацию и ставим разобранную скамейку
                net.minecraft.util.Direction currentFacing = state.func_177229_b(FACING);
                // Copying the facing keeps the dismantled bench's outline exactly where the full
                // bench's was.
                net.minecraft.block.BlockState frameState = ModBlocks.BLOCK_BENCH_DIS.get().func_176223_P().func_206870_a(FACING, currentFacing);
                world.func_180501_a(pos, frameState, 3);
            }
        }
        // The parent handling runs in every case, after the dismantled bench has been set.
        super.func_196243_a(state, world, pos, newState, isMoving);
    }
}
