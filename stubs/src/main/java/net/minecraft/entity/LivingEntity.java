// Stand-in for the host game, written from the mod's calls.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.entity.ai.attributes.AttributeModifierManager;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.loot.LootParameterSets;
import net.minecraft.loot.LootParameters;
import net.minecraft.loot.LootTable;
import net.minecraft.loot.LootTableManager;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.INetHandler;
import net.minecraft.network.IPacket;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingKnockBackEvent;

public abstract class LivingEntity extends Entity {
    private static final DataParameter<Float> HEALTH = EntityDataManager.func_187226_a(LivingEntity.class, DataSerializers.field_187193_c);

    private final AttributeModifierManager attributes;
    private final Map<Effect, EffectInstance> activePotionsMap = new HashMap<>();
    private final Map<EquipmentSlotType, ItemStack> equipment = new HashMap<>();

    public boolean field_82175_bq;
    public Hand field_184622_au;
    public int field_110158_av;
    public int field_70737_aN, field_70738_aO, field_70725_aQ;
    public float field_70761_aq, field_70760_ar;
    public float field_70759_as, field_70758_at;
    protected float field_110153_bc;
    protected boolean field_70729_aU;
    protected boolean field_70703_bu;
    protected int field_70708_bq;
    protected int field_70718_bc;
    @Nullable
    protected PlayerEntity field_70717_bb;
    @Nullable
    private LivingEntity revengeTarget;
    private int revengeTimer;
    @Nullable
    private DamageSource lastDamageSource;

    protected LivingEntity(EntityType<? extends LivingEntity> type, World world) {
        super(type, world);
        AttributeModifierMap map = GlobalEntityTypeAttributes.func_233835_a_(type);
        // The game has no such fallback: a type's attributes come only from the global table.
        if (map == null) map = this.defaultAttributesStandIn().func_233813_a_();
        this.attributes = new AttributeModifierManager(map);
        this.func_70606_j(this.func_110138_aP());
        this.field_70759_as = this.field_70177_z;
    }

    protected AttributeModifierMap.MutableAttribute defaultAttributesStandIn() {
        return func_233639_cI_();
    }

    public static AttributeModifierMap.MutableAttribute func_233639_cI_() {
        return AttributeModifierMap.func_233803_a_()
                .func_233814_a_(Attributes.field_233818_a_)
                .func_233814_a_(Attributes.field_233820_c_)
                .func_233814_a_(Attributes.field_233821_d_)
                .func_233814_a_(Attributes.field_233826_i_)
                .func_233814_a_(Attributes.field_233827_j_);
    }

    @Override
    protected void func_70088_a() {
        // The game registers several more tracked values here; this stub tracks health alone.
        this.field_70180_af.func_187214_a(HEALTH, 1.0F);
    }

    @Override
    public IPacket<?> func_213297_N() {
        // The game sends a mob spawn packet; this one carries no data.
        return new IPacket<INetHandler>() {};
    }

    @Nullable
    public ModifiableAttributeInstance func_110148_a(Attribute attribute) { return attributes.func_233779_a_(attribute); }

    public double func_233637_b_(Attribute attribute) { return attributes.func_233795_c_(attribute); }

    public float func_110143_aJ() { return this.field_70180_af.func_187225_a(HEALTH); }

    public void func_70606_j(float health) {
        this.field_70180_af.func_187227_b(HEALTH, Math.max(0.0F, Math.min(health, this.func_110138_aP())));
    }

    public final float func_110138_aP() { return (float) this.func_233637_b_(Attributes.field_233818_a_); }

    public boolean func_233643_dh_() { return this.func_110143_aJ() <= 0.0F; }

    @Override
    public boolean func_70089_S() { return !this.field_70128_L && this.func_110143_aJ() > 0.0F; }

    @Override
    public boolean func_70067_L() { return !this.field_70128_L; }

    @Override
    public boolean func_70104_M() { return this.func_70089_S(); }

    /**
     * Unlike the game, this skips Forge's attack and hurt events, shield blocking, the totem check
     * and source-specific status bytes.
     */
    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        if (this.func_180431_b(source)) return false;
        if (this.field_70170_p.field_72995_K) return false;
        if (this.func_233643_dh_()) return false;
        this.field_70708_bq = 0;
        boolean fullHit = true;
        if ((float) this.field_70172_ad > 10.0F) {
            if (amount <= this.field_110153_bc) return false;
            this.func_70665_d(source, amount - this.field_110153_bc);
            this.field_110153_bc = amount;
            fullHit = false;
        } else {
            this.field_110153_bc = amount;
            this.field_70172_ad = 20;
            this.func_70665_d(source, amount);
            this.field_70738_aO = 10;
            this.field_70737_aN = this.field_70738_aO;
        }
        this.lastDamageSource = source;
        Entity attacker = source.func_76346_g();
        if (attacker != null) {
            if (attacker instanceof LivingEntity) this.func_70604_c((LivingEntity) attacker);
            if (attacker instanceof PlayerEntity) {
                this.field_70718_bc = 100;
                this.field_70717_bb = (PlayerEntity) attacker;
            }
        }
        if (fullHit) {
            this.field_70170_p.func_72960_a(this, (byte) 2);
            this.func_70018_K();
            if (attacker != null) {
                double d1 = attacker.func_226277_ct_() - this.func_226277_ct_();
                double d0;
                for (d0 = attacker.func_226281_cx_() - this.func_226281_cx_(); d1 * d1 + d0 * d0 < 1.0E-4D; d0 = (Math.random() - Math.random()) * 0.01D) {
                    d1 = (Math.random() - Math.random()) * 0.01D;
                }
                this.func_233627_a_(0.4F, d1, d0);
            }
        }
        if (this.func_233643_dh_()) {
            SoundEvent death = this.func_184615_bR();
            if (fullHit && death != null) this.func_184185_a(death, this.func_70599_aP(), this.func_70647_i());
            this.func_70645_a(source);
        } else if (fullHit) {
            this.func_184581_c(source);
        }
        return true;
    }

    protected void func_70665_d(DamageSource source, float amount) {
        // The game applies Forge's hurt event and armor, potion and absorption reductions here;
        // this stub subtracts the raw amount.
        if (this.func_180431_b(source)) return;
        if (amount != 0.0F) this.func_70606_j(this.func_110143_aJ() - amount);
    }

    public void func_70645_a(DamageSource cause) {
        if (this.field_70128_L || this.field_70729_aU) return;
        this.field_70729_aU = true;
        if (this.field_70170_p instanceof ServerWorld) {
            // The game also checks the mob-loot rule, passes the killing player and fires Forge's
            // drops event; this rolls the table directly.
            LootContext.Builder builder = new LootContext.Builder((ServerWorld) this.field_70170_p).func_216023_a(this.field_70170_p.field_73012_v)
                    .func_216015_a(LootParameters.field_216281_a, this).func_216015_a(LootParameters.field_237457_g_, this.func_213303_ch())
                    .func_216015_a(LootParameters.field_216283_c, cause).func_216021_b(LootParameters.field_216284_d, cause.func_76346_g());
            LootTable table = LootTableManager.get().func_186521_a(this.func_184647_J());
            for (ItemStack stack : table.func_216113_a(builder.func_216022_a(LootParameterSets.field_216263_d))) this.func_70099_a(stack, 0.0F);
        }
        this.field_70170_p.func_72960_a(this, (byte) 3);
        this.func_213301_b(Pose.DYING);
    }

    @Nullable
    public DamageSource func_189748_bU() { return lastDamageSource; }

    protected void func_184581_c(DamageSource source) {
        SoundEvent s = this.func_184601_bQ(source);
        if (s != null) this.func_184185_a(s, this.func_70599_aP(), this.func_70647_i());
    }

    /**
     * The game defaults to the generic hurt and death sounds here and below; in this stub both
     * give null, so no sound plays.
     */
    @Nullable
    protected SoundEvent func_184601_bQ(DamageSource source) { return null; }

    @Nullable
    protected SoundEvent func_184615_bR() { return null; }

    public float func_70599_aP() { return 1.0F; }

    public float func_70647_i() {
        // The game raises the base pitch to 1.5 for children.
        return (this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat()) * 0.2F + 1.0F;
    }

    public void func_233627_a_(float strength, double ratioX, double ratioZ) {
        LivingKnockBackEvent event = new LivingKnockBackEvent(this, strength, ratioX, ratioZ);
        if (MinecraftForge.EVENT_BUS.post(event)) return;
        double s = event.getStrength() * (1.0D - this.func_233637_b_(Attributes.field_233820_c_));
        ratioX = event.getRatioX();
        ratioZ = event.getRatioZ();
        if (s > 0.0D) {
            double len = Math.sqrt(ratioX * ratioX + ratioZ * ratioZ);
            // The game still halves horizontal motion here, using a zero direction; this stub
            // leaves motion untouched.
            if (len < 1.0E-4D) return;
            Vector3d m = this.func_213322_ci();
            double vx = ratioX / len * s, vz = ratioZ / len * s;
            this.func_213293_j(m.field_72450_a / 2.0D - vx, this.field_70122_E ? Math.min(0.4D, m.field_72448_b / 2.0D + s) : m.field_72448_b,
                    m.field_72449_c / 2.0D - vz);
        }
    }

    @Nullable
    public LivingEntity func_70643_av() { return revengeTarget; }
    public void func_70604_c(@Nullable LivingEntity target) {
        this.revengeTarget = target;
        this.revengeTimer = this.field_70173_aa;
    }

    public Random func_70681_au() { return this.field_70146_Z; }

    protected ResourceLocation func_184647_J() { return this.func_200600_R().func_220348_g(); }

    public boolean func_195064_c(EffectInstance effect) {
        EffectInstance old = activePotionsMap.get(effect.func_188419_a());
        if (old == null) {
            // The game stores the given instance after checking the effect applies; this stores a
            // copy unchecked.
            activePotionsMap.put(effect.func_188419_a(), new EffectInstance(effect));
            return true;
        }
        return old.func_199308_a(effect);
    }

    @Nullable
    public EffectInstance func_70660_b(Effect effect) { return activePotionsMap.get(effect); }

    protected void func_70679_bo() {
        Iterator<EffectInstance> it = activePotionsMap.values().iterator();
        while (it.hasNext()) {
            if (!it.next().tick()) it.remove();
        }
    }

    public ItemStack func_184582_a(EquipmentSlotType slot) {
        ItemStack s = equipment.get(slot);
        return s == null ? ItemStack.field_190927_a : s;
    }

    public void func_184201_a(EquipmentSlotType slot, ItemStack stack) {
        equipment.put(slot, stack);
    }

    public ItemStack func_184586_b(Hand hand) {
        return this.func_184582_a(hand == Hand.MAIN_HAND ? EquipmentSlotType.MAINHAND : EquipmentSlotType.OFFHAND);
    }

    public void func_184611_a(Hand hand, ItemStack stack) {
        this.func_184201_a(hand == Hand.MAIN_HAND ? EquipmentSlotType.MAINHAND : EquipmentSlotType.OFFHAND, stack);
    }

    public ItemStack func_184614_ca() { return this.func_184586_b(Hand.MAIN_HAND); }
    public ItemStack func_184592_cb() { return this.func_184586_b(Hand.OFF_HAND); }

    public void func_184609_a(Hand hand) {
        // The game derives 3 here and 6 below from a swing length that haste and mining fatigue
        // change, and it sends a swing packet.
        if (!this.field_82175_bq || this.field_110158_av >= 3 || this.field_110158_av < 0) {
            this.field_110158_av = -1;
            this.field_82175_bq = true;
            this.field_184622_au = hand;
        }
    }

    protected void func_82168_bl() {
        if (this.field_82175_bq) {
            ++this.field_110158_av;
            if (this.field_110158_av >= 6) {
                this.field_110158_av = 0;
                this.field_82175_bq = false;
            }
        } else {
            this.field_110158_av = 0;
        }
    }

    public void func_213334_d(Hand hand) {
        this.field_70170_p.func_72960_a(this, (byte) (hand == Hand.MAIN_HAND ? 47 : 48));
    }

    public void func_70637_d(boolean jumping) { this.field_70703_bu = jumping; }

    @Override
    public void func_70030_z() {
        super.func_70030_z();
        this.field_70760_ar = this.field_70761_aq;
        this.field_70758_at = this.field_70759_as;
        if (this.field_70737_aN > 0) --this.field_70737_aN;
        if (this.field_70718_bc > 0) --this.field_70718_bc; else this.field_70717_bb = null;
        if (this.revengeTarget != null && (!this.revengeTarget.func_70089_S() || this.field_70173_aa - this.revengeTimer > 100)) {
            this.func_70604_c(null);
        }
        if (!this.field_70170_p.field_72995_K) this.func_70679_bo();
        if (this.func_233643_dh_()) this.func_70609_aI();
    }

    protected void func_70609_aI() {
        ++this.field_70725_aQ;
        if (this.field_70725_aQ == 20) this.func_70106_y();
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        if (!this.field_70128_L) this.func_70636_d();
    }

    public void func_70636_d() {
        if (!this.field_70170_p.field_72995_K && !this.func_233643_dh_()) this.func_70626_be();
        this.func_82168_bl();
        if (this.field_70703_bu && this.field_70122_E) {
            Vector3d m = this.func_213322_ci();
            // The game's jump adds jump boost and a sprint push and waits ten ticks between jumps.
            this.func_213293_j(m.field_72450_a, 0.42D, m.field_72449_c);
        }
        this.func_213352_e(new Vector3d(0.0D, 0.0D, 0.0D));
    }

    protected void func_70626_be() {
    }

    public void func_213352_e(Vector3d travelVector) {
        Vector3d m = this.func_213322_ci();
        // The game subtracts gravity after the move and takes ground drag from block slipperiness;
        // 0.546 is 0.6 times 0.91, for ordinary blocks.
        if (!this.func_189652_ae()) m = m.func_72441_c(0.0D, -0.08D, 0.0D);
        this.func_213317_d(m);
        this.func_213315_a(MoverType.SELF, this.func_213322_ci());
        m = this.func_213322_ci();
        double drag = this.field_70122_E ? 0.546D : 0.91D;
        this.func_213293_j(m.field_72450_a * drag, m.field_72448_b * 0.98D, m.field_72449_c * drag);
    }

    @Override
    protected void func_213281_b(CompoundNBT compound) {
        compound.func_74776_a("Health", this.func_110143_aJ());
        compound.func_74777_a("HurtTime", (short) this.field_70737_aN);
        compound.func_74777_a("DeathTime", (short) this.field_70725_aQ);
    }

    @Override
    protected void func_70037_a(CompoundNBT compound) {
        if (compound.func_74764_b("Health")) this.func_70606_j(compound.func_74760_g("Health"));
        this.field_70737_aN = compound.func_74765_d("HurtTime");
        this.field_70725_aQ = compound.func_74765_d("DeathTime");
    }
}
