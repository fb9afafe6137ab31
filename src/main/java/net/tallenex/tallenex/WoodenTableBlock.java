/*
 * A horizontally facing table whose shape spans two blocks: its own space and one neighbor chosen
 * by facing. Placement sets facing opposite to the player's look, so the extension always lands on
 * the player's left. Only the shape reaches into the neighbor; this class places nothing there.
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
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;

public class WoodenTableBlock extends HorizontalBlock {

    public WoodenTableBlock(AbstractBlock.Properties properties) {
        super(properties);
        // Устанавливаем стандартное состояние
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(field_185512_D, Direction.NORTH));
    }

    @Override
    public net.minecraft.util.math.shapes.VoxelShape func_220053_a(BlockState state, net.minecraft.world.IBlockReader level, BlockPos pos, net.minecraft.util.math.shapes.ISelectionContext context) {
        Direction direction = state.func_177229_b(field_185512_D);

        switch (direction) {
            case SOUTH:
                // SOUTH reaches 16 pixels into negative x, which is the west neighbor.
                return Block.func_208617_a(-16.0D, 0.0D, 0.0D, 16.0D, 16.0D, 16.0D);
            case WEST:
                // WEST reaches 16 pixels into negative z, which is the north neighbor.
                return Block.func_208617_a(0.0D, 0.0D, -16.0D, 16.0D, 16.0D, 16.0D);
            case EAST:
                // East - координаты растут по Z, значит тянемся на "юг"
                return Block.func_208617_a(0.0D, 0.0D, 0.0D, 16.0D, 16.0D, 32.0D);
            case NORTH:
                // North - координаты по умолчанию (0-32 по X, 0-16 по Z)
                return Block.func_208617_a(0.0D, 0.0D, 0.0D, 32.0D, 16.0D, 16.0D);
            default:
                // This fallback gives a single full block for any facing other than the four
                // horizontal ones.
                return VoxelShapes.func_197868_b();
        }
    }

    /**
     * Example: a player looking north places a table facing south, and its shape covers x -16 to
     * 16, so the second half lies to the west, on the player's left.
     */
    @Override
    public BlockState func_196258_a(BlockItemUseContext context) {
        // При установке стол будет повернут ПРОТИВОПОЛОЖНО тому, куда смотрит игрок
        return this.func_176223_P().func_206870_a(field_185512_D, context.func_195992_f().func_176734_d());
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        // Only facing is registered, and the NORTH default set in the constructor relies on it.
        builder.func_206894_a(field_185512_D);
    }

    // Полная яркость освещения и пропуск небесного света
    @Override
    public float func_220080_a(BlockState state, IBlockReader worldIn, BlockPos pos) { return 1.0F; }

    @Override
    public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) { return true; }
}
