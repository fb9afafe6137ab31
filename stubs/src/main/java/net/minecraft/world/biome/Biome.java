// Stand-in for the host game, written from the mod's calls.
package net.minecraft.world.biome;

import java.util.List;
import java.util.Random;
import java.util.function.Supplier;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.FoliageColors;
import net.minecraft.world.GrassColors;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.WorldGenRegion;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.structure.StructureManager;
import net.minecraftforge.registries.ForgeRegistryEntry;

/**
 * Holds a biome's climate, depth, scale, colours, spawns and feature lists, is built through its
 * Builder, and can run its features over a world-gen region stage by stage.
 */
public final class Biome extends ForgeRegistryEntry<Biome> {
    public enum Category {
        NONE("none"), TAIGA("taiga"), EXTREME_HILLS("extreme_hills"), JUNGLE("jungle"), MESA("mesa"), PLAINS("plains"),
        SAVANNA("savanna"), ICY("icy"), THEEND("the_end"), BEACH("beach"), FOREST("forest"), OCEAN("ocean"),
        DESERT("desert"), RIVER("river"), SWAMP("swamp"), MUSHROOM("mushroom"), NETHER("nether");

        private final String name;
        Category(String name) { this.name = name; }
    }

    public enum RainType {
        NONE("none"), RAIN("rain"), SNOW("snow");
        private final String name;
        RainType(String name) { this.name = name; }
    }

    public enum TemperatureModifier { NONE, FROZEN }

    public static class Climate {
        public final RainType field_242460_b;
        public final float field_242461_c;
        public final TemperatureModifier field_242462_d;
        public final float field_242463_e;

        public Climate(RainType precipitation, float temperature, TemperatureModifier modifier, float downfall) {
            this.field_242460_b = precipitation;
            this.field_242461_c = temperature;
            this.field_242462_d = modifier;
            this.field_242463_e = downfall;
        }
    }

    private final Climate climate;
    private final BiomeGenerationSettings generation;
    private final MobSpawnInfo spawns;
    private float depth;
    private float scale;
    private final Category category;
    private final BiomeAmbience effects;

    Biome(Climate climate, Category category, float depth, float scale, BiomeAmbience effects, BiomeGenerationSettings generation, MobSpawnInfo spawns) {
        this.climate = climate;
        this.generation = generation;
        this.spawns = spawns;
        this.category = category;
        this.depth = depth;
        this.scale = scale;
        this.effects = effects;
    }

    public Climate getClimate() { return climate; }
    public float func_242445_k() { return climate.field_242461_c; }
    public float func_76727_i() { return climate.field_242463_e; }
    public float func_185355_j() { return depth; }
    public float func_185360_m() { return scale; }
    public Category func_201856_r() { return category; }
    public BiomeAmbience func_235089_q_() { return effects; }
    public BiomeGenerationSettings func_242440_e() { return generation; }
    public MobSpawnInfo func_242433_b() { return spawns; }

    /**
     * The game's Biome has no such setter and keeps depth and scale final, so only this stub can
     * change them after building.
     */
    public void setDepthAndScale(float depth, float scale) { this.depth = depth; this.scale = scale; }

    /**
     * The x and z arguments are ignored here, whereas the game passes them to the ambience's grass
     * colour modifier (as for swamps), so positional grass tints are lost.
     */
    public int func_225528_a_(double x, double z) {
        if (effects.func_242529_f().isPresent()) return effects.func_242529_f().get();
        return GrassColors.func_77480_a(clamp(func_242445_k()), clamp(func_76727_i()));
    }

    public int func_225527_a_() {
        if (effects.func_242528_e().isPresent()) return effects.func_242528_e().get();
        return FoliageColors.func_77470_a(clamp(func_242445_k()), clamp(func_76727_i()));
    }

    private static double clamp(float v) { return Math.max(0.0F, Math.min(1.0F, v)); }

    /**
     * The structure manager is ignored, so no structures are placed per stage, unlike the game,
     * which places each stage's structures before its features.
     */
    public void func_242427_a(StructureManager structureManager, ChunkGenerator generator, WorldGenRegion region, long seed, Random random, BlockPos origin) {
        List<List<Supplier<ConfiguredFeature<?, ?>>>> features = generation.func_242498_c();
        for (int stage = 0; stage < GenerationStage.Decoration.values().length; stage++) {
            if (stage >= features.size()) break;
            int index = 0;
            for (Supplier<ConfiguredFeature<?, ?>> supplier : features.get(stage)) {
                random.setSeed(seed + index + 10000L * stage);
                supplier.get().func_242765_a(region, generator, random, origin);
                index++;
            }
        }
    }

    @Override public String toString() { return "Biome[" + getRegistryName() + "]"; }

    public static class Builder {
        private RainType precipitation;
        private Category category;
        private Float depth;
        private Float scale;
        private Float temperature;
        /**
         * There is no setter for this field in this stub, unlike the game's builder, so every
         * built biome has the NONE modifier.
         */
        private TemperatureModifier temperatureModifier = TemperatureModifier.NONE;
        private Float downfall;
        private BiomeAmbience effects;
        private MobSpawnInfo spawns;
        private BiomeGenerationSettings generation;

        public Builder func_205415_a(RainType v) { precipitation = v; return this; }
        public Builder func_205419_a(Category v) { category = v; return this; }
        public Builder func_205421_a(float v) { depth = v; return this; }
        public Builder func_205420_b(float v) { scale = v; return this; }
        public Builder func_205414_c(float v) { temperature = v; return this; }
        public Builder func_205417_d(float v) { downfall = v; return this; }
        public Builder func_235097_a_(BiomeAmbience v) { effects = v; return this; }
        public Builder func_242458_a(MobSpawnInfo v) { spawns = v; return this; }
        public Builder func_242457_a(BiomeGenerationSettings v) { generation = v; return this; }

        public Biome func_242455_a() {
            if (precipitation == null || category == null || depth == null || scale == null || temperature == null
                    || downfall == null || effects == null || spawns == null || generation == null) {
                throw new IllegalStateException("You are missing parameters to build a proper biome");
            }
            return new Biome(new Climate(precipitation, temperature, temperatureModifier, downfall), category, depth, scale, effects, generation, spawns);
        }
    }
}
