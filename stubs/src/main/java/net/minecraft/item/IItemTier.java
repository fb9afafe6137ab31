// Stand-in for the host game, written from the mod's calls.
package net.minecraft.item;

public interface IItemTier {
    int func_200926_a();
    float func_200928_b();
    float func_200929_c();
}
