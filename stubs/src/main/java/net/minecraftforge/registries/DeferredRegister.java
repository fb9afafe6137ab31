// Stand-in for the host game, written from the mod's calls.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.RegistryObject;

public class DeferredRegister<T> {
    /**
     * Every DeferredRegister ever created is kept in this list, and all() returns a copy of it;
     * Forge's DeferredRegister has no such list, nor the attached flag or registered count below.
     */
    private static final List<DeferredRegister<?>> ALL = new ArrayList<DeferredRegister<?>>();

    private final IForgeRegistry<T> registry;
    private final String modid;
    private final Map<RegistryObject<T>, Supplier<? extends T>> entries = new LinkedHashMap<RegistryObject<T>, Supplier<? extends T>>();
    private boolean seenRegisterEvent;
    private boolean attached;
    private int registered;

    private DeferredRegister(IForgeRegistry<T> registry, String modid) {
        this.registry = registry;
        this.modid = modid;
        synchronized (ALL) {
            ALL.add(this);
        }
    }

    public static <B> DeferredRegister<B> create(IForgeRegistry<B> registry, String modid) {
        return new DeferredRegister<B>(registry, modid);
    }

    @SuppressWarnings("unchecked")
    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> sup) {
        if (seenRegisterEvent) throw new IllegalStateException("Cannot register new entries to DeferredRegister after RegistryEvent.Register has been fired.");
        if (name == null) throw new NullPointerException("Can't register an entry with a null name");
        if (sup == null) throw new NullPointerException("Can't register an entry with a null supplier");
        ResourceLocation key = new ResourceLocation(modid, name);
        RegistryObject<I> ret = new RegistryObject<I>(key, registry);
        for (RegistryObject<T> existing : entries.keySet()) {
            if (existing.getId().equals(key)) throw new IllegalArgumentException("Duplicate registration " + name);
        }
        entries.put((RegistryObject<T>) ret, sup);
        return ret;
    }

    public void register(IEventBus bus) {
        attached = true;
        bus.addListener(this::addEntries);
    }

    private void addEntries(RegistryEvent.Register<?> event) {
        if (event.getRegistry() != registry) return;
        seenRegisterEvent = true;
        for (Map.Entry<RegistryObject<T>, Supplier<? extends T>> e : entries.entrySet()) {
            T value = e.getValue().get();
            if (value == null) throw new NullPointerException("Supplier for " + e.getKey().getId() + " returned null");
            ((IForgeRegistryEntry<?>) value).setRegistryName(e.getKey().getId());
            registry.register(value);
            e.getKey().updateReference();
            registered++;
        }
    }

    public Collection<RegistryObject<T>> getEntries() { return Collections.unmodifiableSet(entries.keySet()); }

    public IForgeRegistry<T> getRegistry() { return registry; }

    public String getModid() { return modid; }

    public boolean isAttached() { return attached; }

    public int getRegisteredCount() { return registered; }

    public static List<DeferredRegister<?>> all() {
        synchronized (ALL) {
            return new ArrayList<DeferredRegister<?>>(ALL);
        }
    }
}
