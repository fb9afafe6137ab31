// Stand-in for the host game, written from the mod's calls.
package net.minecraft.util.math.vector;

public interface IPosition {
    double func_82615_a();
    double func_82617_b();
    double func_82616_c();
}
