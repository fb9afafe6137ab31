// Stand-in for the host game, written from the mod's calls.
package net.minecraft.world.gen.feature;

import java.util.Random;

import com.mojang.serialization.Codec;

import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.WorldGenRegion;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class Feature<FC extends IFeatureConfig> extends ForgeRegistryEntry<Feature<?>> {
    public static final Feature<NoFeatureConfig> NO_OP = register("no_op", new Feature<NoFeatureConfig>(NoFeatureConfig.field_236558_a_) {
        @Override public boolean func_241855_a(WorldGenRegion region, ChunkGenerator generator, Random random, BlockPos pos, NoFeatureConfig config) { return true; }
    });
    public static final Feature<BaseTreeFeatureConfig> TREE = register("tree", new TreeFeature());
    public static final Feature<BlockClusterFeatureConfig> FLOWER = register("flower", new RandomPatchFeature());
    public static final Feature<BlockClusterFeatureConfig> field_227248_z_ = register("random_patch", new RandomPatchFeature());
    public static final Feature<OreFeatureConfig> ORE = register("ore", new OreFeature());
    /**
     * Unlike the game's spring, which reads its counts and valid blocks from a liquids config,
     * this one always wants three stone sides and one open side.
     */
    public static final Feature<BlockStateFeatureConfig> SPRING = register("spring_feature", new Feature<BlockStateFeatureConfig>(null) {
        @Override public boolean func_241855_a(WorldGenRegion region, ChunkGenerator generator, Random random, BlockPos pos, BlockStateFeatureConfig config) {
            if (!isStone(region, pos) || !isStone(region, pos.func_177984_a()) || !isStone(region, pos.func_177977_b())) return false;
            int stone = 0, open = 0;
            BlockPos[] sides = {pos.func_177978_c(), pos.func_177968_d(), pos.func_177976_e(), pos.func_177974_f()};
            for (BlockPos side : sides) {
                if (isStone(region, side)) stone++;
                else if (region.func_180495_p(side).func_196958_f()) open++;
            }
            if (stone != 3 || open != 1) return false;
            region.func_180501_a(pos, config.field_227270_a_, 2);
            return true;
        }
    });

    private final Codec<FC> codec;

    public Feature(Codec<FC> codec) { this.codec = codec; }

    /**
     * Only sets the registry name; unlike the game, the feature is not added to the feature
     * registry.
     */
    private static <F extends Feature<?>> F register(String name, F feature) {
        feature.setRegistryName(new net.minecraft.util.ResourceLocation("minecraft", name));
        return feature;
    }

    static boolean isStone(WorldGenRegion region, BlockPos pos) { return region.func_180495_p(pos).func_177230_c() == Blocks.field_150348_b; }

    public ConfiguredFeature<FC, ?> func_225566_b_(FC config) { return new ConfiguredFeature<FC, Feature<FC>>(this, config); }

    public abstract boolean func_241855_a(WorldGenRegion region, ChunkGenerator generator, Random random, BlockPos pos, FC config);
}
