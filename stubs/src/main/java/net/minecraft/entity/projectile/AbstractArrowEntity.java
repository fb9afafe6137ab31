// Stand-in for the host game, written from the mod's calls.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public abstract class AbstractArrowEntity extends ProjectileEntity {
    private double damage = 2.0D;
    protected boolean field_70254_i;
    protected int field_184552_b;

    protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, World world) {
        super(type, world);
    }

    protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, double x, double y, double z, World world) {
        this(type, world);
        this.func_70107_b(x, y, z);
    }

    protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, LivingEntity shooter, World world) {
        this(type, shooter.func_226277_ct_(), shooter.func_226280_cw_() - 0.1D, shooter.func_226281_cx_(), world);
        this.func_212361_a(shooter);
    }

    @Override
    protected void func_70088_a() {
    }

    public void func_70239_b(double damage) { this.damage = damage; }
    public double func_70242_d() { return damage; }

    protected abstract ItemStack func_184550_j();

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        if (this.field_70254_i) {
            // Unlike the game, a grounded arrow never checks whether its block is still there, so
            // it never falls again; it only waits 1200 ticks to be removed.
            if (++this.field_184552_b >= 1200) this.func_70106_y();
            return;
        }
        RayTraceResult hit = ProjectileHelper.func_234618_a_(this, this::func_230298_a_);
        if (hit.func_216346_c() != RayTraceResult.Type.MISS) {
            this.func_70227_a(hit);
        }
        if (this.field_70128_L || this.field_70254_i) return;
        Vector3d m = this.func_213322_ci();
        this.func_70107_b(this.func_226277_ct_() + m.field_72450_a, this.func_226278_cu_() + m.field_72448_b, this.func_226281_cx_() + m.field_72449_c);
        m = m.func_186678_a(0.99D);
        if (!this.func_189652_ae()) m = m.func_72441_c(0.0D, -0.05D, 0.0D);
        this.func_213317_d(m);
    }

    @Override
    protected void func_213868_a(EntityRayTraceResult result) {
        Entity target = result.func_216348_a();
        Entity shooter = this.func_234616_v_();
        Vector3d mv = this.func_213322_ci();
        double speed = Math.sqrt(mv.field_72450_a * mv.field_72450_a + mv.field_72448_b * mv.field_72448_b + mv.field_72449_c * mv.field_72449_c);
        int amount = (int) Math.ceil(Math.max(speed * this.damage, 0.0D));
        // Damage is speed times base damage rounded up (speed 3, base 2 gives 6), with no critical
        // bonus, and the arrow is removed even when the target takes none, where the game bounces
        // it back.
        target.func_70097_a(DamageSource.func_76353_a(this, shooter == null ? this : shooter), (float) amount);
        this.func_70106_y();
    }

    @Override
    protected void func_230299_a_(BlockRayTraceResult result) {
        super.func_230299_a_(result);
        Vector3d p = result.func_216347_e();
        this.func_70107_b(p.field_72450_a, p.field_72448_b, p.field_72449_c);
        this.func_213317_d(new Vector3d(0.0D, 0.0D, 0.0D));
        this.field_70254_i = true;
    }

    @Override
    protected void func_213281_b(CompoundNBT compound) {
        super.func_213281_b(compound);
        compound.func_74780_a("damage", this.damage);
        compound.func_74757_a("inGround", this.field_70254_i);
        compound.func_74777_a("life", (short) this.field_184552_b);
    }

    @Override
    protected void func_70037_a(CompoundNBT compound) {
        super.func_70037_a(compound);
        if (compound.func_74764_b("damage")) this.damage = compound.func_74769_h("damage");
        this.field_70254_i = compound.func_74767_n("inGround");
        this.field_184552_b = compound.func_74765_d("life");
    }
}
