// Stand-in for the host game, written from the mod's calls.
package net.minecraft.item;

import java.util.Collections;

public class AxeItem extends ToolItem {
    public AxeItem(IItemTier tier, float damage, float speed, Item.Properties properties) {
        super(damage, speed, tier, Collections.emptySet(), properties);
    }
}
