/*
 * A speaker block built on HouseholdTechBlock that overrides only its outline. The outline is one
 * fixed box, 8 by 15 by 8 pixels, returned for every state, so it never turns with any rotation
 * the parent may define.
 */
package net.tallenex.tallenex;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;

public class SpeakerBlock extends HouseholdTechBlock {
    // Задаем границы: X: 6-14, Y: 0-15, Z: 4-12
    private static final VoxelShape SHAPE = Block.func_208617_a(
            6.0, 0.0, 4.0,
            14.0, 15.0, 12.0
    );

    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        return SHAPE;
    }
}
