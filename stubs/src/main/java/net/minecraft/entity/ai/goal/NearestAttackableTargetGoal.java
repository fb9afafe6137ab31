// Stand-in for the host game, written from the mod's calls.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.AxisAlignedBB;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
    protected final Class<T> field_75307_b;
    protected final int field_75308_c;
    @Nullable
    protected LivingEntity field_75309_a;
    @Nullable
    private final Predicate<LivingEntity> targetPredicate;

    public NearestAttackableTargetGoal(MobEntity mob, Class<T> targetClass, boolean checkSight) {
        this(mob, targetClass, checkSight, false);
    }

    public NearestAttackableTargetGoal(MobEntity mob, Class<T> targetClass, boolean checkSight, boolean nearbyOnly) {
        this(mob, targetClass, 10, checkSight, nearbyOnly, null);
    }

    public NearestAttackableTargetGoal(MobEntity mob, Class<T> targetClass, int targetChance, boolean checkSight, boolean nearbyOnly,
            @Nullable Predicate<LivingEntity> targetPredicate) {
        super(mob, checkSight, nearbyOnly);
        this.field_75307_b = targetClass;
        this.field_75308_c = targetChance;
        this.targetPredicate = targetPredicate;
        this.func_220684_a(EnumSet.of(Goal.Flag.TARGET));
    }

    @Override
    public boolean func_75250_a() {
        if (this.field_75308_c > 0 && this.field_75299_d.func_70681_au().nextInt(this.field_75308_c) != 0) return false;
        this.func_220778_g();
        return this.field_75309_a != null;
    }

    protected AxisAlignedBB func_188511_a(double distance) {
        return this.field_75299_d.func_174813_aQ().func_72314_b(distance, 4.0D, distance);
    }

    /**
     * Unlike the game's target predicate, this search skips the team and can-attack checks, the
     * line-of-sight check and the range scaling for invisible or disguised targets.
     */
    protected void func_220778_g() {
        double range = this.func_111175_f();
        LivingEntity best = null;
        double bestSq = Double.MAX_VALUE;
        for (T e : this.field_75299_d.field_70170_p.func_217357_a(this.field_75307_b, this.func_188511_a(range))) {
            if (e == this.field_75299_d || !e.func_70089_S()) continue;
            if (e instanceof PlayerEntity && (((PlayerEntity) e).func_184812_l_() || ((PlayerEntity) e).func_175149_v())) continue;
            if (this.targetPredicate != null && !this.targetPredicate.test(e)) continue;
            double d = this.field_75299_d.func_70068_e(e);
            if (d > range * range) continue;
            if (d < bestSq) {
                bestSq = d;
                best = e;
            }
        }
        this.field_75309_a = best;
    }

    @Override
    public void func_75249_e() {
        this.field_75299_d.func_70624_b(this.field_75309_a);
        super.func_75249_e();
    }

}
