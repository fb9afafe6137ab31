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

    private ItemTags() { }

    /**
     * Like BlockTags here, this reads classpath JSON, while the game fills item tags from loaded
     * data packs.
     */
    public static ITag.INamedTag<Item> func_199901_a(String id) { return createOptional(new ResourceLocation(id)); }

    public static ITag.INamedTag<Item> createOptional(ResourceLocation id) { return JsonTag.get("items", id, KEY); }
}
