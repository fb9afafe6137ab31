// Stand-in for the host game, written from the mod's calls.
package net.minecraft.util.registry;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

import com.mojang.serialization.Lifecycle;

import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.DimensionType;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.Biomes;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class DynamicRegistries {
    public abstract <E> Optional<MutableRegistry<E>> func_230521_a_(RegistryKey<? extends Registry<E>> key);

    public <E> MutableRegistry<E> func_243612_b(RegistryKey<? extends Registry<E>> key) {
        Optional<MutableRegistry<E>> registry = func_230521_a_(key);
        if (!registry.isPresent()) throw new IllegalStateException("Missing registry: " + key);
        return registry.get();
    }

    public static Impl func_239770_b_() {
        Impl impl = new Impl();
        Biomes.field_150575_M.func_240901_a_(); // loads the vanilla biomes into the builtin registry
        for (Map.Entry<RegistryKey<?>, MutableRegistry<?>> e : WorldGenRegistries.ALL.entrySet()) {
            impl.registries.put(e.getKey(), copy(e.getValue()));
        }
        @SuppressWarnings("unchecked")
        MutableRegistry<Biome> biomes = (MutableRegistry<Biome>) impl.registries.get(Registry.field_239720_u_);
        for (ResourceLocation id : ForgeRegistries.BIOMES.getKeys()) {
            if (!biomes.func_212607_c(id)) {
                biomes.func_218381_a(RegistryKey.func_240903_a_(Registry.field_239720_u_, id), ForgeRegistries.BIOMES.getValue(id), Lifecycle.stable());
            }
        }
        // Only the key field_235999_c_ is registered, mapped to a default-built DimensionType,
        // whereas the game's built-in set registers several dimension types with their own
        // settings.
        SimpleRegistry<DimensionType> types = new SimpleRegistry<DimensionType>(Registry.field_239698_ad_, Lifecycle.stable());
        types.func_218381_a(DimensionType.field_235999_c_, new DimensionType(), Lifecycle.stable());
        impl.registries.put(Registry.field_239698_ad_, types);
        return impl;
    }

    private static <T> MutableRegistry<T> copy(MutableRegistry<T> from) {
        SimpleRegistry<T> to = new SimpleRegistry<T>(from.func_243578_f(), from.func_241875_b());
        for (Map.Entry<RegistryKey<T>, T> e : from.func_239659_c_()) to.func_218381_a(e.getKey(), e.getValue(), Lifecycle.stable());
        return to;
    }

    public static final class Impl extends DynamicRegistries {
        private final Map<RegistryKey<?>, MutableRegistry<?>> registries = new LinkedHashMap<RegistryKey<?>, MutableRegistry<?>>();

        public Impl() {}

        @SuppressWarnings("unchecked")
        @Override
        public <E> Optional<MutableRegistry<E>> func_230521_a_(RegistryKey<? extends Registry<E>> key) {
            return Optional.ofNullable((MutableRegistry<E>) registries.get(key));
        }
    }
}
