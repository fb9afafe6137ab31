/*
 * Feeds the parent barricade its iron values: 1000 health, one metal item plus two pins as
 * materials, and a repair amount of 45.
 */
package net.tallenex.tallenex;

import net.minecraft.block.AbstractBlock;
import net.minecraft.item.Item;

public class IronBarricade extends AbstractBarricadeBlock {
    public IronBarricade(AbstractBlock.Properties properties) { super(properties); }

    @Override public int getMaxHealth() { return 1000; }
    @Override public Item getMainMaterial() { return ModItems.METAL_ITEM.get(); }
    @Override public int getMainAmount() { return 1; }
    @Override public Item getSecondaryMaterial() { return ModItems.PIN.get(); }
    @Override public int getSecondaryAmount() { return 2; }
    @Override public int getRepairAmount() { return 45; }
}
