// Stand-in for the host game, written from the mod's calls.
package net.minecraft.util.math.shapes;

public interface ISelectionContext {
    static ISelectionContext func_216377_a() { return EntitySelectionContext.DUMMY; }
}
