// Stand-in for the host game, written from the mod's calls.
package net.minecraft.world.gen.feature;

public interface IFeatureConfig {
    NoFeatureConfig field_202429_e = NoFeatureConfig.field_236559_b_;
}
