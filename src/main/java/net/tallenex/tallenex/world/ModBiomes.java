/*
 * Registers four biomes under the tallenex namespace through a deferred register, building each
 * from one shared template that differs in category, terrain depth and scale, temperature and
 * downfall. The registered names are the ones BiomeProvider looks up, so renaming one here breaks
 * that lookup. All four share ambience colours, a surface of custom grass over dirt and a base
 * feature set; the forest, plains and desert categories add extra features.
 */
package net.tallenex.tallenex.world;

import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeAmbience;
import net.minecraft.world.biome.BiomeGenerationSettings;
import net.minecraft.world.biome.DefaultBiomeFeatures;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.tallenex.tallenex.ModBlocks;
import net.tallenex.tallenex.Tallenex;

public class ModBiomes {
    /**
     * Entries are built by their suppliers when Forge fires the biome registry event, not at class
     * load, so BIOMES must be registered with the mod event bus.
     */
    public static final DeferredRegister<Biome> BIOMES = DeferredRegister.create(ForgeRegistries.BIOMES, "tallenex");

    public static final RegistryObject<Biome> UPGRADE_DUNES = BIOMES.register("upgrade_dunes", () -> createDunes());
    public static final RegistryObject<Biome> UPGRADE_PLAINS = BIOMES.register("upgrade_plains", () -> 
        makeCustomBiome(Biome.Category.PLAINS, 0.125F, 0.05F, 0.8F, 0.4F));
    public static final RegistryObject<Biome> UPGRADE_FOREST = BIOMES.register("upgrade_forest", () -> 
        makeCustomBiome(Biome.Category.FOREST, 0.1F, 0.2F, 0.7F, 0.8F));
    public static final RegistryObject<Biome> UPGRADE_MOUNTAINS = BIOMES.register("upgrade_mountains", () -> 
        makeCustomBiome(Biome.Category.EXTREME_HILLS, 1.0F, 0.5F, 0.2F, 0.3F));

    private static Biome createDunes() {
        return makeCustomBiome(Biome.Category.DESERT, 0.4F, 0.5F, 2.0F, 0.0F);
    }

    /**
     * Arguments go in the order category, depth, scale, temperature, downfall; for example dunes
     * pass 0.4, 0.5, 2.0 and 0.0.
     */
    private static Biome makeCustomBiome(Biome.Category category, float depth, float scale, float temp, float downfall) {
        BiomeAmbience ambience = new BiomeAmbience.Builder()
                .func_235246_b_(0x3F76E4)
                .func_235248_c_(0x050533)
                .func_235239_a_(0x909090)
                .func_242539_d(0x707070)
                .func_242541_f(0x4A503D)
                .func_242540_e(0x3E4436)
                .func_235238_a_();

        BiomeGenerationSettings.Builder gen = new BiomeGenerationSettings.Builder();
        
        // Wrapping this in a supplier means the surface builder and blocks are read when the
        // supplier is called, not when the biome is built; the config takes grass as the top layer
        // and dirt for the under and underwater layers.
        gen.func_242519_a(() -> Tallenex.UPGRADE_SURFACE.get().func_242929_a(
                new SurfaceBuilderConfig(
                        ModBlocks.UPGRADE_GRASS.get().func_176223_P(), 
                        ModBlocks.UPGRADE_DIRT.get().func_176223_P(), 
                        ModBlocks.UPGRADE_DIRT.get().func_176223_P())));

        DefaultBiomeFeatures.func_243738_d(gen);
        DefaultBiomeFeatures.func_243750_j(gen);
        DefaultBiomeFeatures.func_243754_n(gen);
        DefaultBiomeFeatures.func_243709_W(gen);
        DefaultBiomeFeatures.func_243712_Z(gen);

        // Mountains, whose category is EXTREME_HILLS, match no branch and keep only the shared
        // features.
        if (category == Biome.Category.FOREST) {
            DefaultBiomeFeatures.func_243764_x(gen);
            DefaultBiomeFeatures.func_243765_y(gen);
            DefaultBiomeFeatures.func_243701_O(gen);
            DefaultBiomeFeatures.func_243701_O(gen);
        } else if (category == Biome.Category.PLAINS) {
            DefaultBiomeFeatures.func_243711_Y(gen);
            DefaultBiomeFeatures.func_243711_Y(gen);
        } else if (category == Biome.Category.DESERT) {
            DefaultBiomeFeatures.func_243705_S(gen);
        }

        MobSpawnInfo.Builder spawns = new MobSpawnInfo.Builder();
        DefaultBiomeFeatures.func_243737_c(spawns);

        // Only the desert category gets no rain; every other category uses RAIN.
        return new Biome.Builder()
                .func_205415_a(category == Biome.Category.DESERT ? Biome.RainType.NONE : Biome.RainType.RAIN)
                .func_205419_a(category)
                .func_205421_a(depth)
                .func_205420_b(scale)
                .func_205414_c(temp)
                .func_205417_d(downfall)
                .func_235097_a_(ambience)
                .func_242457_a(gen.func_242508_a())
                .func_242458_a(spawns.func_242577_b())
                .func_242455_a();
    }
}
