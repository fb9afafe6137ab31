package net.tallenex.tallenex;

import net.minecraft.block.AbstractBlock;

/**
 * Window bars (and the mirror): a thin panel against a wall.
 */
public class BarOneBlock extends AbstractWallBlock {
    public BarOneBlock(AbstractBlock.Properties properties) {
        super(properties);
    }
}
