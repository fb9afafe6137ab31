// Stand-in for the host game, written from the mod's calls.
package net.minecraft.entity.ai.goal;

import javax.annotation.Nullable;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.PlayerEntity;

public abstract class TargetGoal extends Goal {
    protected final MobEntity field_75299_d;
    protected final boolean field_75297_f;
    private final boolean nearbyOnly;
    @Nullable
    protected LivingEntity field_188509_g;

    public TargetGoal(MobEntity mob, boolean checkSight) {
        this(mob, checkSight, false);
    }

    public TargetGoal(MobEntity mob, boolean checkSight, boolean nearbyOnly) {
        this.field_75299_d = mob;
        this.field_75297_f = checkSight;
        this.nearbyOnly = nearbyOnly;
    }

    /**
     * Unlike the game's goal, this has no team check and no line-of-sight timeout.
     */
    @Override
    public boolean func_75253_b() {
        LivingEntity target = this.field_75299_d.func_70638_az();
        if (target == null) target = this.field_188509_g;
        if (target == null || !target.func_70089_S()) return false;
        double d = this.func_111175_f();
        if (this.field_75299_d.func_70068_e(target) > d * d) return false;
        if (target instanceof PlayerEntity && (((PlayerEntity) target).func_184812_l_() || ((PlayerEntity) target).func_175149_v())) return false;
        this.field_75299_d.func_70624_b(target);
        return true;
    }

    protected double func_111175_f() {
        return this.field_75299_d.func_233637_b_(Attributes.field_233819_b_);
    }

    @Override
    public void func_75249_e() {
    }

    @Override
    public void func_75251_c() {
        this.field_75299_d.func_70624_b(null);
        this.field_188509_g = null;
    }
}
