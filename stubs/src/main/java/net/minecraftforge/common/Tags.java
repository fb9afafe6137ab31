// Stand-in for the host game, written from the mod's calls.
package net.minecraftforge.common;

import net.minecraft.block.Block;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ITag;

public class Tags {
    public static class Blocks {
        public static final ITag.INamedTag<Block> GLASS = BlockTags.func_199894_a("forge:glass");
        public static final ITag.INamedTag<Block> GLASS_PANES = BlockTags.func_199894_a("forge:glass_panes");
    }
}
