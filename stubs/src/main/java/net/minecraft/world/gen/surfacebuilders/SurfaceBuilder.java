// Stand-in for the host game, written from the mod's calls.
package net.minecraft.world.gen.surfacebuilders;

import java.util.Random;

import com.mojang.serialization.Codec;

import net.minecraft.block.BlockState;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.IChunk;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class SurfaceBuilder<C extends ISurfaceBuilderConfig> extends ForgeRegistryEntry<SurfaceBuilder<?>> {
    public static final SurfaceBuilder<SurfaceBuilderConfig> field_215396_G = register("default", new DefaultSurfaceBuilder(SurfaceBuilderConfig.field_237203_a_));

    private final Codec<ConfiguredSurfaceBuilder<C>> codec;
    private final Codec<C> configCodec;

    public SurfaceBuilder(Codec<C> configCodec) {
        this.configCodec = configCodec;
        // Left null, where the game builds a codec for configured builders from the config codec.
        this.codec = null;
    }

    private static <C extends ISurfaceBuilderConfig, F extends SurfaceBuilder<C>> F register(String name, F builder) {
        builder.setRegistryName(new ResourceLocation("minecraft", name));
        if (!ForgeRegistries.SURFACE_BUILDERS.containsKey(builder.getRegistryName())) ForgeRegistries.SURFACE_BUILDERS.register(builder);
        return builder;
    }

    public Codec<C> configCodec() { return configCodec; }

    public ConfiguredSurfaceBuilder<C> func_242929_a(C config) { return new ConfiguredSurfaceBuilder<C>(this, config); }

    public abstract void func_205610_a_(Random random, IChunk chunk, Biome biome, int x, int z, int startHeight, double noise,
                                        BlockState defaultBlock, BlockState defaultFluid, int seaLevel, long seed, C config);
}
