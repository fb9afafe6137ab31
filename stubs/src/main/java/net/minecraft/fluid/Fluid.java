// Stand-in for the host game, written from the mod's calls.
package net.minecraft.fluid;

import net.minecraft.tags.ITag;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Fluid extends ForgeRegistryEntry<Fluid> {
    private final boolean source;
    /**
     * Only one state per fluid, without the game's level and falling properties.
     */
    private final FluidState defaultState;

    public Fluid(boolean source) {
        this.source = source;
        this.defaultState = new FluidState(this);
    }

    public FluidState func_207188_f() { return defaultState; }

    public boolean func_207193_c(FluidState state) { return source; }

    public boolean func_207185_a(ITag<Fluid> tag) { return tag.func_230235_a_(this); }

    @Override
    public String toString() { return "Fluid{" + getRegistryName() + "}"; }
}
