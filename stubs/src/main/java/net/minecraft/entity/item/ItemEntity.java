// Stand-in for the host game, written from the mod's calls.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MoverType;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.INetHandler;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class ItemEntity extends Entity {
    private ItemStack item = ItemStack.field_190927_a;
    private int age;
    private int pickupDelay;
    private int health = 5;

    public ItemEntity(EntityType<? extends ItemEntity> type, World world) {
        super(type, world);
    }

    public ItemEntity(World world, double x, double y, double z) {
        this(EntityType.field_200765_E, world);
        this.func_70107_b(x, y, z);
        this.field_70177_z = this.field_70146_Z.nextFloat() * 360.0F;
        this.func_213293_j(this.field_70146_Z.nextDouble() * 0.2D - 0.1D, 0.2D, this.field_70146_Z.nextDouble() * 0.2D - 0.1D);
    }

    public ItemEntity(World world, double x, double y, double z, ItemStack stack) {
        this(world, x, y, z);
        this.func_92058_a(stack);
    }

    @Override
    protected void func_70088_a() {
    }

    public ItemStack func_92059_d() { return item; }
    public void func_92058_a(ItemStack stack) { this.item = stack; }

    public void func_174869_p() { this.pickupDelay = 10; }
    public void func_174867_a(int ticks) { this.pickupDelay = ticks; }

    /**
     * Unlike the game's item entity, this tick never merges with nearby stacks and has no water or
     * lava handling. On the ground it uses a fixed friction of 0.6, where the game reads the
     * block's slipperiness.
     */
    @Override
    public void func_70071_h_() {
        if (this.item.func_190926_b()) {
            this.func_70106_y();
            return;
        }
        super.func_70071_h_();
        if (this.pickupDelay > 0 && this.pickupDelay != 32767) --this.pickupDelay;
        if (!this.func_189652_ae()) this.func_213317_d(this.func_213322_ci().func_72441_c(0.0D, -0.04D, 0.0D));
        this.func_213315_a(MoverType.SELF, this.func_213322_ci());
        double f = this.field_70122_E ? 0.98D * 0.6D : 0.98D;
        this.func_213317_d(this.func_213322_ci().func_216372_d(f, 0.98D, f));
        if (this.age != -32768) ++this.age;
        if (!this.field_70170_p.field_72995_K && this.age >= 6000) this.func_70106_y();
    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        if (this.func_180431_b(source) || this.field_70170_p.field_72995_K) return false;
        this.health = (int) ((float) this.health - amount);
        if (this.health <= 0) this.func_70106_y();
        return false;
    }

    @Override
    protected void func_213281_b(CompoundNBT compound) {
        compound.func_74777_a("Health", (short) this.health);
        compound.func_74777_a("Age", (short) this.age);
        compound.func_74777_a("PickupDelay", (short) this.pickupDelay);
        if (!this.item.func_190926_b()) compound.func_218657_a("Item", this.item.func_77955_b(new CompoundNBT()));
    }

    @Override
    protected void func_70037_a(CompoundNBT compound) {
        this.health = compound.func_74765_d("Health");
        this.age = compound.func_74765_d("Age");
        if (compound.func_74764_b("PickupDelay")) this.pickupDelay = compound.func_74765_d("PickupDelay");
        if (compound.func_74764_b("Item")) this.item = ItemStack.func_199557_a(compound.func_74775_l("Item"));
        if (this.item.func_190926_b()) this.func_70106_y();
    }

    /**
     * Returns an empty packet, unlike the game, which sends a spawn packet for the entity.
     */
    @Override
    public IPacket<?> func_213297_N() {
        return new IPacket<INetHandler>() {};
    }
}
