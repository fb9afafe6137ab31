// Stand-in for the host game, written from the mod's calls.
package net.minecraft.inventory;

public interface IClearable {
    void func_174888_l();
}
