package net.tallenex.tallenex;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.tallenex.tallenex.items.ShovelLoreItem;

/**
 * Sand ground. Each dig raises STAGE (the base class), and the dig at stage 3 removes it.
 */
public class UpgradeSandBlock extends UpgradeBaseBlock {

    public UpgradeSandBlock(Properties properties) {
        super(properties);
        func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(STAGE, 0));
    }

    @Override
    protected int getMaxStage() { return 3; }

    @Override
    protected Block getFilledBucket() { return ModBlocks.IRON_BUCKET_SAND_BLOCK.get(); }

    @Override
    protected Block getPileBlock() { return ModBlocks.UPGRADE_SAND.get(); }

    @Override
    protected boolean canDigWith(ItemStack stack) {
        return stack.func_77973_b() instanceof ShovelLoreItem;
    }

    @Override
    protected int getDigPower(ItemStack stack) { return 1; }

    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        return UpgradeGrassBlock.SHAPES[Math.min(state.func_177229_b(STAGE), UpgradeGrassBlock.SHAPES.length - 1)];
    }
}
