/*
 * Feeds the parent door barricade its iron values: 2000 health, one metal item plus two pins, a
 * repair amount of 50, and the sound events the parent plays when it opens and closes.
 */
package net.tallenex.tallenex;

import net.minecraft.block.AbstractBlock;
import net.minecraft.item.Item;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;

public class IronDoorBarricade extends AbstractDoorBarricadeBlock {
    public IronDoorBarricade(AbstractBlock.Properties properties) { super(properties); }

    @Override public int getMaxHealth() { return 2000; }
    @Override public Item getMainMaterial() { return ModItems.METAL_ITEM.get(); }
    @Override public int getMainAmount() { return 1; }
    @Override public Item getSecondaryMaterial() { return ModItems.PIN.get(); }
    @Override public int getSecondaryAmount() { return 2; }
    @Override public int getRepairAmount() { return 50; }

    @Override
    protected SoundEvent getOpenSound() { return SoundEvents.field_187611_cI; }

    @Override
    protected SoundEvent getCloseSound() { return SoundEvents.field_187608_cH; }
}
