// Stand-in for the host game, written from the mod's calls.
package net.minecraft.world.biome;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.carver.ConfiguredCarvers;
import net.minecraft.world.gen.feature.Features;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Fills builders with small fixed sets of carvers, features and mob spawns.
 */
public class DefaultBiomeFeatures {
    public static void func_243738_d(BiomeGenerationSettings.Builder gen) {
        gen.func_242512_a(GenerationStage.Carving.AIR, ConfiguredCarvers.CAVE);
        gen.func_242512_a(GenerationStage.Carving.AIR, ConfiguredCarvers.CANYON);
    }

    public static void func_243750_j(BiomeGenerationSettings.Builder gen) {
        gen.func_242513_a(GenerationStage.Decoration.UNDERGROUND_ORES, Features.ORE_DIRT);
        gen.func_242513_a(GenerationStage.Decoration.UNDERGROUND_ORES, Features.ORE_GRAVEL);
    }

    /**
     * Empty in this stub, so it adds nothing, while the game's method of this name adds features.
     */
    public static void func_243754_n(BiomeGenerationSettings.Builder gen) {}

    /**
     * Also empty here, unlike the game's method, which adds features.
     */
    public static void func_243709_W(BiomeGenerationSettings.Builder gen) {}

    public static void func_243712_Z(BiomeGenerationSettings.Builder gen) {
        gen.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, Features.SPRING_WATER);
        gen.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, Features.SPRING_LAVA);
    }

    public static void func_243764_x(BiomeGenerationSettings.Builder gen) {
        gen.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, Features.FLOWER_DEFAULT);
    }

    public static void func_243765_y(BiomeGenerationSettings.Builder gen) {
        gen.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, Features.TREES_OAK);
    }

    public static void func_243701_O(BiomeGenerationSettings.Builder gen) {
        gen.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, Features.PATCH_GRASS);
    }

    public static void func_243711_Y(BiomeGenerationSettings.Builder gen) {
        gen.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, Features.FLOWER_DEFAULT);
        gen.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, Features.PATCH_GRASS);
        gen.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, Features.PATCH_SUGAR_CANE);
    }

    public static void func_243705_S(BiomeGenerationSettings.Builder gen) {
        gen.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, Features.PATCH_DEAD_BUSH);
    }

    public static void func_243737_c(MobSpawnInfo.Builder spawns) {
        add(spawns, EntityClassification.AMBIENT, "bat", 10, 8, 8);
        add(spawns, EntityClassification.MONSTER, "spider", 100, 4, 4);
        add(spawns, EntityClassification.MONSTER, "zombie", 95, 4, 4);
        add(spawns, EntityClassification.MONSTER, "zombie_villager", 5, 1, 1);
        add(spawns, EntityClassification.MONSTER, "skeleton", 100, 4, 4);
        add(spawns, EntityClassification.MONSTER, "creeper", 100, 4, 4);
        add(spawns, EntityClassification.MONSTER, "slime", 100, 4, 4);
        add(spawns, EntityClassification.MONSTER, "enderman", 10, 1, 4);
        add(spawns, EntityClassification.MONSTER, "witch", 5, 1, 1);
    }

    /**
     * A type missing from the Forge entity registry is skipped silently, whereas the game's method
     * uses the entity type constants directly.
     */
    private static void add(MobSpawnInfo.Builder spawns, EntityClassification classification, String id, int weight, int min, int max) {
        EntityType<?> type = ForgeRegistries.ENTITIES.getValue(new ResourceLocation("minecraft", id));
        if (type != null) spawns.func_242575_a(classification, new MobSpawnInfo.Spawners(type, weight, min, max));
    }
}
