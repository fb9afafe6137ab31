/*
 * A zombie variant whose randomly rolled looks and missing limbs decide how it moves, sounds and
 * animates. func_213386_a rolls the style, colours, idle pose and a five-bit limb mask into
 * tracked data parameters, and func_213281_b and func_70037_a save and restore them. On the side
 * where field_72995_K is false, func_70071_h_ turns the mask and the block above into a crawl
 * flag, pose, movement speed and a walk/run/idle state. The GeckoLib predicates only read those
 * tracked values to choose animations, and the sound overrides read the head bit.
 */
package net.tallenex.tallenex.entities;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntitySize;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.Pose;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.pathfinding.GroundPathNavigator;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;
import net.tallenex.tallenex.SoundInit;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class CrawlZombieEntity extends ZombieEntity implements IAnimatable {

    // Data Parameters
    private static final DataParameter<Boolean> IS_MOVING_SYNCED = EntityDataManager.func_187226_a(CrawlZombieEntity.class, DataSerializers.field_187198_h);
    /**
     * Holds 0-3 from func_213386_a; movementPredicate maps 1 to idle_lay, 2 to idle_sit, 3 to
     * idle_sun and anything else to idle_stand.
     */
    private static final DataParameter<Integer> IDLE_TYPE = EntityDataManager.func_187226_a(CrawlZombieEntity.class, DataSerializers.field_187192_b);
    /**
     * Written only through setCrawling from func_70071_h_, and read by the size, sound and
     * animation code.
     */
    private static final DataParameter<Boolean> IS_CRAWLING = EntityDataManager.func_187226_a(CrawlZombieEntity.class, DataSerializers.field_187198_h);
    /**
     * 0 idle, 1 walk, 2 run; func_70071_h_ computes it and writes it only when it changes, and
     * movementPredicate treats only 2 as run.
     */
    private static final DataParameter<Integer> MOVE_STATE = EntityDataManager.func_187226_a(CrawlZombieEntity.class, DataSerializers.field_187192_b);
    /**
     * Rolled from 0-8 for service zombies and 0-11 otherwise; it is saved and restored but nothing
     * in this class reads it for behaviour.
     */
    private static final DataParameter<Integer> ZOMBIE_STYLE = EntityDataManager.func_187226_a(CrawlZombieEntity.class, DataSerializers.field_187192_b);
    private static final DataParameter<Boolean> IS_SERVICE = EntityDataManager.func_187226_a(CrawlZombieEntity.class, DataSerializers.field_187198_h);
    /**
     * Packed 0xRRGGBB; service zombies keep the white default because func_213386_a only
     * randomizes colours in the non-service branch.
     */
    private static final DataParameter<Integer> SHIRT_COLOR = EntityDataManager.func_187226_a(CrawlZombieEntity.class, DataSerializers.field_187192_b);
    private static final DataParameter<Integer> PANTS_COLOR = EntityDataManager.func_187226_a(CrawlZombieEntity.class, DataSerializers.field_187192_b);
    private static final DataParameter<Integer> LIMB_MASK = EntityDataManager.func_187226_a(CrawlZombieEntity.class, DataSerializers.field_187192_b);

    /**
     * Handed to GeckoLib through getFactory.
     */
    private final AnimationFactory factory = new AnimationFactory(this);
    /**
     * Appended to "attack_" in attackPredicate; with this value the animation name is "attack_0".
     */
    private int currentAttackVariant = 0;

    public CrawlZombieEntity(EntityType<? extends ZombieEntity> type, World world) {
        super(type, world);
        // The cast on the next line needs the navigator from func_70661_as to be a
        // GroundPathNavigator, otherwise construction throws ClassCastException.
        this.func_70661_as().func_212239_d(true);
        ((GroundPathNavigator) this.func_70661_as()).func_179688_b(true);
    }

    @Override
    protected ResourceLocation func_184647_J() {
        return new ResourceLocation("tallenex", "entities/crawl_zombie");
    }

    @Override
    protected void func_70088_a() {
        // The parent registers its own parameters first; the defaults below stay in force until
        // func_213386_a rolls values or func_70037_a loads saved ones.
        super.func_70088_a();
        this.field_70180_af.func_187214_a(IS_MOVING_SYNCED, false);
        this.field_70180_af.func_187214_a(IDLE_TYPE, 0);
        this.field_70180_af.func_187214_a(IS_CRAWLING, false);
        this.field_70180_af.func_187214_a(MOVE_STATE, 0);
        this.field_70180_af.func_187214_a(ZOMBIE_STYLE, 0);
        this.field_70180_af.func_187214_a(IS_SERVICE, false);
        this.field_70180_af.func_187214_a(SHIRT_COLOR, 0xFFFFFF);
        this.field_70180_af.func_187214_a(PANTS_COLOR, 0xFFFFFF);
        this.field_70180_af.func_187214_a(LIMB_MASK, 0b11111); // Bits 0-1: arms, bits 2-3: legs, bit 4: head
    }

    /**
     * Like the getters below it, falls back to the default registered in func_70088_a while
     * field_70180_af is null instead of throwing; getLimbMask has no such guard.
     */
    public int getZombieStyle() {
        return this.field_70180_af != null ? this.field_70180_af.func_187225_a(ZOMBIE_STYLE) : 0;
    }

    public boolean isService() {
        return this.field_70180_af != null ? this.field_70180_af.func_187225_a(IS_SERVICE) : false;
    }

    public int getShirtColor() {
        return this.field_70180_af != null ? this.field_70180_af.func_187225_a(SHIRT_COLOR) : 0xFFFFFF;
    }

    public int getPantsColor() {
        return this.field_70180_af != null ? this.field_70180_af.func_187225_a(PANTS_COLOR) : 0xFFFFFF;
    }

    public boolean isCrawling() {
        return this.field_70180_af != null ? this.field_70180_af.func_187225_a(IS_CRAWLING) : false;
    }

    public int getMoveState() {
        return this.field_70180_af != null ? this.field_70180_af.func_187225_a(MOVE_STATE) : 0;
    }

    public int getIdleType() {
        return this.field_70180_af != null ? this.field_70180_af.func_187225_a(IDLE_TYPE) : 0;
    }

    /**
     * Counts consecutive func_70071_h_ calls without horizontal movement and resets to 0 on
     * movement; it is not saved, so a reloaded zombie starts counting again.
     */
    private int idleTime = 0;

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        // Every data-parameter write in this method happens only here, so the animation predicates
        // simply read the tracked results.
        if (!this.field_70170_p.field_72995_K && this.field_70180_af != null) {
            int mask = this.getLimbMask();
            // Legs are bits 2 (value 4) and 3 (value 8); for example, mask 0b10111 gives 0b10111 &
            // 8 = 0, so one leg is missing and the zombie crawls.
            boolean isLegMissing = (mask & 4) == 0 || (mask & 8) == 0;
            boolean shouldCrawl = isLegMissing;

            if (!shouldCrawl) {
                // Check if body is in a 1 block tall gap (but only if both legs are still here)
                BlockPos headPos = this.func_233580_cy_().func_177984_a();
                // Recomputed on every call, so a two-legged zombie stands up again once the block
                // above stops matching.
                if (this.field_70170_p.func_180495_p(headPos).func_185904_a().func_76230_c()) {
                    shouldCrawl = true;
                }
            }

            // Writing only on change avoids the extra func_213323_x_ call that setCrawling makes
            // each time.
            if (shouldCrawl != this.isCrawling()) {
                this.setCrawling(shouldCrawl);
            }

            if (this.isCrawling()) {
                // SWIMMING serves as the crawl pose: func_213305_a gives it a 0.7 by 0.5 size and
                // func_213348_b gives it 0.2.
                if (this.func_213283_Z() != Pose.SWIMMING) {
                    this.func_213301_b(Pose.SWIMMING);
                    this.func_213323_x_();
                }
            } else if (this.func_213283_Z() == Pose.SWIMMING) {
                this.func_213301_b(Pose.STANDING);
                this.func_213323_x_();
            }

            // Graduated speed reduction for missing limbs
            double baseSpeed = 0.23;

            // Crawling wins over headless, so a headless crawler gets 0.15, a headless upright
            // zombie 0.12, and every other zombie 0.23, the base from createAttributes.
            if (this.isCrawling()) {
                baseSpeed = 0.15;
            } else if (this.isHeadMissing()) {
                // Upright headless zombies are the slowest
                baseSpeed = 0.12;
            }

            // The exact comparison holds because only these literal values are ever assigned, so
            // the base value is written only when the speed class changes.
            if (this.func_110148_a(Attributes.field_233821_d_).func_111125_b() != baseSpeed) {
                this.func_110148_a(Attributes.field_233821_d_).func_111128_a(baseSpeed);
            }

            // Stable Movement State Logic
            double dx = this.func_226277_ct_() - this.field_70169_q;
            double dz = this.func_226281_cx_() - this.field_70166_s;
            // Squared horizontal step since the previous position; for example dx = 0.03, dz = 0
            // gives 0.0009, which counts as standing still.
            boolean isActuallyMoving = dx * dx + dz * dz > 0.001;

            int newState;
            if (isActuallyMoving) {
                idleTime = 0;
                // Force walk if damaged or crawling
                if (this.isHeadMissing() || this.isCrawling()) {
                    newState = 1; // Walk
                } else {
                    // Runs at night or when it has a target
                    boolean isHuntingPlayer = !this.field_70170_p.func_72935_r() || this.func_70638_az() != null;
                    newState = isHuntingPlayer ? 2 : 1; // Run if hunting, Walk otherwise
                }
            } else {
                idleTime++;
                // Officially Idle after 1 second (20 ticks) of standing still
                if (idleTime >= 20 && this.func_70638_az() == null) {
                    newState = 0; // Idle
                } else {
                    // Stay in Walk state during small stops or combat pauses
                    newState = 1;
                }
            }

            // Skipping unchanged writes keeps func_184206_a, and its func_213323_x_ call, from
            // running every time.
            if (this.getMoveState() != newState) {
                this.field_70180_af.func_187227_b(MOVE_STATE, newState);
            }
        }
    }

    /**
     * Bit 4 (0x10) is the head.
     */
    public boolean isHeadMissing() {
        return (this.getLimbMask() & 0x10) == 0;
    }

    /**
     * Returns false unconditionally, as do func_184228_n and func_184218_aH below.
     */
    @Override
    public boolean canRiderInteract() {
        return false;
    }

    @Override
    protected boolean func_184228_n(Entity rider) {
        return false;
    }

    @Override
    public boolean func_184218_aH() {
        return false;
    }

    public boolean areBothArmsMissing() {
        return (this.getLimbMask() & 0b11) == 0;
    }

    /**
     * True only when bit 4 and bits 0-1 are all clear, such as mask 0b01100; func_213386_a never
     * clears the arm bits, so only a loaded LimbMask can produce this.
     */
    public boolean isHelpless() {
        return isHeadMissing() && areBothArmsMissing();
    }

    /**
     * Has no null guard, so field_70180_af must already be set.
     */
    public void setCrawling(boolean crawling) {
        this.field_70180_af.func_187227_b(IS_CRAWLING, crawling);
        this.func_213323_x_();
    }

    @Override
    public ILivingEntityData func_213386_a(IServerWorld world,
            DifficultyInstance difficulty, SpawnReason reason,
            @Nullable ILivingEntityData spawnData, @Nullable CompoundNBT dataTag) {
        // A 20% roll; service zombies draw from 9 styles and keep the default colours.
        boolean service = this.field_70146_Z.nextFloat() < 0.2f; // 20% chance for service theme
        this.field_70180_af.func_187227_b(IS_SERVICE, service);
        // nextInt(4) gives 0-3, matching the cases in movementPredicate.
        this.field_70180_af.func_187227_b(IDLE_TYPE, this.field_70146_Z.nextInt(4));

        if (service) {
            this.field_70180_af.func_187227_b(ZOMBIE_STYLE, this.field_70146_Z.nextInt(9));
        } else {
            this.field_70180_af.func_187227_b(ZOMBIE_STYLE, this.field_70146_Z.nextInt(12));
            this.field_70180_af.func_187227_b(SHIRT_COLOR, getRandomDirtyColor());
            this.field_70180_af.func_187227_b(PANTS_COLOR, getRandomDirtyColor());
        }

        // Randomize limb loss
        int mask = 0b11111; // All limbs present
        // The three rolls are independent: both legs go with chance 0.3 × 0.3 = 0.09, at least one
        // leg with 1 − 0.7 × 0.7 = 0.51, and any missing leg makes func_70071_h_ start crawling.
        if (this.field_70146_Z.nextFloat() < 0.20f)
            mask &= ~0b10000; // 20% Headless
        if (this.field_70146_Z.nextFloat() < 0.30f)
            mask &= ~0b0100; // 30% missing one leg
        if (this.field_70146_Z.nextFloat() < 0.30f)
            mask &= ~0b1000; // 30% missing the other leg

        // Headless zombies can barely sense their surroundings
        if ((mask & 0b10000) == 0) {
            // Replaces the 40.0 base that createAttributes sets for this attribute, and only on
            // headless spawns.
            this.func_110148_a(Attributes.field_233819_b_).func_111128_a(4.0D);
        }

        // The mask is stored before super.func_213386_a runs, and whatever super returns is passed
        // back.
        this.field_70180_af.func_187227_b(LIMB_MASK, mask);
        return super.func_213386_a(world, difficulty, reason, spawnData, dataTag);
    }

    @Override
    public void func_213281_b(CompoundNBT compound) {
        super.func_213281_b(compound);
        // These six keys are written together, and func_70037_a uses the presence of LimbMask
        // alone to decide whether to restore all six.
        compound.func_74768_a("LimbMask", this.getLimbMask());
        compound.func_74768_a("ZombieStyle", this.getZombieStyle());
        compound.func_74757_a("IsService", this.isService());
        compound.func_74768_a("ShirtColor", this.getShirtColor());
        compound.func_74768_a("PantsColor", this.getPantsColor());
        compound.func_74768_a("IdleType", this.getIdleType());
    }

    @Override
    public void func_70037_a(CompoundNBT compound) {
        super.func_70037_a(compound);
        // Zombies saved before these keys existed keep the defaults from func_70088_a.
        if (compound.func_74764_b("LimbMask")) {
            this.field_70180_af.func_187227_b(LIMB_MASK, compound.func_74762_e("LimbMask"));
            this.field_70180_af.func_187227_b(ZOMBIE_STYLE, compound.func_74762_e("ZombieStyle"));
            this.field_70180_af.func_187227_b(IS_SERVICE, compound.func_74767_n("IsService"));
            this.field_70180_af.func_187227_b(SHIRT_COLOR, compound.func_74762_e("ShirtColor"));
            this.field_70180_af.func_187227_b(PANTS_COLOR, compound.func_74762_e("PantsColor"));
            this.field_70180_af.func_187227_b(IDLE_TYPE, compound.func_74762_e("IdleType"));
        }
    }

    public int getLimbMask() {
        // Reads field_70180_af directly, so isHeadMissing, areBothArmsMissing and the sound
        // methods all need it to be set.
        return this.field_70180_af.func_187225_a(LIMB_MASK);
    }

    private int getRandomDirtyColor() {
        // nextInt(120) yields 0-119, so each channel lies in 40-159; r = 100, g = 50, b = 40 packs
        // to 0x643228.
        int r = 40 + this.field_70146_Z.nextInt(120);
        int g = 40 + this.field_70146_Z.nextInt(120);
        int b = 40 + this.field_70146_Z.nextInt(120);
        return (r << 16) | (g << 8) | b;
    }

    public static AttributeModifierMap.MutableAttribute createAttributes() {
        // The 0.23 speed here matches the standing baseSpeed that func_70071_h_ restores.
        return ZombieEntity.func_234342_eQ_()
                .func_233815_a_(Attributes.field_233819_b_, 40.0D)
                .func_233815_a_(Attributes.field_233818_a_, 20.0D)
                .func_233815_a_(Attributes.field_233821_d_, 0.23D)
                .func_233815_a_(Attributes.field_233823_f_, 3.0D);
    }

    @Override
    public EntitySize func_213305_a(Pose pose) {
        // Also checks the crawl flag, so the small size applies even before the pose has switched
        // to SWIMMING.
        if (pose == Pose.SWIMMING || this.isCrawling()) {
            return EntitySize.func_220314_b(0.7f, 0.5f);
        }
        return super.func_213305_a(pose);
    }

    @Override
    public void func_184206_a(DataParameter<?> key) {
        // Calls func_213323_x_ after every data-parameter notification, so func_213305_a's
        // isCrawling check is reapplied whenever IS_CRAWLING changes through the data manager.
        super.func_184206_a(key);
        this.func_213323_x_();
    }

    @Override
    protected float func_213348_b(Pose pose, EntitySize size) {
        if (pose == Pose.SWIMMING) {
            // Every other pose gets 1.65 whatever size is passed.
            return 0.2f;
        }
        return 1.65f;
    }

    @Override
    protected void func_180429_a(BlockPos pos, BlockState blockIn) {
        // Crawling plays two quiet low-pitched sounds per call and ignores the block; otherwise
        // the block's SoundType picks a soft or hard sound.
        if (this.isCrawling()) {
            // Dragging sounds while crawling
            this.func_184185_a(SoundEvents.field_187585_bY, 0.2F, 0.5F);
            this.func_184185_a(SoundEvents.field_187733_dX, 0.15F, 0.6F);
        } else {
            SoundType soundtype = blockIn.func_215695_r();
            if (soundtype == SoundType.field_185850_c ||
                    soundtype == SoundType.field_185855_h ||
                    soundtype == SoundType.field_185856_i ||
                    soundtype == SoundType.field_185849_b) {
                // Soft ground
                this.func_184185_a(SoundEvents.field_187579_bV, 0.3F, 0.8F);
            } else {
                // Hard ground
                this.func_184185_a(SoundEvents.field_187902_gb, 0.25F, 0.8F);
            }
        }
    }

    // Unearthly Sounds
    @Override
    protected SoundEvent func_184639_G() {
        return SoundInit.ZOMBIE_AMBIENT.get();
    }

    @Override
    public void func_70642_aH() {
        // Uses a fixed 0.30 volume and 0.3 pitch instead of the random values from func_70599_aP
        // and func_70647_i.
        SoundEvent soundevent = this.func_184639_G();
        if (soundevent != null) {
            this.func_184185_a(soundevent, 0.30F, 0.3F); // Quiet ambient
        }
    }

    @Override
    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
        // Headless zombies get the same sound here as in func_184615_bR.
        if ((this.getLimbMask() & 0x10) == 0) {
            return SoundEvents.field_187800_eb; // Headless
        }
        return SoundEvents.field_187934_hh;
    }

    @Override
    protected void func_184581_c(DamageSource source) {
        // Impact
        this.func_184185_a(SoundEvents.field_187889_gU, 0.7F, 0.5F);

        // The impact sound always plays, and a second sound follows only when the head bit is set.
        if ((this.getLimbMask() & 0x10) != 0) {
            this.func_184185_a(SoundEvents.field_187944_hr, 0.4F, 0.5F);
        }
    }

    @Override
    protected SoundEvent func_184615_bR() {
        if ((this.getLimbMask() & 0x10) == 0) {
            return SoundEvents.field_187800_eb; // Headless
        }
        return SoundEvents.field_187930_hd;
    }

    @Override
    public float func_70647_i() {
        // Each nextFloat is in [0, 1), so the difference lies in (−1, 1), which becomes a pitch in
        // (0.8, 1.2), clustered near 1.0.
        return (this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat()) * 0.2F + 1.0F;
    }

    @Override
    public float func_70599_aP() {
        // Gives a volume in [0.8, 1.2).
        return 0.8F + this.field_70146_Z.nextFloat() * 0.4F; // Add some volume variation
    }

    @Override
    public int func_70627_aG() {
        // Gives a value from 100 to 199.
        return 100 + this.field_70146_Z.nextInt(100); // Add randomness to the base interval
    }

    @Override
    public void func_70624_b(@Nullable LivingEntity target) {
        // Checked before super so the current target is still the old one; the sound plays only
        // when going from no target to a target, not when switching or clearing.
        if (target != null && this.func_70638_az() == null) {
            this.func_184185_a(SoundInit.ZOMBIE_AGGRO.get(), this.func_70599_aP(),
                    this.func_70647_i());
        }
        super.func_70624_b(target);
    }

    @Override
    public void registerControllers(AnimationData data) {
        // GeckoLib runs both controllers in parallel with 3 and 2 tick transitions, so an attack
        // swing can layer over the movement animation.
        data.addAnimationController(new AnimationController(this, "move_controller", 3, this::movementPredicate));
        data.addAnimationController(new AnimationController(this, "attack_controller", 2, this::attackPredicate));
    }

    private <E extends IAnimatable> PlayState movementPredicate(AnimationEvent<E> event) {
        // Death state takes priority
        if (this.func_233643_dh_()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("death", false));
            return PlayState.CONTINUE;
        }

        // Uses limb swing rather than MOVE_STATE, so the animation can show movement while
        // MOVE_STATE is still 0; a moving state of 0 or 1 both give walk.
        boolean isActuallyMoving = event.getLimbSwingAmount() > 0.01f;
        // A positive field_110158_av counts as attacking here and in attackPredicate.
        boolean isAttacking = this.field_110158_av > 0;
        boolean isNearTarget = this.func_70638_az() != null && this.func_70068_e(this.func_70638_az()) < 7.0;

        // A crawl caused only by a low block above keeps both legs, so it uses crawl rather than
        // crawl_low.
        if (this.isCrawling()) {
            if (isActuallyMoving) {
                int mask = this.getLimbMask();
                // If a leg is missing, drag low instead of crawl
                boolean isLegMissing = (mask & 0b0100) == 0 || (mask & 0b1000) == 0;

                if (isLegMissing) {
                    event.getController().setAnimation(new AnimationBuilder().addAnimation("crawl_low", true));
                } else {
                    event.getController().setAnimation(new AnimationBuilder().addAnimation("crawl", true));
                }
            } else if (isAttacking) {
                // Attack takes visual lead over idle even when stationary on ground
                event.getController().setAnimation(new AnimationBuilder().addAnimation("crawl", true));
            } else {
                event.getController().setAnimation(new AnimationBuilder().addAnimation("idle_lay", true));
            }
            return PlayState.CONTINUE;
        }

        if (isActuallyMoving) {
            int state = this.getMoveState(); // 1: Walk, 2: Run
            if (state == 2) {
                event.getController().setAnimation(new AnimationBuilder().addAnimation("run", true));
            } else {
                event.getController().setAnimation(new AnimationBuilder().addAnimation("walk", true));
            }
        } else if (isAttacking || isNearTarget) {
            // Stand while attacking or close to the target
            event.getController().setAnimation(new AnimationBuilder().addAnimation("idle_stand", true));
        } else {
            // Idle pose picked at spawn
            int type = this.getIdleType();
            String anim;
            switch (type) {
                case 1:
                    anim = "idle_lay";
                    break;
                case 2:
                    anim = "idle_sit";
                    break;
                case 3:
                    anim = "idle_sun";
                    break;
                default:
                    anim = "idle_stand";
                    break;
            }
            event.getController().setAnimation(new AnimationBuilder().addAnimation(anim, true));
        }
        return PlayState.CONTINUE;
    }

    private <E extends IAnimatable> PlayState attackPredicate(AnimationEvent<E> event) {
        // Returning STOP when not swinging leaves the movement controller in sole control.
        if (this.field_110158_av > 0) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("attack_" + currentAttackVariant, false));
            return PlayState.CONTINUE;
        }
        return PlayState.STOP; // Not swinging
    }

    @Override
    public AnimationFactory getFactory() {
        return this.factory;
    }
}
