// Stand-in for the host game, written from the mod's calls.
package net.minecraft.entity;

import javax.annotation.Nullable;

import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.entity.ai.controller.LookController;
import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.pathfinding.GroundPathNavigator;
import net.minecraft.pathfinding.PathNavigator;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;

public abstract class MobEntity extends LivingEntity {
    public final GoalSelector field_70714_bg;
    public final GoalSelector field_70715_bh;
    protected LookController field_70749_g;
    protected PathNavigator field_70699_by;
    public int field_70757_a;
    @Nullable
    private LivingEntity attackTarget;
    private boolean noAI;

    protected MobEntity(EntityType<? extends MobEntity> type, World world) {
        super(type, world);
        this.field_70714_bg = new GoalSelector();
        this.field_70715_bh = new GoalSelector();
        this.field_70749_g = new LookController(this);
        this.field_70699_by = this.func_175447_b(world);
        if (world != null && !world.field_72995_K) this.func_184651_r();
    }

    @Override
    protected AttributeModifierMap.MutableAttribute defaultAttributesStandIn() {
        return func_233666_p_();
    }

    public static AttributeModifierMap.MutableAttribute func_233666_p_() {
        return LivingEntity.func_233639_cI_().func_233815_a_(Attributes.field_233819_b_, 16.0D).func_233814_a_(Attributes.field_233824_g_);
    }

    protected void func_184651_r() {
    }

    protected PathNavigator func_175447_b(World world) {
        return new GroundPathNavigator(this, world);
    }

    public PathNavigator func_70661_as() { return this.field_70699_by; }
    public LookController func_70671_ap() { return this.field_70749_g; }

    @Nullable
    public LivingEntity func_70638_az() { return this.attackTarget; }
    public void func_70624_b(@Nullable LivingEntity target) { this.attackTarget = target; }

    /**
     * Deals only the attack-damage attribute; the game also adds enchantment damage, knockback and
     * fire aspect, and records the last attacked entity.
     */
    public boolean func_70652_k(Entity target) {
        float damage = (float) this.func_233637_b_(Attributes.field_233823_f_);
        return target.func_70097_a(DamageSource.func_76358_a(this), damage);
    }

    @Override
    protected void func_70626_be() {
        // Ticks only the two selectors, the navigator and the look controller; the game also ticks
        // senses, the move and jump controllers and the mob's own AI step.
        if (this.noAI) return;
        ++this.field_70708_bq;
        this.field_70715_bh.func_75774_a();
        this.field_70714_bg.func_75774_a();
        this.field_70699_by.func_75501_e();
        this.field_70749_g.func_75649_a();
    }

    @Override
    public void func_70030_z() {
        super.func_70030_z();
        if (this.func_70089_S() && this.field_70146_Z.nextInt(1000) < this.field_70757_a++) {
            this.field_70757_a = -this.func_70627_aG();
            this.func_70642_aH();
        }
    }

    // The game's despawn check (server world tick): AllowDespawn decides, else a mob 128+ blocks from the nearest player goes.
    public void func_70623_bb() {
        // Unlike the game, there is no peaceful or persistence check here, and no random despawn
        // of mobs idle over 600 ticks beyond 32 blocks.
        net.minecraftforge.event.entity.living.LivingSpawnEvent.AllowDespawn ev = new net.minecraftforge.event.entity.living.LivingSpawnEvent.AllowDespawn(this);
        MinecraftForge.EVENT_BUS.post(ev);
        if (ev.getResult() == net.minecraftforge.eventbus.api.Event.Result.DENY) return;
        PlayerEntity p = this.field_70170_p.func_217362_a(this, -1.0D);
        if (ev.getResult() == net.minecraftforge.eventbus.api.Event.Result.ALLOW || p != null && p.func_70068_e(this) > 128.0D * 128.0D) this.func_70106_y();
    }

    public int func_70627_aG() { return 80; }

    public void func_70642_aH() {
        SoundEvent s = this.func_184639_G();
        if (s != null) this.func_184185_a(s, this.func_70599_aP(), this.func_70647_i());
    }

    @Nullable
    protected SoundEvent func_184639_G() { return null; }

    @Override
    protected void func_184581_c(DamageSource source) {
        this.field_70757_a = -this.func_70627_aG();
        super.func_184581_c(source);
    }

    @Nullable
    public ILivingEntityData func_213386_a(IServerWorld world, DifficultyInstance difficulty, SpawnReason reason,
            @Nullable ILivingEntityData spawnData, @Nullable CompoundNBT dataTag) {
        ModifiableAttributeInstance range = this.func_110148_a(Attributes.field_233819_b_);
        if (range != null) {
            range.func_233769_c_(new AttributeModifier("Random spawn bonus", this.field_70146_Z.nextGaussian() * 0.05D, AttributeModifier.Operation.MULTIPLY_BASE));
        }
        return spawnData;
    }
}
