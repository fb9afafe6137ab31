/*
 * Defines a two-block-tall wardrobe built on HouseholdTechBlock. It uses that class's FACING,
 * declares it in its state and faces the front toward the placing player.
 */
package net.tallenex.tallenex;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.StateContainer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;

public class WardrobeBlock extends HouseholdTechBlock {

    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        // Высота 32 пикселя (2 блока).
        return Block.func_208617_a(0, 0, 0, 16, 32, 16);
    }

    // --- Переопределяем методы базового класса ---
    
    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(FACING);
    }

    @Override
    public BlockState func_196258_a(BlockItemUseContext context) {
        // The opposite of the player's horizontal facing makes the front face the player.
        return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
    }
}
