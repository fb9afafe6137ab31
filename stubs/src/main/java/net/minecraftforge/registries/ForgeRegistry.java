// Stand-in for the host game, written from the mod's calls.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.util.ResourceLocation;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
    private final ResourceLocation name;
    /**
     * Entries are kept by name only, with no integer ids and no freezing, unlike Forge's
     * ForgeRegistry.
     */
    private final Map<ResourceLocation, V> byName = new LinkedHashMap<ResourceLocation, V>();

    public ForgeRegistry(ResourceLocation name) {
        this.name = name;
    }

    @Override
    public ResourceLocation getRegistryName() { return name; }

    @Override
    public synchronized void register(V value) {
        if (value == null) throw new NullPointerException("Can't add null-object to the registry " + name);
        if (!(value instanceof IForgeRegistryEntry)) {
            throw new IllegalArgumentException(value + " is not a registry entry (registry " + name + ")");
        }
        ResourceLocation key = ((IForgeRegistryEntry<?>) value).getRegistryName();
        if (key == null) throw new NullPointerException("Can't use a null-name for the registry, object " + value);
        V old = byName.get(key);
        if (old == value) return;
        if (old != null) {
            throw new IllegalArgumentException("The name " + key + " has been registered twice in " + name + ", for " + old + " and " + value + ".");
        }
        byName.put(key, value);
    }

    @Override
    @SafeVarargs
    public final void registerAll(V... values) {
        for (V v : values) register(v);
    }

    @Override
    public synchronized boolean containsKey(ResourceLocation key) { return byName.containsKey(key); }

    @Override
    public synchronized boolean containsValue(V value) { return byName.containsValue(value); }

    /**
     * An unknown key gives null here for every registry, while Forge returns the registry's
     * default value, such as air for blocks.
     */
    @Override
    public synchronized V getValue(ResourceLocation key) { return byName.get(key); }

    @Override
    public synchronized ResourceLocation getKey(V value) {
        if (value instanceof IForgeRegistryEntry) {
            ResourceLocation key = ((IForgeRegistryEntry<?>) value).getRegistryName();
            if (key != null && byName.get(key) == value) return key;
        }
        for (Map.Entry<ResourceLocation, V> e : byName.entrySet()) {
            if (e.getValue() == value) return e.getKey();
        }
        return null;
    }

    @Override
    public synchronized Set<ResourceLocation> getKeys() { return Collections.unmodifiableSet(byName.keySet()); }

    @Override
    public synchronized Collection<V> getValues() { return Collections.unmodifiableCollection(byName.values()); }

    @Override
    public synchronized Set<Map.Entry<ResourceLocation, V>> getEntries() { return Collections.unmodifiableSet(byName.entrySet()); }

    @Override
    public synchronized boolean isEmpty() { return byName.isEmpty(); }

    @Override
    public Iterator<V> iterator() { return getValues().iterator(); }

    @Override
    public String toString() { return "Registry[" + name + ", " + byName.size() + " entries]"; }
}
