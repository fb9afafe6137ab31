// Stand-in for the host game, written from the mod's calls.
package net.minecraft.util.math.shapes;

public interface IBooleanFunction {
    boolean apply(boolean a, boolean b);
}
