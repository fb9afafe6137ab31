// Stand-in for the host game, written from the mod's calls.
package net.minecraft.block;

public class WallBlock extends Block {
    public WallBlock(AbstractBlock.Properties properties) {
        super(properties);
    }
}
