// Stand-in for the host game, written from the mod's calls.
package net.minecraft.world.gen.carver;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.WorldGenRegistries;

public class ConfiguredCarvers {
    /**
     * Unlike the game, no ocean, underwater or nether carvers are registered.
     */
    public static final ConfiguredCarver<ProbabilityConfig> CAVE = register("cave", WorldCarver.field_222709_a.func_242761_a(new ProbabilityConfig(0.14285715F)));
    public static final ConfiguredCarver<ProbabilityConfig> CANYON = register("canyon", WorldCarver.field_222711_c.func_242761_a(new ProbabilityConfig(0.02F)));

    private static <C extends ConfiguredCarver<?>> C register(String name, C carver) {
        return WorldGenRegistries.func_243664_a(WorldGenRegistries.field_243652_d, new ResourceLocation("minecraft", name), carver);
    }
}
