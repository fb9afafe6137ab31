/*
 * Assigns biomes by horizontal distance from the origin. Beyond a fixed radius every position gets
 * one vanilla biome. Inside it, the plane is split into square cells, and each cell gets one of
 * four mod biomes picked by hashing the cell coordinates with the seed. The four biomes are
 * fetched from the registry once in the constructor and reused by every lookup. The codec stores
 * only the seed and the registry, so decoding rebuilds the provider and its biome list.
 */
package net.tallenex.tallenex.world;

import com.google.common.collect.ImmutableList;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;

import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.RegistryLookupCodec;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.Biomes;
import net.minecraft.world.biome.provider.BiomeProvider;

public class TallenexBiomeProvider extends BiomeProvider {

    public static final Codec<TallenexBiomeProvider> CODEC = RecordCodecBuilder.create(instance -> instance.group(
            Codec.LONG.fieldOf("seed").stable().forGetter(provider -> provider.seed),
            RegistryLookupCodec.func_244331_a(Registry.field_239720_u_).forGetter(provider -> provider.biomeRegistry)
    ).apply(instance, instance.stable(TallenexBiomeProvider::new)));

    private final long seed;
    private final Registry<Biome> biomeRegistry;

    /**
     * List order fixes the index mapping: 0 is plains, 1 forest, 2 mountains, 3 dunes.
     */
    private final List<Biome> allowedBiomes;
    private final int REGION_RADIUS = 50000;

    public TallenexBiomeProvider(long seed, Registry<Biome> biomeRegistry) {
        super(ImmutableList.of()); // no preset biomes
        this.seed = seed;
        this.biomeRegistry = biomeRegistry;

        // cache the four biomes we allow
        this.allowedBiomes = ImmutableList.of(
                biomeRegistry.func_243576_d(
                        RegistryKey.func_240903_a_(Registry.field_239720_u_,
                                new ResourceLocation("tallenex", "upgrade_plains"))),
                biomeRegistry.func_243576_d(
                        RegistryKey.func_240903_a_(Registry.field_239720_u_,
                                new ResourceLocation("tallenex", "upgrade_forest"))),
                biomeRegistry.func_243576_d(
                        RegistryKey.func_240903_a_(Registry.field_239720_u_,
                                new ResourceLocation("tallenex", "upgrade_mountains"))),
                biomeRegistry.func_243576_d(
                        RegistryKey.func_240903_a_(Registry.field_239720_u_,
                                new ResourceLocation("tallenex", "upgrade_dunes")))
        );
    }

    @Override
    protected Codec<? extends BiomeProvider> func_230319_a_() {
        return CODEC;
    }

    @Override
    public BiomeProvider func_230320_a_(long newSeed) {
        // The reseeded copy reuses this registry and resolves the four biomes from it again.
        return new TallenexBiomeProvider(newSeed, biomeRegistry);
    }

    @Override
    public Biome func_225526_b_(int x, int y, int z) {
        // Convert biome coordinates (4x each) back to block coordinates
        int blockX = x << 2;
        int blockZ = z << 2;

        // Coordinates are widened to double before squaring, so large values cannot overflow int;
        // y is ignored, so a column's biome is the same at every height.
        double distance = Math.sqrt((double) blockX * blockX + (double) blockZ * blockZ);

        if (distance > REGION_RADIUS) {
            // Outside region: fall back to a vanilla biome
            return biomeRegistry.func_243576_d(Biomes.field_150575_M);
        } else {
            // Inside region: divide the world into larger cells
            final int CELL_SIZE = 400; // each biome cell is 400 blocks wide

            // floorDiv rounds toward negative infinity, so block -4 falls in cell -1 instead of
            // sharing cell 0 with block 4.
            int gridX = Math.floorDiv(blockX, CELL_SIZE);
            int gridZ = Math.floorDiv(blockZ, CELL_SIZE);

            // Mix grid + world seed deterministically
            int hash = (gridX * 31 + gridZ ^ (int) seed) & 0x7fffffff;
            // Because + binds tighter than ^, the hash is (gridX*31 + gridZ) XOR the seed's low 32
            // bits, masked non-negative so the remainder is 0 to 3; gridX 1, gridZ 2 and seed 0
            // give 33, and 33 % 4 = 1 selects forest.
            int index = hash % allowedBiomes.size();

            return allowedBiomes.get(index);
        }
    }




}
