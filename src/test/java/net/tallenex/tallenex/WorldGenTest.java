/*
 * Checks the fractured world generator and the biome-loading handlers against fixed seeds. The
 * first test builds generators through fractured() and compares biome lookups and blocks between
 * separate generators with equal seeds. It also measures terrain, surface, colours and decoration
 * in sample chunks. The second test builds a synthetic biome with biome(), posts it in a
 * BiomeLoadingEvent and inspects what the registered handlers leave in it. Positions and
 * thresholds are tied to seed 1's output, so changing generation can move which biome lands at
 * each sampled spot.
 */
package net.tallenex.tallenex;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.color.BlockColors;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.DynamicRegistries;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeAmbience;
import net.minecraft.world.biome.BiomeGenerationSettings;
import net.minecraft.world.biome.DefaultBiomeFeatures;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.WorldGenRegion;
import net.minecraft.world.gen.feature.BlockClusterFeatureConfig;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.Features;
import net.minecraft.world.gen.feature.NoFeatureConfig;
import net.minecraft.world.gen.feature.StructureFeature;
import net.minecraft.world.gen.feature.structure.StructureManager;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.fml.loading.StandInLauncher;
import org.junit.jupiter.api.Test;

class WorldGenTest {

    /**
     * Every call builds a new generator from the dynamic biome registry, so two calls with one
     * seed give independent instances whose output can be compared.
     */
    private static ChunkGenerator fractured(long seed) {
        Registry<Biome> biomes = DynamicRegistries.func_239770_b_().func_243612_b(Registry.field_239720_u_);
        return ModWorldTypes.FRACTURED_WORLD.get().createChunkGenerator(biomes, null, seed, "");
    }

    private static Block at(WorldGenRegion region, int x, int y, int z) {
        return region.func_180495_p(new BlockPos(x, y, z)).func_177230_c();
    }

    @Test
    void fracturedWorldGeneratesIslandsFromTheSeed() {
        StandInLauncher.load();
        ChunkGenerator gen = fractured(1L), same = fractured(1L);
        assertTrue(gen instanceof IslandChunkGenerator);
        Set<String> seen = new HashSet<>();
        Random r = new Random(5);
        // Draws 300 points with x and z in [-35000, 35000) from a fixed Random, so every run
        // samples the same points.
        for (int i = 0; i < 300; i++) {
            int x = r.nextInt(70000) - 35000, z = r.nextInt(70000) - 35000;
            // Biome lookups take block coordinates shifted right by 2, a divide by 4 that rounds
            // down: -35000 becomes -8750 and 60000 becomes 15000.
            Biome b = gen.func_202090_b().func_225526_b_(x >> 2, 16, z >> 2);
            assertSame(b, same.func_202090_b().func_225526_b_(x >> 2, 16, z >> 2));
            seen.add(b.getRegistryName().func_110623_a());
        }
        // Across all sampled points exactly these four biome paths must occur, no more and no
        // fewer.
        assertEquals(new HashSet<>(Arrays.asList("upgrade_plains", "upgrade_forest", "upgrade_mountains", "upgrade_dunes")), seen);
        assertEquals("minecraft:deep_ocean", gen.func_202090_b().func_225526_b_(60000 >> 2, 16, 0).getRegistryName().toString());

        // A forest spot (chunk 37,-57 of seed 1): terrain and surface, then the centre chunk decorated.
        int cx = 37, cz = -57, x0 = cx * 16 - 16, z0 = cz * 16 - 16;
        // The undecorated region is read over 48 by 48 columns from (576, -928) to (623, -881):
        // the centre chunk 37, -57 plus its eight neighbours.
        WorldGenRegion land = gen.generateArea(null, new StructureManager(), 1L, cx, cz, false);
        Block grass = ModBlocks.UPGRADE_GRASS.get(), dirt = ModBlocks.UPGRADE_DIRT.get();
        Set<Block> found = new HashSet<>();
        // cuts counts columns whose y 30 block is field_150353_l. lowGravel counts field_150351_n
        // at or below y 34. grassOnDirt counts UPGRADE_GRASS resting directly on UPGRADE_DIRT.
        int cuts = 0, lowGravel = 0, grassOnDirt = 0;
        for (int x = x0; x < x0 + 48; x++) for (int z = z0; z < z0 + 48; z++) {
            boolean cut = at(land, x, 30, z) == Blocks.field_150353_l;
            for (int y = 0; y < 256; y++) {
                Block b = at(land, x, y, z);
                // Every block from y 0 to 30 must be one of two kinds, and in a cut column every
                // block from y 45 up must be field_150350_a.
                if (y <= 30) assertTrue(b == Blocks.field_150348_b || b == Blocks.field_150353_l, "" + b);
                if (cut && y >= 45) assertSame(Blocks.field_150350_a, b);
                if (b == Blocks.field_150351_n && y <= 34) lowGravel++;
                if (b == grass && at(land, x, y - 1, z) == dirt) grassOnDirt++;
                found.add(b);
            }
            if (cut) cuts++;
        }
        assertEquals(new HashSet<>(Arrays.asList(Blocks.field_150350_a, Blocks.field_150348_b, Blocks.field_196814_hQ, Blocks.field_150353_l,
                Blocks.field_150351_n, grass, dirt)), found);
        // Out of 2304 columns, more than 500 grass-on-dirt pairs are required; the failure message
        // prints all three counts.
        assertTrue(cuts > 0 && lowGravel > 0 && grassOnDirt > 500, cuts + " " + lowGravel + " " + grassOnDirt);

        BlockColors colors = Minecraft.func_71410_x().func_184125_al();
        BlockPos leaves = new BlockPos(cx * 16, 120, cz * 16);
        // The block from field_196642_W is placed at (592, 120, -912), the centre chunk's corner,
        // so the colour lookup runs inside the forest biome and must give the fixed value.
        land.func_180501_a(leaves, Blocks.field_196642_W.func_176223_P(), 3);
        assertEquals("upgrade_forest", land.func_226691_t_(leaves).getRegistryName().func_110623_a());
        assertEquals(0xBFB755, colors.func_228054_a_(land.func_180495_p(leaves), land, leaves, 0));
        // 60000 >> 4 is chunk 3750, which holds block x 60000, the deep ocean spot checked
        // earlier. There, the colour must equal the biome's own func_225527_a_ value.
        WorldGenRegion ocean = gen.generateArea(null, new StructureManager(), 1L, 60000 >> 4, 0, false);
        BlockPos deep = new BlockPos(60000, 120, 0);
        ocean.func_180501_a(deep, Blocks.field_196642_W.func_176223_P(), 3);
        assertEquals(ocean.func_226691_t_(deep).func_225527_a_(), colors.func_228054_a_(ocean.func_180495_p(deep), ocean, deep, 0));

        // Decorated output from this generator and from a new seed-1 generator must match block
        // for block. Seed 2's undecorated terrain is compared with seed 1's to show that the seed
        // matters.
        WorldGenRegion decorated = gen.generateArea(null, new StructureManager(), 1L, cx, cz, true);
        WorldGenRegion again = fractured(1L).generateArea(null, new StructureManager(), 1L, cx, cz, true);
        WorldGenRegion otherSeed = fractured(2L).generateArea(null, new StructureManager(), 2L, cx, cz, false);
        int pond = 0, trees = 0, differs = 0;
        // The scan covers x 592 to 607 and z -912 to -897, starting at y 1 so that y - 1 stays at
        // 0 or above. That is 16 by 16 by 255, or 65280 positions, of which more than 1000 must
        // differ between seeds.
        for (int x = cx * 16; x < cx * 16 + 16; x++) for (int z = cz * 16; z < cz * 16 + 16; z++) for (int y = 1; y < 256; y++) {
            Block b = at(decorated, x, y, z);
            assertSame(b, at(again, x, y, z));
            if (at(otherSeed, x, y, z) != at(land, x, y, z)) differs++;
            if (b == Blocks.field_150355_j && at(land, x, y, z) == grass) pond++;
            Block below = at(decorated, x, y - 1, z);
            // Only the lowest trunk block, where the block below differs, is counted, and it must
            // stand on grass; a column of four log blocks counts once.
            if ((b == Blocks.field_196617_K || b == ModBlocks.POPLAR_LOG.get()) && below != b) {
                assertSame(grass, below);
                trees++;
            }
        }
        assertTrue(pond > 0 && trees > 0 && differs > 1000, pond + " " + trees + " " + differs);

        // A dunes spot (chunk 96,115): sand on top, no grass, so no ponds or trees.
        WorldGenRegion dunes = gen.generateArea(null, new StructureManager(), 1L, 96, 115, true);
        int sand = 0;
        for (int x = 96 * 16; x < 96 * 16 + 16; x++) for (int z = 115 * 16; z < 115 * 16 + 16; z++) for (int y = 31; y < 256; y++) {
            Block b = at(dunes, x, y, z);
            if (b == ModBlocks.UPGRADE_SAND.get()) sand++;
            assertFalse(b == grass || b == Blocks.field_196617_K || b == ModBlocks.POPLAR_LOG.get());
        }
        assertTrue(sand > 100, "sand " + sand);
    }

    /**
     * Builds a biome of the given category and depth carrying a surface builder, two
     * DefaultBiomeFeatures sets, ore_dirt under LAKES and a HOUSE structure, so the handlers have
     * something to strip.
     */
    private static Biome biome(Biome.Category category, float depth) {
        BiomeGenerationSettings.Builder gen = new BiomeGenerationSettings.Builder().func_242517_a(SurfaceBuilder.field_215396_G.func_242929_a(
                new SurfaceBuilderConfig(Blocks.field_196658_i.func_176223_P(), Blocks.field_150346_d.func_176223_P(), Blocks.field_150351_n.func_176223_P())));
        DefaultBiomeFeatures.func_243738_d(gen);
        DefaultBiomeFeatures.func_243711_Y(gen);
        gen.func_242513_a(GenerationStage.Decoration.LAKES, WorldGenRegistries.field_243653_e.func_82594_a(new ResourceLocation("minecraft:ore_dirt")));
        gen.func_242516_a(ModStructures.HOUSE.get().func_236391_a_(NoFeatureConfig.field_236559_b_));
        return new Biome.Builder().func_205415_a(Biome.RainType.RAIN).func_205419_a(category).func_205421_a(depth).func_205420_b(0.3F)
                .func_205414_c(0.5F).func_205417_d(0.5F)
                .func_235097_a_(new BiomeAmbience.Builder().func_235246_b_(1).func_235248_c_(2).func_235239_a_(3).func_242539_d(4).func_235238_a_())
                .func_242457_a(gen.func_242508_a()).func_242458_a(new MobSpawnInfo.Builder().func_242577_b()).func_242455_a();
    }

    @Test
    void loadingBiomesStripsThemAndAddsDebrisAndShelters() {
        StandInLauncher.load();
        // Each row holds a category, the depth handed to biome() and the depth expected after the
        // event. PLAINS 0.45 becomes 0.125 and OCEAN -1.0 becomes 0.05, while FOREST and NETHER
        // stay at 0.1.
        Object[][] cases = {{Biome.Category.PLAINS, 0.45F, 0.125F}, {Biome.Category.FOREST, 0.1F, 0.1F},
                {Biome.Category.OCEAN, -1.0F, 0.05F}, {Biome.Category.NETHER, 0.1F, 0.1F}};
        for (Object[] c : cases) {
            Biome.Category category = (Biome.Category) c[0];
            BiomeLoadingEvent event = new BiomeLoadingEvent(biome(category, (Float) c[1]));
            MinecraftForge.EVENT_BUS.post(event);
            boolean land = category == Biome.Category.PLAINS || category == Biome.Category.FOREST;
            boolean nether = category == Biome.Category.NETHER;
            Set<StructureFeature<?, ?>> structures = new HashSet<>();
            // Every case starts with the HOUSE structure from biome(). PLAINS and FOREST must end
            // with exactly CONFIGURED_HOUSE and CONFIGURED_MAG, and the other categories with
            // none.
            event.getGeneration().getStructures().forEach(s -> structures.add(s.get()));
            assertEquals(land ? new HashSet<>(Arrays.asList(ModStructures.CONFIGURED_HOUSE, ModStructures.CONFIGURED_MAG)) : new HashSet<>(), structures, category.toString());
            assertTrue(event.getGeneration().getCarvers(GenerationStage.Carving.AIR).isEmpty());
            assertTrue(event.getGeneration().getCarvers(GenerationStage.Carving.LIQUID).isEmpty());
            assertTrue(event.getGeneration().getFeatures(GenerationStage.Decoration.LAKES).isEmpty());
            // Scale must be 0.3 for NETHER and 0.02 for the rest; a tolerance of 1e-6 absorbs
            // float rounding.
            assertEquals(nether ? 0.3F : 0.02F, event.getScale(), 1e-6F, category.toString());
            assertEquals((Float) c[2], event.getDepth(), 1e-6F, category.toString());

            List<ConfiguredFeature<?, ?>> vegetation = new ArrayList<>();
            event.getGeneration().getFeatures(GenerationStage.Decoration.VEGETAL_DECORATION).forEach(f -> vegetation.add(f.get()));
            assertTrue(vegetation.contains(Features.PATCH_GRASS) && !vegetation.contains(Features.FLOWER_DEFAULT) && !vegetation.contains(Features.PATCH_SUGAR_CANE));
            Set<Block> debris = new HashSet<>();
            Set<Direction> facings = new HashSet<>();
            // Each cluster feature's block provider is sampled 40 times from Random(3), skipping
            // null states. A non-nether biome must yield all four debris blocks and four distinct
            // FACING values, and the nether none.
            Random random = new Random(3);
            for (java.util.function.Supplier<ConfiguredFeature<?, ?>> f : event.getGeneration().getFeatures(GenerationStage.Decoration.VEGETAL_DECORATION)) {
                if (!(f.get().field_222738_b instanceof BlockClusterFeatureConfig)) continue;
                for (int i = 0; i < 40; i++) {
                    BlockState s = ((BlockClusterFeatureConfig) f.get().field_222738_b).field_227289_a_.func_225574_a_(random, BlockPos.field_177992_a);
                    if (s != null && s.func_177230_c() instanceof DebrisBlock) { debris.add(s.func_177230_c()); facings.add(s.func_177229_b(DebrisBlock.FACING)); }
                }
            }
            assertEquals(nether ? new HashSet<>() : new HashSet<>(Arrays.asList(ModBlocks.BRICK_DEBRIS.get(), ModBlocks.SCRAP_DEBRIS.get(),
                    ModBlocks.STICK_DEBRIS.get(), ModBlocks.BOTTLE_DEBRIS.get())), debris, category.toString());
            assertEquals(nether ? 0 : 4, facings.size());
        }
    }
}
