// Stand-in for the host game, written from the mod's calls.
package net.minecraft.world;

import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;

public class DimensionType {
    public static final RegistryKey<DimensionType> field_235999_c_ = RegistryKey.func_240903_a_(Registry.field_239698_ad_, new ResourceLocation("overworld"));

    private final boolean hasSkyLight;
    private final boolean hasCeiling;
    private final boolean fixedTime;

    public DimensionType() {
        this(true, false, false);
    }

    public DimensionType(boolean hasSkyLight, boolean hasCeiling, boolean fixedTime) {
        this.hasSkyLight = hasSkyLight;
        this.hasCeiling = hasCeiling;
        this.fixedTime = fixedTime;
    }
}
