// Stand-in for the host game, written from the mod's calls.
package net.minecraft.util.math.shapes;

import net.minecraft.entity.Entity;

public interface ISelectionContext {
    static ISelectionContext func_216377_a() { return EntitySelectionContext.DUMMY; }
    static ISelectionContext func_216374_a(Entity entity) { return new EntitySelectionContext(entity); }

    boolean func_225581_b_();
}
