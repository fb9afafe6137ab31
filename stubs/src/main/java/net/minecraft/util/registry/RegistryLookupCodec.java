// Stand-in for the host game, written from the mod's calls.
package net.minecraft.util.registry;

import java.util.Map;

import com.mojang.serialization.MapCodec;

import net.minecraft.util.RegistryKey;

public final class RegistryLookupCodec<E> extends MapCodec<Registry<E>> {
    private static DynamicRegistries lookup;
    private final RegistryKey<? extends Registry<E>> key;

    private RegistryLookupCodec(RegistryKey<? extends Registry<E>> key) { this.key = key; }

    public static <E> RegistryLookupCodec<E> func_244331_a(RegistryKey<? extends Registry<E>> key) {
        return new RegistryLookupCodec<E>(key);
    }

    @Override public void encode(Registry<E> value, Map<String, Object> out) {}

    @Override public Registry<E> decode(Map<String, Object> in) {
        DynamicRegistries registries;
        synchronized (RegistryLookupCodec.class) { registries = lookup; }
        // With no lookup set, this stub falls back to DynamicRegistries.func_239770_b_() instead
        // of failing, whereas the game's decode only works under registry-aware ops and reports an
        // error otherwise.
        if (registries == null) registries = DynamicRegistries.func_239770_b_();
        return registries.func_243612_b(key);
    }

    @Override public String toString() { return "RegistryLookupCodec[" + key + "]"; }
}
