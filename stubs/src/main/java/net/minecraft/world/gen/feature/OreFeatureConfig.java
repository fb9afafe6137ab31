// Stand-in for the host game, written from the mod's calls.
package net.minecraft.world.gen.feature;

import net.minecraft.block.BlockState;

public class OreFeatureConfig implements IFeatureConfig {
    public final BlockState field_202444_d;
    public final int field_202443_c;

    public OreFeatureConfig(BlockState state, int size) {
        this.field_202444_d = state;
        this.field_202443_c = size;
    }
}
