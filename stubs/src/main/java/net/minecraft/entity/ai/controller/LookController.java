// Stand-in for the host game, written from the mod's calls.
package net.minecraft.entity.ai.controller;

import net.minecraft.entity.Entity;
import net.minecraft.entity.MobEntity;

public class LookController {
    protected final MobEntity field_75659_a;
    protected float field_75657_b, field_75658_c;
    protected boolean field_75655_d;
    protected double field_75656_e, field_75653_f, field_75654_g;

    public LookController(MobEntity mob) {
        this.field_75659_a = mob;
    }

    public void func_75650_a(double x, double y, double z, float deltaYaw, float deltaPitch) {
        this.field_75656_e = x;
        this.field_75653_f = y;
        this.field_75654_g = z;
        this.field_75657_b = deltaYaw;
        this.field_75658_c = deltaPitch;
        this.field_75655_d = true;
    }

    public void func_75651_a(Entity entity, float deltaYaw, float deltaPitch) {
        this.func_75650_a(entity.func_226277_ct_(), entity.func_226280_cw_(), entity.func_226281_cx_(), deltaYaw, deltaPitch);
    }

    /**
     * Turns only head yaw; the game also turns pitch, eases the head toward the body when idle,
     * and holds it near the body while pathing.
     */
    public void func_75649_a() {
        if (!this.field_75655_d) return;
        this.field_75655_d = false;
        double dx = this.field_75656_e - field_75659_a.func_226277_ct_();
        double dz = this.field_75654_g - field_75659_a.func_226281_cx_();
        if (dx * dx + dz * dz < 1.0E-7D) return;
        float targetYaw = (float) (Math.atan2(dz, dx) * (180D / Math.PI)) - 90.0F;
        float diff = wrap(targetYaw - field_75659_a.field_70759_as);
        diff = Math.max(-field_75657_b, Math.min(field_75657_b, diff));
        field_75659_a.field_70759_as = field_75659_a.field_70759_as + diff;
    }

    private static float wrap(float f) {
        float r = f % 360.0F;
        if (r >= 180.0F) r -= 360.0F;
        if (r < -180.0F) r += 360.0F;
        return r;
    }

}
