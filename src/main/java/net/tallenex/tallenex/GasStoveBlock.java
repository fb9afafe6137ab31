/*
 * Gives the gas stove one fixed shape for every state and facing. Its two boxes share x and z, so
 * together they form one box, 16 wide, from z 3 to 13, rising 17 pixels, one pixel above a full
 * block.
 */
package net.tallenex.tallenex;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;

public class GasStoveBlock extends HouseholdTechBlock {
    private static final VoxelShape SHAPE = VoxelShapes.func_197872_a(
            Block.func_208617_a(0, 0, 3, 16, 14, 13),  // Тело плиты
            Block.func_208617_a(0, 14, 3, 16, 17, 13) // Рабочая поверхность (17 - 14 = 3)
    );

    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        return SHAPE;
    }
}
