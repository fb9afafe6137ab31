/*
 * Defines an arrow-based bullet fired by a shooter, with 8 base damage and no gravity. Each tick
 * it leaves a client-side particle trail and removes itself once older than 60 ticks. Hitting an
 * entity deals the stored damage, credited to the shooter or to the bullet if there is none, then
 * plays a sound and removes the bullet. Hitting a block shows particles on the client, plays a
 * sound and removes it.
 */
package net.tallenex.tallenex.entities;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.network.IPacket;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;
import net.tallenex.tallenex.ModEntities;

public class BulletEntity extends AbstractArrowEntity {
    public BulletEntity(EntityType<? extends AbstractArrowEntity> type, World world) { super(type, world); }
    public BulletEntity(World world, LivingEntity shooter) {
        super(ModEntities.BULLET.get(), shooter, world);
        this.func_70239_b(8.0D); // Damage dealt on entity hit
        this.func_189654_d(true); // No gravity
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        // Client-side particle trail
        if (this.field_70170_p.field_72995_K) { 
            this.field_70170_p.func_195594_a(ParticleTypes.field_197614_g, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), 0, 0, 0); 
        }
        // The tick count passes 60 on the 61st tick, about three seconds at 20 ticks per second,
        // so a bullet that misses cannot fly on forever without gravity.
        if (this.field_70173_aa > 60) { this.func_70106_y(); }
    }

    @Override
    protected void func_213868_a(EntityRayTraceResult result) {
        // The arrow's own entity-hit logic is not called, so there is no speed scaling or
        // bouncing, and the raw stored damage of 8 is applied.
        Entity target = result.func_216348_a();
        Entity shooter = this.func_234616_v_();
        // Falls back to the bullet itself as attacker when the shooter lookup returns null.
        DamageSource src = DamageSource.func_76353_a(this, shooter != null ? shooter : this);
        target.func_70097_a(src, (float) this.func_70242_d());
        target.field_70170_p.func_184148_a(null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), SoundEvents.field_187800_eb, SoundCategory.PLAYERS, 1.0F, 1.2F);
        this.func_70106_y();
    }

    @Override
    protected void func_230299_a_(BlockRayTraceResult result) {
        // The base block-hit handling runs first, before the particles, the sound and removal.
        super.func_230299_a_(result);
        if (this.field_70170_p.field_72995_K) { 
            // Five particles at the same point, each with a small upward speed of 0.1.
            for (int i = 0; i < 5; i++) {
                this.field_70170_p.func_195594_a(ParticleTypes.field_197598_I, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), 0, 0.1, 0);
            }
        }
        this.field_70170_p.func_184148_a(null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), SoundEvents.field_187843_fX, SoundCategory.NEUTRAL, 1.0F, 1.5F);
        this.func_70106_y();
    }

    /**
     * Empty air stack as the arrow's pickup item, so no item stands for the bullet.
     */
    @Override protected ItemStack func_184550_j() { return new ItemStack(Items.field_190931_a); }
    @Override public IPacket<?> func_213297_N() { return NetworkHooks.getEntitySpawningPacket(this); }
}
