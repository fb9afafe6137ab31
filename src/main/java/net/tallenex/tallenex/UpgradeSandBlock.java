package net.tallenex.tallenex;

import net.minecraft.block.Block;

/**
 * Sand ground: dug like dirt, but it fills buckets and piles with sand.
 */
public class UpgradeSandBlock extends UpgradeDirtBlock {

    public UpgradeSandBlock(Properties properties) {
        super(properties);
    }

    @Override
    protected Block getFilledBucket() { return ModBlocks.IRON_BUCKET_SAND_BLOCK.get(); }

    @Override
    protected Block getPileBlock() { return ModBlocks.UPGRADE_SAND.get(); }
}
