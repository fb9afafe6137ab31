// Stand-in for the host game, written from the mod's calls.
package net.minecraft.world.gen.feature;

import net.minecraft.world.gen.blockstateprovider.BlockStateProvider;

public class BaseTreeFeatureConfig implements IFeatureConfig {
    public final BlockStateProvider field_227368_m_;
    public final BlockStateProvider field_227369_n_;
    /**
     * The game's tree config has no such field; its height comes from a trunk placer.
     */
    public final int baseHeight;

    public BaseTreeFeatureConfig(BlockStateProvider trunk, BlockStateProvider leaves, int baseHeight) {
        this.field_227368_m_ = trunk;
        this.field_227369_n_ = leaves;
        this.baseHeight = baseHeight;
    }
}
