package net.tallenex.tallenex;

import net.minecraft.block.AbstractBlock;

/**
 * The second kind of window bars: a thin panel against a wall.
 */
public class BarTwoBlock extends AbstractWallBlock {
    public BarTwoBlock(AbstractBlock.Properties properties) {
        super(properties);
    }
}
