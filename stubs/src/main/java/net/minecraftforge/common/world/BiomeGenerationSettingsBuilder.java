// Stand-in for the host game, written from the mod's calls.
package net.minecraftforge.common.world;

import java.util.List;
import java.util.Optional;
import java.util.function.Supplier;

import net.minecraft.world.biome.BiomeGenerationSettings;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.carver.ConfiguredCarver;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.StructureFeature;
import net.minecraft.world.gen.surfacebuilders.ConfiguredSurfaceBuilder;

public class BiomeGenerationSettingsBuilder extends BiomeGenerationSettings.Builder {
    public BiomeGenerationSettingsBuilder(BiomeGenerationSettings orig) { super(orig); }

    /**
     * Returns null for a stage with no carvers yet; Forge creates and stores an empty list for it.
     */
    public List<Supplier<ConfiguredCarver<?>>> getCarvers(GenerationStage.Carving stage) { return carvers.get(stage); }

    public List<Supplier<ConfiguredFeature<?, ?>>> getFeatures(GenerationStage.Decoration stage) {
        while (features.size() <= stage.ordinal()) features.add(new java.util.ArrayList<Supplier<ConfiguredFeature<?, ?>>>());
        return features.get(stage.ordinal());
    }

    public List<Supplier<StructureFeature<?, ?>>> getStructures() { return structures; }
}
