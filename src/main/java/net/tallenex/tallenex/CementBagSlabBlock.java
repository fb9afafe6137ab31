/*
 * Slab whose outline is narrower than a full block: 12 wide and 14 deep in sixteenths, inset by 2
 * on X and 1 on Z. The slab type chooses the lower half, the upper half or the full-height box.
 */
package net.tallenex.tallenex;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SlabBlock;
import net.minecraft.state.properties.SlabType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;

public class CementBagSlabBlock extends SlabBlock {

    protected static final VoxelShape BOTTOM_SHAPE = Block.func_208617_a(2, 0, 1, 14, 8, 15);
    protected static final VoxelShape TOP_SHAPE = Block.func_208617_a(2, 8, 1, 14, 16, 15);
    protected static final VoxelShape DOUBLE_SHAPE = Block.func_208617_a(2, 0, 1, 14, 16, 15);

    public CementBagSlabBlock(AbstractBlock.Properties properties) {
        super(properties);
    }

    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        // Any type other than double or top falls to the lower-half shape.
        SlabType type = state.func_177229_b(SlabBlock.field_196505_a);
        switch (type) {
            case DOUBLE:
                return DOUBLE_SHAPE;
            case TOP:
                return TOP_SHAPE;
            default:
                return BOTTOM_SHAPE;
        }
    }

}
