/*
 * Picks a biome for each position by hashing its 600-unit grid cell with the seed into one of four
 * tallenex biomes, and returns one fixed vanilla biome past a distance of 50000 from the origin.
 * Seed and registry are the only state: CODEC rebuilds a provider from them, and the seed-taking
 * override builds a new provider that shares the same registry.
 */
package net.tallenex.tallenex.world;

import com.google.common.collect.ImmutableList;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;
import java.util.function.BiFunction;

import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.RegistryLookupCodec;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.Biomes;

public class BiomeProvider extends net.minecraft.world.biome.provider.BiomeProvider {
    /**
     * Decoding passes the seed field and the looked-up biome registry to the two-argument
     * constructor.
     */
    public static final Codec<BiomeProvider> CODEC = RecordCodecBuilder.create((instance) -> instance.group(
        Codec.LONG.fieldOf("seed").stable().forGetter((provider) -> provider.seed),
        RegistryLookupCodec.func_244331_a(Registry.field_239720_u_)
            .forGetter((provider) -> provider.biomeRegistry)
    ).apply(instance, instance.stable((BiFunction<Long, Registry<Biome>, BiomeProvider>) BiomeProvider::new)));

    private final long seed;
    private final Registry<Biome> biomeRegistry;
    private final List<Biome> allowedBiomes;
    
    private final int REGION_RADIUS = 50000;

    public BiomeProvider(long seed, Registry<Biome> biomeRegistry) {
        // The parent receives an empty biome list; the selection below draws only from
        // allowedBiomes.
        super(ImmutableList.of());
        this.seed = seed;
        this.biomeRegistry = biomeRegistry;
        
        // List order fixes the index used below: 0 plains, 1 forest, 2 mountains, 3 dunes.
        this.allowedBiomes = ImmutableList.of(
            biomeRegistry.func_243576_d(RegistryKey.func_240903_a_(Registry.field_239720_u_, new ResourceLocation("tallenex", "upgrade_plains"))),
            biomeRegistry.func_243576_d(RegistryKey.func_240903_a_(Registry.field_239720_u_, new ResourceLocation("tallenex", "upgrade_forest"))),
            biomeRegistry.func_243576_d(RegistryKey.func_240903_a_(Registry.field_239720_u_, new ResourceLocation("tallenex", "upgrade_mountains"))),
            biomeRegistry.func_243576_d(RegistryKey.func_240903_a_(Registry.field_239720_u_, new ResourceLocation("tallenex", "upgrade_dunes")))
        );
    }

    @Override
    protected Codec<? extends net.minecraft.world.biome.provider.BiomeProvider> func_230319_a_() {
        return CODEC;
    }

    @Override
    public net.minecraft.world.biome.provider.BiomeProvider func_230320_a_(long seed) {
        return new BiomeProvider(seed, this.biomeRegistry);
    }

    @Override
    public Biome func_225526_b_(int x, int y, int z) {
        // Sine and cosine scaled by 5 and truncated give offsets of at most 5 that wobble cell
        // edges; for x = 10, sin(1.0)*5 is about 4.21, which truncates to 4.
        int jitterX = (int) (Math.sin(x * 0.1) * 5.0);
        int jitterZ = (int) (Math.cos(z * 0.1) * 5.0);
        
        // Shifting left by 2 multiplies by 4, so x = 10 with jitter 4 gives blockX = 56, the unit
        // that the radius and cell size are measured in.
        int blockX = (x + jitterX) << 2;
        int blockZ = (z + jitterZ) << 2;

        // Squaring in double keeps large coordinates from overflowing int.
        double distance = Math.sqrt((double)blockX * blockX + (double)blockZ * blockZ);

        // Outside the region radius a fixed vanilla biome is used
        if (distance > REGION_RADIUS) {
            return this.biomeRegistry.func_243576_d(Biomes.field_150575_M);
        }

        // floorDiv puts blockX = -1 in cell -1 rather than 0, so cells stay 600 wide on both sides
        // of each axis.
        int gridX = Math.floorDiv(blockX, 600);
        int gridZ = Math.floorDiv(blockZ, 600);

        long seedMix = this.seed ^ 0x5DEECE66DL;
        int h = (int) seedMix;
        // Multiplication binds before XOR, so each cell coordinate is scaled by its own constant,
        // then combined with the upper 32 bits of the mixed seed.
        h = gridX * 31213 ^ gridZ * 26969 ^ (int) (seedMix >> 32);
        
        // Bit mixing so neighbouring grid cells pick unrelated biomes
        h ^= h >>> 16;
        h *= 0x85ebca6b;
        h ^= h >>> 13;
        h *= 0xc2b2ae35;
        h ^= h >>> 16;

        int index = Math.abs(h) % this.allowedBiomes.size();
        return this.allowedBiomes.get(index);
    }
}
