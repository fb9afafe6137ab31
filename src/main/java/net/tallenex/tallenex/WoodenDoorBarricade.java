/*
 * Door barricade made of wood for AbstractDoorBarricadeBlock. It has 1000 health, twice that of
 * WoodenBarricade, and a repair amount of 50. It uses the same one board and two pins, and adds
 * its own open and close sounds.
 */
package net.tallenex.tallenex;

import net.minecraft.block.AbstractBlock;
import net.minecraft.item.Item;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;

// Баррикада на двери.

public class WoodenDoorBarricade extends AbstractDoorBarricadeBlock {
    public WoodenDoorBarricade(AbstractBlock.Properties properties) {
        super(properties);
    }

    @Override
    public int getMaxHealth() { return 1000; }

    @Override
    public Item getMainMaterial() { return ModItems.BOARD.get(); }

    @Override
    public int getMainAmount() { return 1; }

    @Override
    public Item getSecondaryMaterial() { return ModItems.PIN.get(); }

    @Override
    public int getSecondaryAmount() { return 2; }

    @Override
    public int getRepairAmount() { return 50; }

    /**
     * Both sounds are fixed and do not depend on the block state.
     */
    @Override protected SoundEvent getOpenSound() { return SoundEvents.field_187875_gN; }
    @Override protected SoundEvent getCloseSound() { return SoundEvents.field_187873_gM; }
}
