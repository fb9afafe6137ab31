package net.tallenex.tallenex;

import net.minecraft.block.AbstractBlock;

/**
 * A cement wall laid from cement bricks against a wall.
 */
public class CementWallBlock extends AbstractWallBlock {
    public CementWallBlock(AbstractBlock.Properties properties) {
        super(properties);
    }
}
