// Stand-in for the host game, written from the mod's calls.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

public abstract class ForgeRegistryEntry<V> implements IForgeRegistryEntry<V> {
    private ResourceLocation registryName = null;

    @SuppressWarnings("unchecked")
    public final V setRegistryName(String name) {
        return setRegistryName(new ResourceLocation(name));
    }

    @SuppressWarnings("unchecked")
    public final V setRegistryName(String modID, String name) {
        return setRegistryName(new ResourceLocation(modID, name));
    }

    @Override
    @SuppressWarnings("unchecked")
    public final V setRegistryName(ResourceLocation name) {
        // Setting an equal name again passes here; Forge throws whenever a name is already set.
        if (registryName != null && !registryName.equals(name)) {
            throw new IllegalStateException("Attempted to set registry name with existing registry name! New: " + name + " Old: " + registryName);
        }
        registryName = name;
        return (V) this;
    }

    @Override
    public final ResourceLocation getRegistryName() { return registryName; }
}
