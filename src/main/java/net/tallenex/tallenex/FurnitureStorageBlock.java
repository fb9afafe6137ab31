/*
 * A barrel-based storage block for furniture that is marked non-solid so neighbouring faces still
 * render.
 */
package net.tallenex.tallenex;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.BarrelBlock;

public class FurnitureStorageBlock extends BarrelBlock {

    public FurnitureStorageBlock(AbstractBlock.Properties properties) {
        // Блок не сплошной
        super(properties.func_226896_b_());
    }
}
