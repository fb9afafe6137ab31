// Stand-in for the host game, written from the mod's calls.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;
import java.util.OptionalInt;

import javax.annotation.Nullable;

import net.minecraft.entity.EntitySize;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.Pose;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.CooldownTracker;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.GameType;
import net.minecraft.world.World;

public class PlayerEntity extends LivingEntity {
    public final PlayerInventory field_71071_by = new PlayerInventory(this);
    public final PlayerAbilities field_71075_bZ = new PlayerAbilities();
    private final CooldownTracker cooldownTracker = new CooldownTracker();
    private GameType gameType = GameType.SURVIVAL;
    @Nullable
    private ITextComponent actionBarMessage;
    private final List<ITextComponent> chatMessages = new ArrayList<>();
    @Nullable
    private INamedContainerProvider openContainerProvider;
    private int windowId;
    @Nullable
    public Container field_71070_bA;

    public PlayerEntity(World world) {
        super(EntityType.field_200729_aH, world);
    }

    @Override
    protected AttributeModifierMap.MutableAttribute defaultAttributesStandIn() {
        return func_234570_el_();
    }

    public static AttributeModifierMap.MutableAttribute func_234570_el_() {
        return LivingEntity.func_233639_cI_()
                .func_233815_a_(Attributes.field_233823_f_, 1.0D)
                .func_233815_a_(Attributes.field_233821_d_, 0.1D)
                .func_233814_a_(Attributes.field_233825_h_)
                .func_233814_a_(Attributes.field_233828_k_);
    }

    public boolean func_184812_l_() { return this.gameType == GameType.CREATIVE || this.field_71075_bZ.field_75098_d; }
    public boolean func_175149_v() { return this.gameType == GameType.SPECTATOR; }

    /**
     * In spectator mode flying is left as it was here, while the game turns flying on for
     * spectators.
     */
    public void func_71033_a(GameType type) {
        this.gameType = type;
        boolean creative = type == GameType.CREATIVE;
        boolean spectator = type == GameType.SPECTATOR;
        this.field_71075_bZ.field_75101_c = creative || spectator;
        this.field_71075_bZ.field_75102_a = creative || spectator;
        this.field_71075_bZ.field_75098_d = creative;
        this.field_71075_bZ.field_75099_e = !(type == GameType.ADVENTURE || spectator);
        if (!this.field_71075_bZ.field_75101_c) this.field_71075_bZ.field_75100_b = false;
    }

    /**
     * Stores the message locally instead of sending it to the client as the game does.
     */
    public void func_146105_b(ITextComponent message, boolean actionBar) {
        if (actionBar) this.actionBarMessage = message; else this.chatMessages.add(message);
    }

    @Nullable
    public ITextComponent getActionBarMessage() { return actionBarMessage; }

    /**
     * Window ids here count up without limit and advance only on success. The game wraps them
     * within 1 to 100 and notifies the client.
     */
    public OptionalInt func_213829_a(@Nullable INamedContainerProvider provider) {
        if (provider == null) return OptionalInt.empty();
        if (this.field_71070_bA != null) this.func_71053_j();
        Container menu = provider.createMenu(this.windowId + 1, this.field_71071_by, this);
        if (menu == null) return OptionalInt.empty();
        this.openContainerProvider = provider;
        this.field_71070_bA = menu;
        return OptionalInt.of(++this.windowId);
    }

    /**
     * Leaves no container open, whereas the game falls back to the player's own inventory
     * container and tells the client.
     */
    public void func_71053_j() {
        if (this.field_71070_bA != null) this.field_71070_bA.func_75134_a(this);
        this.field_71070_bA = null;
        this.openContainerProvider = null;
    }

    public CooldownTracker func_184811_cZ() { return cooldownTracker; }

    @Nullable
    public ItemEntity func_71019_a(ItemStack stack, boolean traceItem) {
        return this.func_146097_a(stack, false, traceItem);
    }

    /**
     * Ignores traceItem, so no thrower is recorded. The item is thrown straight along the look
     * vector, without the game's random spread.
     */
    @Nullable
    public ItemEntity func_146097_a(ItemStack stack, boolean dropAround, boolean traceItem) {
        if (stack.func_190926_b() || this.field_70170_p.field_72995_K) return null;
        ItemEntity item = new ItemEntity(this.field_70170_p, this.func_226277_ct_(), this.func_226280_cw_() - 0.3D, this.func_226281_cx_(), stack);
        item.func_174867_a(40);
        if (dropAround) {
            float f = this.field_70146_Z.nextFloat() * 0.5F;
            float f1 = this.field_70146_Z.nextFloat() * ((float) Math.PI * 2F);
            item.func_213293_j(-Math.sin(f1) * f, 0.2D, Math.cos(f1) * f);
        } else {
            Vector3d look = this.func_70040_Z();
            item.func_213293_j(look.field_72450_a * 0.3D, look.field_72448_b * 0.3D + 0.1D, look.field_72449_c * 0.3D);
        }
        this.field_70170_p.func_217376_c(item);
        return item;
    }

    @Override
    public ItemStack func_184582_a(EquipmentSlotType slot) {
        if (slot == EquipmentSlotType.MAINHAND) return this.field_71071_by.func_70448_g();
        if (slot == EquipmentSlotType.OFFHAND) return this.field_71071_by.field_184439_c.get(0);
        return this.field_71071_by.field_70460_b.get(slot.func_188454_b());
    }

    @Override
    public void func_184201_a(EquipmentSlotType slot, ItemStack stack) {
        if (slot == EquipmentSlotType.MAINHAND) this.field_71071_by.field_70462_a.set(this.field_71071_by.field_70461_c, stack);
        else if (slot == EquipmentSlotType.OFFHAND) this.field_71071_by.field_184439_c.set(0, stack);
        else this.field_71071_by.field_70460_b.set(slot.func_188454_b(), stack);
    }

    @Override
    public void func_226284_e_(boolean sneaking) {
        super.func_226284_e_(sneaking);
        this.updatePoseStandIn();
    }

    /**
     * Switches only between standing and crouching. The game also chooses swimming, fall-flying,
     * sleeping and spin-attack poses and checks that a pose fits.
     */
    private void updatePoseStandIn() {
        Pose p = this.func_213283_Z();
        if (p == Pose.STANDING || p == Pose.CROUCHING) {
            this.func_213301_b(this.func_225608_bj_() && !this.field_71075_bZ.field_75100_b ? Pose.CROUCHING : Pose.STANDING);
        }
    }

    @Override
    public EntitySize func_213305_a(Pose pose) {
        switch (pose) {
            case SLEEPING:
            case DYING:
                return EntitySize.func_220311_c(0.2F, 0.2F);
            case FALL_FLYING:
            case SWIMMING:
            case SPIN_ATTACK:
                return EntitySize.func_220314_b(0.6F, 0.6F);
            case CROUCHING:
                return EntitySize.func_220314_b(0.6F, 1.5F);
            default:
                return EntitySize.func_220314_b(0.6F, 1.8F);
        }
    }

    @Override
    protected float func_213348_b(Pose pose, EntitySize size) {
        switch (pose) {
            case SWIMMING:
            case FALL_FLYING:
            case SPIN_ATTACK:
                return 0.4F;
            case CROUCHING:
                return 1.27F;
            default:
                return 1.62F;
        }
    }

    @Override
    public SoundCategory func_184176_by() { return SoundCategory.PLAYERS; }

    /**
     * Skips the game's difficulty scaling of mob damage and its rejection of zero damage.
     */
    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        if (this.func_180431_b(source)) return false;
        if (this.field_71075_bZ.field_75102_a && !source.func_76357_e()) return false;
        return super.func_70097_a(source, amount);
    }

    // The game's attack with the held item: the hit, then the item's hit hook on a living target.
    public void func_71059_n(net.minecraft.entity.Entity target) {
        ItemStack held = this.func_184614_ca();
        if (!held.func_190926_b() && held.func_77973_b().onLeftClickEntity(held, this, target)) return;
        // Damage is only the base attack damage plus the held item's modifiers. There is no
        // cooldown scaling, critical hit, enchantment bonus, sweep or knockback as in the game.
        ModifiableAttributeInstance attack = new ModifiableAttributeInstance(Attributes.field_233823_f_, changed -> {});
        attack.func_233763_a_(this.func_110148_a(Attributes.field_233823_f_));
        held.func_77973_b().getAttributeModifiers(EquipmentSlotType.MAINHAND, held).get(Attributes.field_233823_f_).forEach(attack::func_233767_b_);
        float damage = (float) attack.func_111126_e();
        if (target.func_70097_a(DamageSource.func_76365_a(this), damage) && target instanceof LivingEntity && !held.func_190926_b()) {
            held.func_77961_a((LivingEntity) target, this);
        }
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        this.cooldownTracker.func_185144_a();
        this.updatePoseStandIn();
    }

    @Override
    public void func_70636_d() {
        this.field_71071_by.func_70429_k();
        if (this.field_71075_bZ.field_75100_b) {
            this.func_82168_bl();
            return;
        }
        super.func_70636_d();
    }

    @Override
    protected void func_213281_b(CompoundNBT compound) {
        super.func_213281_b(compound);
        compound.func_74768_a("playerGameType", this.gameType.func_77148_a());
        compound.func_74768_a("SelectedItemSlot", this.field_71071_by.field_70461_c);
        this.field_71075_bZ.func_75091_a(compound);
    }

    @Override
    protected void func_70037_a(CompoundNBT compound) {
        super.func_70037_a(compound);
        if (compound.func_74764_b("playerGameType")) {
            for (GameType t : GameType.values()) if (t.func_77148_a() == compound.func_74762_e("playerGameType")) this.func_71033_a(t);
        }
        this.field_71071_by.field_70461_c = compound.func_74762_e("SelectedItemSlot");
        this.field_71075_bZ.func_75095_b(compound);
    }
}
