// Stand-in for the host game, written from the mod's calls.
package net.minecraft.world.biome.provider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;

import com.mojang.serialization.Codec;

import net.minecraft.util.registry.Registry;
import net.minecraft.world.biome.Biome;

public abstract class BiomeProvider {
    public static final Codec<BiomeProvider> field_235202_a_ = Registry.field_239689_aA_.dispatchStable(
            new Function<BiomeProvider, Codec<? extends BiomeProvider>>() {
                @Override public Codec<? extends BiomeProvider> apply(BiomeProvider p) { return p.func_230319_a_(); }
            },
            new Function<Codec<? extends BiomeProvider>, Codec<? extends BiomeProvider>>() {
                @Override public Codec<? extends BiomeProvider> apply(Codec<? extends BiomeProvider> c) { return c; }
            });

    protected final List<Biome> field_226837_c_;

    protected BiomeProvider(List<Biome> biomes) {
        this.field_226837_c_ = Collections.unmodifiableList(new ArrayList<Biome>(biomes));
    }

    protected abstract Codec<? extends BiomeProvider> func_230319_a_();

    public abstract BiomeProvider func_230320_a_(long seed);

    public abstract Biome func_225526_b_(int x, int y, int z);

}
