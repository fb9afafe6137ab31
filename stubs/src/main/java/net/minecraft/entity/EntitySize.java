// Stand-in for the host game, written from the mod's calls.
package net.minecraft.entity;

public class EntitySize {
    public final float field_220315_a;
    public final float field_220316_b;
    public final boolean field_220317_c;

    public EntitySize(float width, float height, boolean fixed) {
        this.field_220315_a = width;
        this.field_220316_b = height;
        this.field_220317_c = fixed;
    }

    public static EntitySize func_220314_b(float width, float height) { return new EntitySize(width, height, false); }
    public static EntitySize func_220311_c(float width, float height) { return new EntitySize(width, height, true); }

    @Override public String toString() { return "EntityDimensions w=" + field_220315_a + ", h=" + field_220316_b + ", fixed=" + field_220317_c; }
}
