// Stand-in for the host game, written from the mod's calls.
package net.minecraft.world.gen.feature;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.WorldGenRegion;
import net.minecraft.world.gen.placement.ConfiguredPlacement;
import net.minecraft.world.gen.placement.IDecoratable;

public class ConfiguredFeature<FC extends IFeatureConfig, F extends Feature<FC>> implements IDecoratable<ConfiguredFeature<?, ?>> {
    public final F field_222737_a;
    public final FC field_222738_b;
    private final List<ConfiguredPlacement<?>> placements;

    public ConfiguredFeature(F feature, FC config) { this(feature, config, Collections.<ConfiguredPlacement<?>>emptyList()); }

    private ConfiguredFeature(F feature, FC config, List<ConfiguredPlacement<?>> placements) {
        this.field_222737_a = feature;
        this.field_222738_b = config;
        this.placements = placements;
    }

    @Override
    public ConfiguredFeature<?, ?> func_227228_a_(ConfiguredPlacement<?> placement) {
        // The placement is prepended to a flat list instead of wrapping the feature in the game's
        // decorated feature, so the last one added still runs first.
        List<ConfiguredPlacement<?>> list = new ArrayList<ConfiguredPlacement<?>>();
        list.add(placement);
        list.addAll(placements);
        return new ConfiguredFeature<FC, F>(field_222737_a, field_222738_b, Collections.unmodifiableList(list));
    }

    public boolean func_242765_a(WorldGenRegion region, ChunkGenerator generator, Random random, BlockPos origin) {
        List<BlockPos> positions = Collections.singletonList(origin);
        for (ConfiguredPlacement<?> placement : placements) {
            List<BlockPos> next = new ArrayList<BlockPos>();
            for (BlockPos p : positions) next.addAll(placement.func_241843_a(region, random, p));
            positions = next;
        }
        boolean any = false;
        for (BlockPos p : positions) any |= field_222737_a.func_241855_a(region, generator, random, p, field_222738_b);
        return any;
    }

    @Override public String toString() { return "ConfiguredFeature[" + field_222737_a.getRegistryName() + ", " + placements + "]"; }
}
