// Stand-in for the host game, written from the mod's calls.
package net.minecraft.world.gen.feature;

import java.util.function.Supplier;

import com.mojang.serialization.Codec;

public class NoFeatureConfig implements IFeatureConfig {
    public static final NoFeatureConfig field_236559_b_ = new NoFeatureConfig();
    public static final Codec<NoFeatureConfig> field_236558_a_ = Codec.unit(new Supplier<NoFeatureConfig>() {
        @Override public NoFeatureConfig get() { return field_236559_b_; }
    });
}
