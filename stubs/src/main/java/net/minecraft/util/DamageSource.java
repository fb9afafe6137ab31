// Stand-in for the host game, written from the mod's calls.
package net.minecraft.util;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.world.Explosion;

public class DamageSource {
    public static final DamageSource field_76370_b = new DamageSource("onFire").func_76348_h().func_76361_j();
    public static final DamageSource field_190095_e = new DamageSource("hotFloor").func_76361_j();
    public static final DamageSource field_76367_g = new DamageSource("cactus");
    public static final DamageSource field_76380_i = new DamageSource("outOfWorld").func_76348_h().func_76359_i();

    public final String field_76373_n;
    private boolean isUnblockable;
    private boolean isDamageAllowedInCreativeMode;
    private boolean fireDamage;
    private boolean projectile;
    private boolean explosion;
    @Nullable
    private final Entity immediateSource;
    @Nullable
    private final Entity trueSource;

    public DamageSource(String damageType) {
        this(damageType, null, null);
    }

    protected DamageSource(String damageType, @Nullable Entity immediate, @Nullable Entity trueSource) {
        this.field_76373_n = damageType;
        this.immediateSource = immediate;
        this.trueSource = trueSource;
    }

    public static DamageSource func_76358_a(LivingEntity mob) { return new DamageSource("mob", mob, mob); }
    public static DamageSource func_76365_a(PlayerEntity player) { return new DamageSource("player", player, player); }
    public static DamageSource func_76353_a(AbstractArrowEntity arrow, @Nullable Entity shooter) {
        return new DamageSource("arrow", arrow, shooter).func_76349_b();
    }
    public static DamageSource func_76356_a(Entity thrown, @Nullable Entity thrower) {
        return new DamageSource("thrown", thrown, thrower).func_76349_b();
    }
    public static DamageSource func_94539_a(@Nullable Explosion explosion) {
        LivingEntity placer = explosion != null ? explosion.func_94613_c() : null;
        return (placer != null ? new DamageSource("explosion.player", placer, placer) : new DamageSource("explosion")).func_76351_m().func_94540_d();
    }

    public DamageSource func_76349_b() { this.projectile = true; return this; }
    public DamageSource func_94540_d() { this.explosion = true; return this; }
    public DamageSource func_76348_h() { this.isUnblockable = true; return this; }
    public boolean func_76357_e() { return isDamageAllowedInCreativeMode; }
    public DamageSource func_76359_i() { this.isDamageAllowedInCreativeMode = true; return this; }
    public DamageSource func_76361_j() { this.fireDamage = true; return this; }
    /**
     * This returns the source unchanged, while the game's method sets a difficulty-scaled flag, so
     * explosions here carry no such flag.
     */
    public DamageSource func_76351_m() { return this; }

    public String func_76355_l() { return field_76373_n; }
    @Nullable
    public Entity func_76346_g() { return trueSource; }
    public boolean func_180136_u() {
        return trueSource instanceof PlayerEntity && ((PlayerEntity) trueSource).func_184812_l_();
    }

    @Override
    public String toString() { return "DamageSource(" + field_76373_n + ")"; }
}
