/*
 * Defines a thrown brick that GeckoLib can animate, though it registers no animation controllers.
 * On the server, hitting an entity deals 3 thrown damage. A hit no lower than a quarter block
 * below the target's eye level also adds an effect and plays a sound. Hitting a block breaks it
 * only if it is glass material, then either drops a brick item or plays a sound. Both hit paths
 * spray brick item particles and remove the projectile, and each tick spent in the air adds 15
 * degrees of pitch.
 */
package net.tallenex.tallenex.entities;

import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.ProjectileItemEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.network.IPacket;
import net.minecraft.particles.ItemParticleData;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.network.NetworkHooks;
import net.tallenex.tallenex.ModEntities;
import net.tallenex.tallenex.ModItems;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class BrickProjectileEntity extends ProjectileItemEntity implements IAnimatable {
    /**
     * Animation state holder returned by getFactory; each brick owns its own, so GeckoLib tracks
     * this instance separately.
     */
    private final AnimationFactory factory = new AnimationFactory(this);

    public BrickProjectileEntity(EntityType<? extends BrickProjectileEntity> type, World world) {
        super(type, world);
    }

    /**
     * Builds the brick from a thrower, who is recorded as the shooter and later credited as the
     * attacker in the hit damage source.
     */
    public BrickProjectileEntity(World world, LivingEntity shooter) {
        super(ModEntities.BRICK_PROJECTILE.get(), shooter, world);
    }

    /**
     * Uses Forge's spawn packet so the client can construct this modded entity type.
     */
    @Override public IPacket<?> func_213297_N() { return NetworkHooks.getEntitySpawningPacket(this); }
    /**
     * Default item of the thrown-item base class, used for the stack this projectile renders as.
     */
    @Override protected Item func_213885_i() { return ModItems.BRICK.get(); }

    @Override
    protected void func_213868_a(EntityRayTraceResult result) {
        super.func_213868_a(result);
        // Everything runs only on the server; the particle call needs a ServerWorld, and removal
        // there despawns the client copy too.
        if (!this.field_70170_p.field_72995_K) {
            Entity target = result.func_216348_a();
            target.func_70097_a(DamageSource.func_76356_a(this, this.func_234616_v_()), 3);
            if (target instanceof LivingEntity) {
                LivingEntity living = (LivingEntity) target;
                // hitY is the world Y of the impact point: with eyes at Y 65.62, any hit at 65.37
                // or higher counts as a head hit.
                double hitY = result.func_216347_e().field_72448_b;
                double eyeY = living.func_226280_cw_();
                // Hit near the head: apply an effect and play a sound
                if (hitY >= eyeY - 0.25) {
                    // 60 ticks is three seconds, and amplifier 1 means level II of the effect.
                    living.func_195064_c(new EffectInstance(Effects.field_76421_d, 60, 1));
                    this.field_70170_p.func_184148_a(null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), SoundEvents.field_187718_dS, SoundCategory.PLAYERS, 1.0F, 1.2F);
                }
            }
            ((ServerWorld) this.field_70170_p).func_195598_a(new ItemParticleData(ParticleTypes.field_197591_B, new ItemStack(ModItems.BRICK.get())), this.func_226277_ct_(), this.func_226278_cu_() + 0.2, this.func_226281_cx_(), 10, 0.1, 0.1, 0.1, 0.05);
            // Removal after the first entity hit keeps one brick from striking twice.
            this.func_70106_y();
        }
    }

    @Override
    protected void func_230299_a_(BlockRayTraceResult result) {
        super.func_230299_a_(result);
        World world = this.field_70170_p;
        BlockPos pos = result.func_216350_a();
        BlockState state = world.func_180495_p(pos);
        if (!world.field_72995_K) {
            // Only glass-material blocks break, and the true flag makes them drop their items; any
            // other block is left as it is.
            if (state.func_185904_a() == Material.field_151592_s) {
                world.func_175655_b(pos, true);
            }
            ((ServerWorld) world).func_195598_a(new ItemParticleData(ParticleTypes.field_197591_B, new ItemStack(ModItems.BRICK.get())), result.func_216347_e().field_72450_a, result.func_216347_e().field_72448_b, result.func_216347_e().field_72449_c, 10, 0.1, 0.1, 0.1, 0.05);
            // Sometimes drop the brick back as an item
            if (this.field_70146_Z.nextFloat() < 0.2f) { this.func_199703_a(ModItems.BRICK.get()); }
            else { world.func_184133_a(null, pos, SoundEvents.field_187835_fT, SoundCategory.BLOCKS, 1.0F, 1.0F); }
            // Follows the drop-or-sound branch, where nextFloat below 0.2 returns the brick about
            // one throw in five and the other four play the sound instead, never both.
            this.func_70106_y();
        }
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        // While airborne the pitch grows 15 degrees per tick, 300 degrees per second at 20 ticks,
        // so the brick tumbles until it lands.
        if (!this.field_70122_E) { this.field_70125_A += 15.0F; }
    }

    /**
     * No controllers are registered, so GeckoLib plays no animations for this entity.
     */
    @Override public void registerControllers(AnimationData data) {}
    @Override public AnimationFactory getFactory() { return this.factory; }
}
