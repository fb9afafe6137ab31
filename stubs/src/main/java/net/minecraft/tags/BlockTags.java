// Stand-in for the host game, written from the mod's calls.
package net.minecraft.tags;

import java.util.function.Function;
import net.minecraft.block.Block;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public final class BlockTags {
    private static final Function<Block, ResourceLocation> KEY = new Function<Block, ResourceLocation>() {
        @Override public ResourceLocation apply(Block b) { return ForgeRegistries.BLOCKS.getKey(b); }
    };
    private static final ITagCollection<Block> COLLECTION = new ITagCollection<Block>() {
        @Override public ITag<Block> func_199910_a(ResourceLocation id) { return JsonTag.get("blocks", id, KEY); }
    };

    private BlockTags() { }

    /**
     * Contents come from data/<namespace>/tags/blocks JSON files on the classpath, while the game
     * fills tags from loaded data packs.
     */
    public static ITag.INamedTag<Block> func_199894_a(String id) { return createOptional(new ResourceLocation(id)); }

    public static ITag.INamedTag<Block> createOptional(ResourceLocation id) { return JsonTag.get("blocks", id, KEY); }

    public static ITagCollection<Block> func_199896_a() { return COLLECTION; }
}
