// Stand-in for the host game, written from the mod's calls.
package net.minecraft.world.gen.carver;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class WorldCarver<C extends ICarverConfig> extends ForgeRegistryEntry<WorldCarver<?>> {
    public static final WorldCarver<ProbabilityConfig> field_222709_a = register("cave");
    public static final WorldCarver<ProbabilityConfig> field_222711_c = register("canyon");

    /**
     * Only sets the registry name; unlike the game, the carver is not added to the carver
     * registry.
     */
    private static <C extends ICarverConfig> WorldCarver<C> register(String name) {
        WorldCarver<C> carver = new WorldCarver<C>();
        carver.setRegistryName(new ResourceLocation("minecraft", name));
        return carver;
    }

    public ConfiguredCarver<C> func_242761_a(C config) { return new ConfiguredCarver<C>(this, config); }
}
