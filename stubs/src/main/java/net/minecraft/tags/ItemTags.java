// Stand-in for the host game, written from the mod's calls.
package net.minecraft.tags;

import java.util.function.Function;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemTags {
    private static final Function<Item, ResourceLocation> KEY = new Function<Item, ResourceLocation>() {
        @Override public ResourceLocation apply(Item i) { return ForgeRegistries.ITEMS.getKey(i); }
    };
    private static final Function<ResourceLocation, Item> VALUE = new Function<ResourceLocation, Item>() {
        @Override public Item apply(ResourceLocation r) { return ForgeRegistries.ITEMS.getValue(r); }
    };
    private static final ITagCollection<Item> COLLECTION = new ITagCollection<Item>() {
        @Override public ITag<Item> func_199910_a(ResourceLocation id) { return JsonTag.get("items", id, KEY, VALUE); }
    };

    private ItemTags() { }

    public static ITag.INamedTag<Item> func_199901_a(String id) { return createOptional(new ResourceLocation(id)); }

    public static ITag.INamedTag<Item> createOptional(ResourceLocation id) { return JsonTag.get("items", id, KEY, VALUE); }
}
