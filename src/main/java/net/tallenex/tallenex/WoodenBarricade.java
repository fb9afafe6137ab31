/*
 * Fills in the hooks of AbstractBarricadeBlock for a wooden barricade: 500 health, one board as
 * main material, two pins as secondary material, and a repair amount of 45.
 */
package net.tallenex.tallenex;

import net.minecraft.block.AbstractBlock;
import net.minecraft.item.Item;

public class WoodenBarricade extends AbstractBarricadeBlock {
    public WoodenBarricade(AbstractBlock.Properties properties) {
        super(properties);
    }

    @Override
    public int getMaxHealth() { return 500; }

    @Override
    public Item getMainMaterial() { return ModItems.BOARD.get(); }

    @Override
    public int getMainAmount() { return 1; }

    @Override
    public Item getSecondaryMaterial() { return ModItems.PIN.get(); }

    @Override
    public int getSecondaryAmount() { return 2; }

    @Override
    public int getRepairAmount() { return 45; }
}
