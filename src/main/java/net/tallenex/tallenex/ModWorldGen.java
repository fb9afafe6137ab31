/*
 * Changes biome generation as each biome loads. First it strips flower and sugar cane patch
 * features from the vegetal decoration stage. Then, outside the nether and the end, it adds four
 * debris clusters to that same stage. addDebrisFeature builds each cluster from a block's default
 * state and picks its facing at random among the four horizontal directions. The removal runs
 * before the additions, so the new debris features never pass through the name filter.
 */
package net.tallenex.tallenex;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.util.Direction;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.blockplacer.SimpleBlockPlacer;
import net.minecraft.world.gen.blockstateprovider.SimpleBlockStateProvider;
import net.minecraft.world.gen.blockstateprovider.WeightedBlockStateProvider;
import net.minecraft.world.gen.feature.BlockClusterFeatureConfig;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.Features;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * No bus is named, so the annotation's default, the Forge bus, is used, and BiomeLoadingEvent is
 * posted there.
 */
@Mod.EventBusSubscriber(modid = "tallenex")
public class ModWorldGen {

    @SubscribeEvent
    public static void onBiomeLoading(BiomeLoadingEvent event) {
        // Удаляем любые Features, в имени которых есть "flower", а также заросли сахарного тростника
        event.getGeneration().getFeatures(GenerationStage.Decoration.VEGETAL_DECORATION).removeIf(feature -> {
            // String.valueOf turns a missing registry name into the text null, which holds neither
            // search string, so unnamed features are kept instead of throwing.
            String name = String.valueOf(WorldGenRegistries.field_243653_e.func_177774_c(feature.get()));
            return name.contains("flower") || name.contains("patch_sugar_cane");
        });

        // Если мир не адский/энд-шный, добавляем мусор
        if (event.getCategory() != Biome.Category.NETHER && event.getCategory() != Biome.Category.THEEND) {

            // The last argument becomes the placement count: brick and scrap debris get 1, stick
            // and bottle debris get 2.
            addDebrisFeature(event, ModBlocks.BRICK_DEBRIS.get().func_176223_P(), 1);
            addDebrisFeature(event, ModBlocks.SCRAP_DEBRIS.get().func_176223_P(), 1);
            addDebrisFeature(event, ModBlocks.STICK_DEBRIS.get().func_176223_P(), 2);
            addDebrisFeature(event, ModBlocks.BOTTLE_DEBRIS.get().func_176223_P(), 2);
        }
    }

    /**
     * Adds one cluster of a single fixed block state to the vegetal stage, with 64, 6 and 6 in the
     * cluster builder and 3 as the placement count.
     */
    public static void addCustomVegetation(BiomeLoadingEvent event) {
        // Если все равно хотим добавить кусты/зарости без цветов:
        event.getGeneration().func_242513_a(
                GenerationStage.Decoration.VEGETAL_DECORATION,
                Feature.field_227248_z_ // Random Patch
                        .func_225566_b_(
                                new BlockClusterFeatureConfig.Builder(
                                        new SimpleBlockStateProvider(
                                                Blocks.field_196804_gh.func_176223_P()),
                                        SimpleBlockPlacer.field_236447_c_
                                ).func_227315_a_(64).func_227318_b_(6).func_227323_d_(6).func_227322_d_()
                        )
                        .func_227228_a_(Features.Placements.field_244001_l.func_242731_b(3))
        );
    }
    private static void addDebrisFeature(BiomeLoadingEvent event, BlockState baseState, int count) {
        // Создаем провайдер, который рандомно ставит блоки с разными направлениями
        WeightedBlockStateProvider randomRotationProvider =
                new WeightedBlockStateProvider();

        // Перебираем все 4 стороны горизонта
        for (Direction dir : Direction.Plane.HORIZONTAL) {
            // Four directions at weight 1 each give every facing a 1 in 4 chance, so a brick
            // debris block faces north about a quarter of the time.
            randomRotationProvider.func_227407_a_(
                    baseState.func_206870_a(DebrisBlock.FACING, dir), 1 // Вес 1 для каждой стороны
            );
        }

        event.getGeneration().func_242513_a(
                GenerationStage.Decoration.VEGETAL_DECORATION,
                Feature.field_227248_z_
                        .func_225566_b_(
                                new BlockClusterFeatureConfig.Builder(
                                        randomRotationProvider, // Вместо SimpleBlockStateProvider
                                        SimpleBlockPlacer.field_236447_c_
                                ).func_227315_a_(6).func_227322_d_()
                        )
                        .func_227228_a_(Features.Placements.field_244001_l.func_242731_b(count))
        );
    }
}
