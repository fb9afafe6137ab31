/*
 * A generic non-solid decorative block takes its collision and outline shape from the constructor.
 * It needs the given tool type at harvest level 2 to drop anything.
 */
package net.tallenex.tallenex;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.common.ToolType;

public class DecorationBlock extends Block {
    /**
     * A single shape is shared by every state of the block.
     */
    private final VoxelShape shape;

    /**
     * Every decoration uses harvest level 2, whatever tool type is passed in.
     */
    public DecorationBlock(AbstractBlock.Properties properties, VoxelShape shape, ToolType requiredTool) {
        super(properties
            .harvestTool(requiredTool) // Нужный инструмент
            .harvestLevel(2)           // Уровень добычи 2
            .func_235861_h_()          // Без инструмента блок не дропается
            .func_226896_b_());        // Блок не сплошной
        this.shape = shape;
    }

    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
        // The same shape is returned for every state, position and context.
        return shape;
    }
}
