// Stand-in for the host game, written from the mod's calls.
package net.minecraft.world.gen.carver;

public class ConfiguredCarver<WC extends ICarverConfig> {
    public final WorldCarver<WC> field_222732_a;
    public final WC field_222733_b;

    public ConfiguredCarver(WorldCarver<WC> carver, WC config) {
        this.field_222732_a = carver;
        this.field_222733_b = config;
    }
}
