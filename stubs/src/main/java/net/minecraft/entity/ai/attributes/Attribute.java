// Stand-in for the host game, written from the mod's calls.
package net.minecraft.entity.ai.attributes;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class Attribute extends ForgeRegistryEntry<Attribute> {
    private final double defaultValue;
    private final String translationKey;
    private boolean shouldWatch;

    public Attribute(String translationKey, double defaultValue) {
        this.defaultValue = defaultValue;
        this.translationKey = translationKey;
    }

    public double func_111110_b() { return defaultValue; }
    public Attribute func_233753_a_(boolean watch) { this.shouldWatch = watch; return this; }
    public double func_111109_a(double value) { return value; }

    @Override public String toString() { return "Attribute[" + translationKey + "]"; }
}
