package net.tallenex.tallenex;

import net.minecraft.block.AbstractBlock;

/**
 * An iron vent grate: a thin panel against a wall.
 */
public class VentilationBlock extends AbstractWallBlock {
    public VentilationBlock(AbstractBlock.Properties properties) {
        super(properties);
    }
}
