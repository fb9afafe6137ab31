// Stand-in for the host game, written from the mod's calls.
package net.minecraft.util.registry;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.mojang.serialization.Lifecycle;

import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;

public class SimpleRegistry<T> extends MutableRegistry<T> {
    private final Map<ResourceLocation, T> byName = new LinkedHashMap<ResourceLocation, T>();
    private final Map<RegistryKey<T>, T> byKey = new LinkedHashMap<RegistryKey<T>, T>();
    private final Map<T, RegistryKey<T>> keyOf = new IdentityHashMap<T, RegistryKey<T>>();
    private final List<T> byId = new ArrayList<T>();
    private final Map<T, Lifecycle> lifecycles = new IdentityHashMap<T, Lifecycle>();

    public SimpleRegistry(RegistryKey<? extends Registry<T>> key, Lifecycle lifecycle) { super(key, lifecycle); }

    @Override
    public <V extends T> V func_218382_a(int id, RegistryKey<T> key, V value, Lifecycle lifecycle) {
        if (value == null) throw new NullPointerException("null value for " + key);
        T old = byKey.get(key);
        if (old != null) { keyOf.remove(old); byId.remove(old); lifecycles.remove(old); }
        byName.put(key.func_240901_a_(), value);
        byKey.put(key, value);
        keyOf.put(value, key);
        lifecycles.put(value, lifecycle);
        while (byId.size() <= id) byId.add(null);
        byId.set(id, value);
        return value;
    }

    @Override
    public <V extends T> V func_218381_a(RegistryKey<T> key, V value, Lifecycle lifecycle) {
        T old = byKey.get(key);
        int id = old != null ? byId.indexOf(old) : byId.size();
        return func_218382_a(id < 0 ? byId.size() : id, key, value, lifecycle);
    }

    @Override public ResourceLocation func_177774_c(T value) {
        RegistryKey<T> key = keyOf.get(value);
        return key == null ? null : key.func_240901_a_();
    }

    @Override public T func_82594_a(ResourceLocation name) { return name == null ? null : byName.get(name); }

    @Override public T func_230516_a_(RegistryKey<T> key) { return key == null ? null : byKey.get(key); }

    @Override public Set<Map.Entry<RegistryKey<T>, T>> func_239659_c_() {
        Set<Map.Entry<RegistryKey<T>, T>> out = new LinkedHashSet<Map.Entry<RegistryKey<T>, T>>();
        for (Map.Entry<RegistryKey<T>, T> e : byKey.entrySet()) out.add(new AbstractMap.SimpleImmutableEntry<RegistryKey<T>, T>(e));
        return Collections.unmodifiableSet(out);
    }

    @Override public boolean func_212607_c(ResourceLocation name) { return byName.containsKey(name); }

    /**
     * Iterates in key insertion order, whereas the game's SimpleRegistry iterates in numeric id
     * order and skips empty ids.
     */
    @Override public Iterator<T> iterator() { return Collections.unmodifiableCollection(byKey.values()).iterator(); }
}
