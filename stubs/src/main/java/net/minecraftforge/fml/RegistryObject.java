// Stand-in for the host game, written from the mod's calls.
package net.minecraftforge.fml;

import java.util.NoSuchElementException;
import java.util.Optional;
import java.util.function.Supplier;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.IForgeRegistry;

public final class RegistryObject<T> implements Supplier<T> {
    private final ResourceLocation name;
    private final IForgeRegistry<?> registry;
    private T value;

    public RegistryObject(ResourceLocation name, IForgeRegistry<?> registry) {
        this.name = name;
        this.registry = registry;
    }

    @SuppressWarnings("unchecked")
    public void updateReference() {
        Object v = registry.containsKey(name) ? registry.getValue(name) : null;
        value = (T) v;
    }

    @Override
    public T get() {
        if (value == null) updateReference();
        if (value == null) throw new NullPointerException("Registry Object not present: " + name);
        return value;
    }

    public boolean isPresent() {
        if (value == null) updateReference();
        return value != null;
    }

    public ResourceLocation getId() { return name; }

    public Optional<T> map() { return isPresent() ? Optional.of(value) : Optional.<T>empty(); }

    public T orElse(T other) { return isPresent() ? value : other; }

    @Override
    public String toString() { return "RegistryObject[" + name + "]"; }
}
