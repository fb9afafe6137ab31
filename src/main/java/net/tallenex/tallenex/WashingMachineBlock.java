/*
 * Defines a washing machine with a horizontal facing, NORTH by default, declared through
 * HorizontalBlock's facing property.
 */
package net.tallenex.tallenex;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.StateContainer;
import net.minecraft.util.Direction;

public class WashingMachineBlock extends HorizontalBlock {

    public WashingMachineBlock(Properties properties) {
        super(properties);
        this.func_180632_j(this.field_176227_L.func_177621_b()
                .func_206870_a(field_185512_D, Direction.NORTH));
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(field_185512_D);
    }

    @Override
    public BlockState func_196258_a(BlockItemUseContext context) {
        // On placement the front turns toward the player, for example a player looking east gets a
        // machine facing west.
        return this.func_176223_P().func_206870_a(field_185512_D, context.func_195992_f().func_176734_d());
    }
}
