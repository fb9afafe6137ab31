// Stand-in for the host game, written from the mod's calls.
package net.minecraft.item;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    public static final Item field_190931_a = register("air", new Item(new Item.Properties()));
    /**
     * The game puts the stick in materials, not misc.
     */
    public static final Item field_151055_y = register("stick", new Item(new Item.Properties().func_200916_a(ItemGroup.field_78035_l)));
    public static final Item field_151040_l = register("iron_sword", new SwordItem(ItemTier.IRON, 3, -2.4F, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)));
    public static final Item field_151036_c = register("iron_axe", new AxeItem(ItemTier.IRON, 6.0F, -3.1F, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)));
    /**
     * These have no Food here, so unlike the game they are not edible.
     */
    public static final Item field_151025_P = register("bread", new Item(new Item.Properties().func_200916_a(ItemGroup.field_78039_h)));
    public static final Item field_151078_bh = register("rotten_flesh", new Item(new Item.Properties().func_200916_a(ItemGroup.field_78039_h)));

    private static Item register(String id, Item item) {
        item.setRegistryName(new ResourceLocation("minecraft", id));
        ForgeRegistries.ITEMS.register(item);
        return item;
    }
}
