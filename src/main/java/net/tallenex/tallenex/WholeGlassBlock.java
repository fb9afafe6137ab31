package net.tallenex.tallenex;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.GlassBlock;

/**
 * Unbroken window glass; the zombies' glass goal breaks it.
 */
public class WholeGlassBlock extends GlassBlock {
    public WholeGlassBlock(AbstractBlock.Properties properties) {
        super(properties);
    }
}
