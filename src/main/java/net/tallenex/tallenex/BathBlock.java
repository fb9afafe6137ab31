package net.tallenex.tallenex;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.Direction;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;

/**
 * Places a bath that reaches past its own block space along one side and turns to face the placing
 * player. Each facing has a precomputed outline of five boxes: a floor and four walls. The north,
 * south, east and west outlines reach into the neighbouring block to the east, west, south and
 * north respectively. The shape lookup picks the outline by the stored facing, so placement
 * decides which neighbouring space the bath's hitbox covers.
 */
public class BathBlock extends Block {
    public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;

    // Шейпы для разных направлений.
    private static final VoxelShape SHAPE_NORTH = VoxelShapes.func_216384_a(
            func_208617_a(2.0D, 0.0D, 2.0D, 30.0D, 6.0D, 14.0D),
            func_208617_a(30.0D, 2.0D, 2.0D, 32.0D, 13.0D, 14.0D), // Правый борт
            func_208617_a(1.0D, 2.0D, 0.0D, 31.0D, 13.0D, 2.0D),  // Задний борт
            func_208617_a(1.0D, 2.0D, 14.0D, 31.0D, 13.0D, 16.0D), // Передний борт
            func_208617_a(0.0D, 2.0D, 2.0D, 2.0D, 13.0D, 14.0D)  // Левый борт
    );

    /**
     * The north outline mirrored along x: it runs from -16 to 16, so the south-facing bath extends
     * into the block to the west.
     */
    private static final VoxelShape SHAPE_SOUTH = VoxelShapes.func_216384_a(
            func_208617_a(-14.0D, 0.0D, 2.0D, 14.0D, 6.0D, 14.0D),
            func_208617_a(-16.0D, 2.0D, 2.0D, -14.0D, 13.0D, 14.0D),
            func_208617_a(-15.0D, 2.0D, 14.0D, 15.0D, 13.0D, 16.0D),
            func_208617_a(-15.0D, 2.0D, 0.0D, 15.0D, 13.0D, 2.0D),
            func_208617_a(14.0D, 2.0D, 2.0D, 16.0D, 13.0D, 14.0D)
    );

    /**
     * The north outline with x and z swapped, so the east-facing bath extends along z into the
     * block to the south.
     */
    private static final VoxelShape SHAPE_EAST = VoxelShapes.func_216384_a(
            func_208617_a(2.0D, 0.0D, 2.0D, 14.0D, 6.0D, 30.0D),
            func_208617_a(2.0D, 2.0D, 30.0D, 14.0D, 13.0D, 32.0D),
            func_208617_a(14.0D, 2.0D, 1.0D, 16.0D, 13.0D, 31.0D),
            func_208617_a(0.0D, 2.0D, 1.0D, 2.0D, 13.0D, 31.0D),
            func_208617_a(2.0D, 2.0D, 0.0D, 14.0D, 13.0D, 2.0D)
    );

    /**
     * The east outline mirrored along z: it runs from -16 to 16, reaching into the block to the
     * north.
     */
    private static final VoxelShape SHAPE_WEST = VoxelShapes.func_216384_a(
            func_208617_a(2.0D, 0.0D, -14.0D, 14.0D, 6.0D, 14.0D),
            func_208617_a(2.0D, 2.0D, -16.0D, 14.0D, 13.0D, -14.0D),
            func_208617_a(0.0D, 2.0D, -15.0D, 2.0D, 13.0D, 15.0D),
            func_208617_a(14.0D, 2.0D, -15.0D, 16.0D, 13.0D, 15.0D),
            func_208617_a(2.0D, 2.0D, 14.0D, 14.0D, 13.0D, 16.0D)
    );

    public BathBlock(AbstractBlock.Properties properties) {
        super(properties);
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
    }

    @Override
    public VoxelShape func_220053_a(BlockState state, net.minecraft.world.IBlockReader worldIn, net.minecraft.util.math.BlockPos pos, net.minecraft.util.math.shapes.ISelectionContext context) {
        // Any facing not listed, including NORTH, gets the north outline.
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
        // FACING must be registered for the constructor's default state and for placement to set
        // it.
        builder.func_206894_a(FACING);
    }
}
