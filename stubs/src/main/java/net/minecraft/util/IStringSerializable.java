// Stand-in for the host game, written from the mod's calls.
package net.minecraft.util;

public interface IStringSerializable {
    String func_176610_l();
}
