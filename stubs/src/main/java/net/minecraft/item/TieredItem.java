// Stand-in for the host game, written from the mod's calls.
package net.minecraft.item;

public class TieredItem extends Item {
    private final IItemTier tier;

    public TieredItem(IItemTier tier, Item.Properties properties) {
        super(properties.func_200918_c(tier.func_200926_a()));
        this.tier = tier;
    }

}
