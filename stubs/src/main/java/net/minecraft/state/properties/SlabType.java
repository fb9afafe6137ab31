// Stand-in for the host game, written from the mod's calls.
package net.minecraft.state.properties;

import net.minecraft.util.IStringSerializable;

public enum SlabType implements IStringSerializable {
    TOP, BOTTOM, DOUBLE;

    public String func_176610_l() { return name().toLowerCase(java.util.Locale.ROOT); }

    @Override
    public String toString() { return func_176610_l(); }
}
