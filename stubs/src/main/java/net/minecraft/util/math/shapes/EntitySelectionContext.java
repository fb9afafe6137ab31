// Stand-in for the host game, written from the mod's calls.
package net.minecraft.util.math.shapes;

import net.minecraft.entity.Entity;

public class EntitySelectionContext implements ISelectionContext {
    static final ISelectionContext DUMMY = new EntitySelectionContext(null);

    private final Entity entity;

    public EntitySelectionContext(Entity entity) { this.entity = entity; }

    public Entity getEntity() { return entity; }
}
