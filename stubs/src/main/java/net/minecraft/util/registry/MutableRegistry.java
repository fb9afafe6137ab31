// Stand-in for the host game, written from the mod's calls.
package net.minecraft.util.registry;

import com.mojang.serialization.Lifecycle;

import net.minecraft.util.RegistryKey;

public abstract class MutableRegistry<T> extends Registry<T> {
    public MutableRegistry(RegistryKey<? extends Registry<T>> key, Lifecycle lifecycle) { super(key, lifecycle); }

    public abstract <V extends T> V func_218382_a(int id, RegistryKey<T> key, V value, Lifecycle lifecycle);

    public abstract <V extends T> V func_218381_a(RegistryKey<T> key, V value, Lifecycle lifecycle);
}
