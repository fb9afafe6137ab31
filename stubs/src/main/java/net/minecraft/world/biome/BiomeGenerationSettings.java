// Stand-in for the host game, written from the mod's calls.
package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Supplier;

import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.carver.ConfiguredCarver;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.StructureFeature;
import net.minecraft.world.gen.surfacebuilders.ConfiguredSurfaceBuilder;

/**
 * Holds a biome's surface builder, carvers, per-stage features and structures; unlike the game's
 * class, it exposes no getter for the surface builder or carvers.
 */
public class BiomeGenerationSettings {
    private final Supplier<ConfiguredSurfaceBuilder<?>> surfaceBuilder;
    private final Map<GenerationStage.Carving, List<Supplier<ConfiguredCarver<?>>>> carvers;
    private final List<List<Supplier<ConfiguredFeature<?, ?>>>> features;
    private final List<Supplier<StructureFeature<?, ?>>> structures;

    BiomeGenerationSettings(Supplier<ConfiguredSurfaceBuilder<?>> surfaceBuilder, Map<GenerationStage.Carving, List<Supplier<ConfiguredCarver<?>>>> carvers,
                            List<List<Supplier<ConfiguredFeature<?, ?>>>> features, List<Supplier<StructureFeature<?, ?>>> structures) {
        this.surfaceBuilder = surfaceBuilder;
        this.carvers = carvers;
        this.features = features;
        this.structures = structures;
    }

    public List<Supplier<StructureFeature<?, ?>>> func_242487_a() { return structures; }

    public List<List<Supplier<ConfiguredFeature<?, ?>>>> func_242498_c() { return features; }

    public static class Builder {
        protected Optional<Supplier<ConfiguredSurfaceBuilder<?>>> surfaceBuilder = Optional.empty();
        protected final Map<GenerationStage.Carving, List<Supplier<ConfiguredCarver<?>>>> carvers;
        protected final List<List<Supplier<ConfiguredFeature<?, ?>>>> features;
        protected final List<Supplier<StructureFeature<?, ?>>> structures;

        public Builder() {
            carvers = new EnumMap<GenerationStage.Carving, List<Supplier<ConfiguredCarver<?>>>>(GenerationStage.Carving.class);
            for (GenerationStage.Carving c : GenerationStage.Carving.values()) carvers.put(c, new ArrayList<Supplier<ConfiguredCarver<?>>>());
            features = new ArrayList<List<Supplier<ConfiguredFeature<?, ?>>>>();
            for (int i = 0; i < GenerationStage.Decoration.values().length; i++) features.add(new ArrayList<Supplier<ConfiguredFeature<?, ?>>>());
            structures = new ArrayList<Supplier<StructureFeature<?, ?>>>();
        }

        /**
         * The given settings' collections are shared, not copied, so edits through this builder
         * also change those settings; Forge's settings builder copies each list.
         */
        protected Builder(BiomeGenerationSettings shared) {
            surfaceBuilder = Optional.of(shared.surfaceBuilder);
            carvers = shared.carvers;
            features = shared.features;
            structures = shared.structures;
        }

        public Builder func_242517_a(final ConfiguredSurfaceBuilder<?> builder) {
            return func_242519_a(new Supplier<ConfiguredSurfaceBuilder<?>>() {
                @Override public ConfiguredSurfaceBuilder<?> get() { return builder; }
            });
        }

        public Builder func_242519_a(Supplier<ConfiguredSurfaceBuilder<?>> builder) { surfaceBuilder = Optional.of(builder); return this; }

        public Builder func_242513_a(GenerationStage.Decoration stage, final ConfiguredFeature<?, ?> feature) {
            return func_242510_a(stage.ordinal(), new Supplier<ConfiguredFeature<?, ?>>() {
                @Override public ConfiguredFeature<?, ?> get() { return feature; }
            });
        }

        public Builder func_242510_a(int stage, Supplier<ConfiguredFeature<?, ?>> feature) {
            while (features.size() <= stage) features.add(new ArrayList<Supplier<ConfiguredFeature<?, ?>>>());
            features.get(stage).add(feature);
            return this;
        }

        public Builder func_242512_a(GenerationStage.Carving stage, final ConfiguredCarver<?> carver) {
            carvers.get(stage).add(new Supplier<ConfiguredCarver<?>>() {
                @Override public ConfiguredCarver<?> get() { return carver; }
            });
            return this;
        }

        public Builder func_242516_a(final StructureFeature<?, ?> structure) {
            structures.add(new Supplier<StructureFeature<?, ?>>() {
                @Override public StructureFeature<?, ?> get() { return structure; }
            });
            return this;
        }

        /**
         * The builder's own mutable collections are handed over, so later builder calls still
         * change the built settings, unlike the game, which builds immutable copies.
         */
        public BiomeGenerationSettings func_242508_a() {
            if (!surfaceBuilder.isPresent()) throw new IllegalStateException("Missing surface builder");
            return new BiomeGenerationSettings(surfaceBuilder.get(), carvers, features, structures);
        }
    }
}
