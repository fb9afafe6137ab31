// Stand-in for the host game, written from the mod's calls.
package net.minecraft.fluid;

import net.minecraft.tags.ITag;

public class FluidState {
    private final Fluid fluid;

    public FluidState(Fluid fluid) {
        this.fluid = fluid;
    }

    public Fluid func_206886_c() { return fluid; }

    public boolean func_206889_d() { return fluid.func_207193_c(this); }

    public boolean func_206884_a(ITag<Fluid> tag) { return fluid.func_207185_a(tag); }

    @Override
    public String toString() { return "FluidState{" + fluid.getRegistryName() + "}"; }
}
