// Stand-in for the host game, written from the mod's calls.
package net.minecraftforge.common.world;

import net.minecraft.util.registry.Registry;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.DimensionSettings;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class ForgeWorldType extends ForgeRegistryEntry<ForgeWorldType> {
    public interface IChunkGeneratorFactory {
        ChunkGenerator createChunkGenerator(Registry<Biome> biomeRegistry, Registry<DimensionSettings> dimensionSettingsRegistry, long seed, String generatorSettings);
    }

    public interface IBasicChunkGeneratorFactory extends IChunkGeneratorFactory {
        ChunkGenerator createChunkGenerator(Registry<Biome> biomeRegistry, Registry<DimensionSettings> dimensionSettingsRegistry, long seed);

        @Override
        default ChunkGenerator createChunkGenerator(Registry<Biome> biomeRegistry, Registry<DimensionSettings> dimensionSettingsRegistry, long seed, String generatorSettings) {
            return createChunkGenerator(biomeRegistry, dimensionSettingsRegistry, seed);
        }
    }

    private final IChunkGeneratorFactory factory;

    public ForgeWorldType(IChunkGeneratorFactory factory) { this.factory = factory; }

    public ForgeWorldType(IBasicChunkGeneratorFactory factory) { this((IChunkGeneratorFactory) factory); }

    public ChunkGenerator createChunkGenerator(Registry<Biome> biomeRegistry, Registry<DimensionSettings> dimensionSettingsRegistry, long seed, String generatorSettings) {
        return factory.createChunkGenerator(biomeRegistry, dimensionSettingsRegistry, seed, generatorSettings);
    }

}
