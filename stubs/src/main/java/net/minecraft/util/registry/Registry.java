// Stand-in for the host game, written from the mod's calls.
package net.minecraft.util.registry;

import java.util.Map;
import java.util.Set;

import com.mojang.serialization.Codec;
import com.mojang.serialization.Lifecycle;

import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.Dimension;
import net.minecraft.world.DimensionType;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.provider.BiomeProvider;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.StructureFeature;
import net.minecraft.world.gen.feature.jigsaw.JigsawPattern;
import net.minecraft.world.gen.carver.ConfiguredCarver;

public abstract class Registry<T> implements Codec<T>, Iterable<T> {
    public static final RegistryKey<Registry<DimensionType>> field_239698_ad_ = RegistryKey.func_240904_a_(new ResourceLocation("dimension_type"));
    public static final RegistryKey<Registry<Dimension>> field_239700_af_ = RegistryKey.func_240904_a_(new ResourceLocation("dimension"));
    public static final RegistryKey<Registry<Biome>> field_239720_u_ = RegistryKey.func_240904_a_(new ResourceLocation("worldgen/biome"));
    public static final RegistryKey<Registry<ConfiguredCarver<?>>> field_243551_at_ = RegistryKey.func_240904_a_(new ResourceLocation("worldgen/configured_carver"));
    public static final RegistryKey<Registry<ConfiguredFeature<?, ?>>> field_243552_au = RegistryKey.func_240904_a_(new ResourceLocation("worldgen/configured_feature"));
    public static final RegistryKey<Registry<StructureFeature<?, ?>>> field_243553_av = RegistryKey.func_240904_a_(new ResourceLocation("worldgen/configured_structure_feature"));
    public static final RegistryKey<Registry<net.minecraft.world.gen.DimensionSettings>> field_243549_ar = RegistryKey.func_240904_a_(new ResourceLocation("worldgen/noise_settings"));
    public static final RegistryKey<Registry<JigsawPattern>> field_243555_ax = RegistryKey.func_240904_a_(new ResourceLocation("worldgen/template_pool"));

    public static final Registry<Codec<? extends BiomeProvider>> field_239689_aA_ =
            new SimpleRegistry<Codec<? extends BiomeProvider>>(RegistryKey.<Codec<? extends BiomeProvider>>func_240904_a_(new ResourceLocation("worldgen/biome_source")), Lifecycle.stable());
    public static final Registry<Codec<? extends ChunkGenerator>> field_239690_aB_ =
            new SimpleRegistry<Codec<? extends ChunkGenerator>>(RegistryKey.<Codec<? extends ChunkGenerator>>func_240904_a_(new ResourceLocation("worldgen/chunk_generator")), Lifecycle.stable());

    private final RegistryKey<? extends Registry<T>> key;
    private final Lifecycle lifecycle;

    protected Registry(RegistryKey<? extends Registry<T>> key, Lifecycle lifecycle) {
        this.key = key;
        this.lifecycle = lifecycle;
    }

    public static <V, T extends V> T func_218322_a(Registry<V> registry, ResourceLocation name, T value) {
        return ((MutableRegistry<V>) registry).func_218381_a(RegistryKey.func_240903_a_(registry.func_243578_f(), name), value, Lifecycle.stable());
    }

    public RegistryKey<? extends Registry<T>> func_243578_f() { return key; }

    public Lifecycle func_241875_b() { return lifecycle; }

    public abstract ResourceLocation func_177774_c(T value);

    public abstract T func_82594_a(ResourceLocation name);

    public abstract T func_230516_a_(RegistryKey<T> key);

    public abstract Set<Map.Entry<RegistryKey<T>, T>> func_239659_c_();

    public abstract boolean func_212607_c(ResourceLocation name);

    public T func_243576_d(RegistryKey<T> key) {
        T value = func_230516_a_(key);
        if (value == null) throw new IllegalStateException("Missing: " + key);
        return value;
    }

    /**
     * Throws on an unregistered value and returns the id as a plain string, whereas the game's
     * registry codec reports an unknown element as an error result.
     */
    @Override public Object encode(T value) {
        ResourceLocation id = func_177774_c(value);
        if (id == null) throw new IllegalArgumentException("Unknown registry element " + value + " in " + key);
        return id.toString();
    }

    /**
     * Returns the lookup result directly, so an unknown or malformed id does not produce the error
     * result the game's registry codec gives.
     */
    @Override public T decode(Object data) { return func_82594_a(new ResourceLocation(String.valueOf(data))); }

    @Override public String toString() { return "Registry[" + key + " (" + lifecycle + ")]"; }
}
