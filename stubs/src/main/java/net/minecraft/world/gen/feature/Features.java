// Stand-in for the host game, written from the mod's calls.
package net.minecraft.world.gen.feature;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.gen.WorldGenRegion;
import net.minecraft.world.gen.blockplacer.SimpleBlockPlacer;
import net.minecraft.world.gen.blockstateprovider.RegistryBlockStateProvider;
import net.minecraft.world.gen.blockstateprovider.SimpleBlockStateProvider;
import net.minecraft.world.gen.placement.ConfiguredPlacement;

public class Features {
    /**
     * Unlike the game's ore config, no target rule is given here; the stone check is made inside
     * OreFeature instead.
     */
    public static final ConfiguredFeature<?, ?> ORE_DIRT = register("ore_dirt", Feature.ORE.func_225566_b_(new OreFeatureConfig(Blocks.field_150346_d.func_176223_P(), 33)).func_242733_d(256).func_242728_a().func_242731_b(10));
    public static final ConfiguredFeature<?, ?> ORE_GRAVEL = register("ore_gravel", Feature.ORE.func_225566_b_(new OreFeatureConfig(Blocks.field_150351_n.func_176223_P(), 33)).func_242733_d(256).func_242728_a().func_242731_b(8));
    public static final ConfiguredFeature<?, ?> SPRING_WATER = register("spring_water", Feature.SPRING.func_225566_b_(new BlockStateFeatureConfig(Blocks.field_150355_j.func_176223_P())).func_242733_d(128).func_242728_a().func_242731_b(50));
    public static final ConfiguredFeature<?, ?> SPRING_LAVA = register("spring_lava", Feature.SPRING.func_225566_b_(new BlockStateFeatureConfig(Blocks.field_150353_l.func_176223_P())).func_242733_d(64).func_242728_a().func_242731_b(20));
    public static final ConfiguredFeature<?, ?> TREES_OAK = register("trees_oak", Feature.TREE.func_225566_b_(new BaseTreeFeatureConfig(
            new SimpleBlockStateProvider(Blocks.field_196617_K.func_176223_P()), new SimpleBlockStateProvider(Blocks.field_196642_W.func_176223_P()), 4)).func_227228_a_(Placements.field_244001_l).func_242731_b(10));
    public static final ConfiguredFeature<?, ?> FLOWER_DEFAULT = register("flower_default", Feature.FLOWER.func_225566_b_(patch("minecraft:dandelion", 64)).func_227228_a_(Placements.field_244001_l).func_242731_b(2));
    public static final ConfiguredFeature<?, ?> PATCH_GRASS = register("patch_grass_normal", Feature.field_227248_z_.func_225566_b_(patch("minecraft:grass", 32)).func_227228_a_(Placements.field_244001_l).func_242731_b(5));
    public static final ConfiguredFeature<?, ?> PATCH_SUGAR_CANE = register("patch_sugar_cane", Feature.field_227248_z_.func_225566_b_(patch("minecraft:sugar_cane", 20)).func_227228_a_(Placements.field_244001_l).func_242731_b(10));
    public static final ConfiguredFeature<?, ?> PATCH_DEAD_BUSH = register("patch_dead_bush", Feature.field_227248_z_.func_225566_b_(
            new BlockClusterFeatureConfig.Builder(new RegistryBlockStateProvider("minecraft:dead_bush"), SimpleBlockPlacer.field_236447_c_)
                    .func_227316_a_(Collections.<Block>singleton(Blocks.field_150354_m)).func_227315_a_(4).func_227322_d_()).func_227228_a_(Placements.field_244001_l).func_242731_b(2));

    private static BlockClusterFeatureConfig patch(String blockId, int tries) {
        return new BlockClusterFeatureConfig.Builder(new RegistryBlockStateProvider(blockId), SimpleBlockPlacer.field_236447_c_).func_227315_a_(tries).func_227322_d_();
    }

    private static ConfiguredFeature<?, ?> register(String name, ConfiguredFeature<?, ?> feature) {
        return WorldGenRegistries.func_243664_a(WorldGenRegistries.field_243653_e, new ResourceLocation("minecraft", name), feature);
    }

    public static final class Placements {
        public static final ConfiguredPlacement<?> field_244001_l = new ConfiguredPlacement<Object>("heightmap_square", null, new ConfiguredPlacement.Placer() {
            @Override public List<BlockPos> place(WorldGenRegion region, Random random, BlockPos pos) {
                int x = pos.func_177958_n() + random.nextInt(16);
                int z = pos.func_177952_p() + random.nextInt(16);
                List<BlockPos> out = new ArrayList<BlockPos>();
                out.add(new BlockPos(x, region.func_201676_a(Heightmap.Type.MOTION_BLOCKING, x, z), z));
                return out;
            }
        });
    }
}
