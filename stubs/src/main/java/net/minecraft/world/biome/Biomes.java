// Stand-in for the host game, written from the mod's calls.
package net.minecraft.world.biome;

import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.gen.surfacebuilders.ConfiguredSurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Unlike the game's class, which only creates registry keys, this stub builds a simplified biome
 * for each of its two keys with one shared feature set, default spawns and fixed colours, and
 * registers it.
 */
public abstract class Biomes {
    public static final RegistryKey<Biome> field_76772_c = register("plains", Biome.Category.PLAINS, 0.125F, 0.05F, 0.8F, 0.4F);
    public static final RegistryKey<Biome> field_150575_M = register("deep_ocean", Biome.Category.OCEAN, -1.8F, 0.1F, 0.5F, 0.5F);

    private static RegistryKey<Biome> register(String name, Biome.Category category, float depth, float scale, float temperature, float downfall) {
        RegistryKey<Biome> key = RegistryKey.func_240903_a_(Registry.field_239720_u_, new ResourceLocation(name));
        final ConfiguredSurfaceBuilder<SurfaceBuilderConfig> surface = SurfaceBuilder.field_215396_G.func_242929_a(
                category == Biome.Category.OCEAN ? SurfaceBuilderConfig.gravelConfig() : SurfaceBuilderConfig.grassConfig());
        BiomeGenerationSettings.Builder gen = new BiomeGenerationSettings.Builder().func_242517_a(surface);
        DefaultBiomeFeatures.func_243738_d(gen);
        DefaultBiomeFeatures.func_243750_j(gen);
        DefaultBiomeFeatures.func_243754_n(gen);
        DefaultBiomeFeatures.func_243712_Z(gen);
        if (category == Biome.Category.PLAINS) DefaultBiomeFeatures.func_243711_Y(gen);
        MobSpawnInfo.Builder spawns = new MobSpawnInfo.Builder();
        DefaultBiomeFeatures.func_243737_c(spawns);
        Biome biome = new Biome.Builder()
                .func_205415_a(Biome.RainType.RAIN).func_205419_a(category)
                .func_205421_a(depth).func_205420_b(scale).func_205414_c(temperature).func_205417_d(downfall)
                .func_235097_a_(new BiomeAmbience.Builder().func_235246_b_(0x3F76E4).func_235248_c_(0x050533)
                        .func_235239_a_(0xC0D8FF).func_242539_d(0x78A7FF).func_235238_a_())
                .func_242457_a(gen.func_242508_a()).func_242458_a(spawns.func_242577_b()).func_242455_a();
        biome.setRegistryName(key.func_240901_a_());
        WorldGenRegistries.func_243664_a(WorldGenRegistries.field_243657_i, key.func_240901_a_(), biome);
        if (!ForgeRegistries.BIOMES.containsKey(key.func_240901_a_())) ForgeRegistries.BIOMES.register(biome);
        return key;
    }
}
