// Stand-in for the host game, written from the mod's calls.
package net.minecraft.item;

import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack((IItemProvider) null);

    @Nullable private final Item item;
    private int count;
    @Nullable private CompoundNBT tag;

    public ItemStack(IItemProvider provider) {
        this(provider, 1);
    }

    public ItemStack(IItemProvider provider, int count) {
        this.item = provider == null ? null : provider.func_199767_j();
        this.count = count;
    }

    public ItemStack(IItemProvider provider, int count, @Nullable CompoundNBT tag) {
        this(provider, count);
        if (tag != null) this.tag = tag.func_74737_b();
    }

    public boolean func_190926_b() {
        if (this == field_190927_a || item == null || item == Items.field_190931_a) return true;
        return count <= 0;
    }

    public Item func_77973_b() {
        return func_190926_b() ? Items.field_190931_a : item;
    }

    public int func_190916_E() { return func_190926_b() ? 0 : count; }

    public void func_77945_a(net.minecraft.world.World world, net.minecraft.entity.Entity entity, int slot, boolean selected) {
        if (!func_190926_b()) item.func_77663_a(this, world, entity, slot, selected);
    }
    public float func_150997_a(net.minecraft.block.BlockState state) { return func_77973_b().func_150893_a(this, state); }
    public boolean func_150998_b(net.minecraft.block.BlockState state) { return func_77973_b().func_150897_b(state); }
    public void func_77961_a(LivingEntity target, PlayerEntity player) { func_77973_b().func_77644_a(this, target, player); }
    public boolean hasContainerItem() { return func_77973_b().hasContainerItem(this); }
    public ItemStack getContainerItem() { return func_77973_b().getContainerItem(this); }
    public void func_190920_e(int count) { if (this != field_190927_a) this.count = count; }
    public void func_190917_f(int n) { func_190920_e(this.count + n); }
    public void func_190918_g(int n) { func_190917_f(-n); }

    public ItemStack func_77979_a(int n) {
        int take = Math.min(n, func_190916_E());
        ItemStack out = func_77946_l();
        out.func_190920_e(take);
        func_190918_g(take);
        return out;
    }

    public int func_77976_d() { return func_77973_b().getItemStackLimit(this); }
    public boolean func_77985_e() { return func_77976_d() > 1 && (!func_77984_f() || !func_77951_h()); }

    public boolean func_77984_f() {
        return !func_190926_b() && func_77973_b().isDamageable(this) && (tag == null || !tag.func_74767_n("Unbreakable"));
    }
    public boolean func_77951_h() { return func_77984_f() && func_77952_i() > 0; }
    public int func_77952_i() { return tag == null ? 0 : tag.func_74762_e("Damage"); }
    public void func_196085_b(int damage) { func_196082_o().func_74768_a("Damage", Math.max(0, damage)); }
    public int func_77958_k() { return func_77973_b().getMaxDamage(this); }

    /**
     * There is no Unbreaking roll, broken-item statistic or Forge item hook here, so each point of
     * amount is added in full.
     */
    public <T extends LivingEntity> void func_222118_a(int amount, T entity, Consumer<T> onBroken) {
        if (!func_77984_f()) return;
        if (entity != null && entity.field_70170_p != null && entity.field_70170_p.field_72995_K) return;
        if (entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71075_bZ.field_75098_d) return;
        int d = func_77952_i() + amount;
        func_196085_b(d);
        if (d >= func_77958_k()) {
            if (onBroken != null) onBroken.accept(entity);
            func_190918_g(1);
            func_196085_b(0);
        }
    }

    public boolean func_77942_o() { return !func_190926_b() && tag != null; }
    @Nullable public CompoundNBT func_77978_p() { return tag; }
    public CompoundNBT func_196082_o() {
        if (tag == null) tag = new CompoundNBT();
        return tag;
    }

    public ItemStack func_77946_l() {
        if (func_190926_b()) return field_190927_a;
        ItemStack s = new ItemStack(item, count);
        if (tag != null) s.tag = tag.func_74737_b();
        return s;
    }

    public CompoundNBT func_77955_b(CompoundNBT nbt) {
        ResourceLocation id = ForgeRegistries.ITEMS.getKey(func_77973_b());
        nbt.func_74778_a("id", id == null ? "minecraft:air" : id.toString());
        // Count is written as an int here, where the game writes a byte, and no Forge capability
        // data is saved.
        nbt.func_74768_a("Count", func_190916_E());
        if (tag != null) nbt.func_218657_a("tag", tag.func_74737_b());
        return nbt;
    }

    public static ItemStack func_199557_a(CompoundNBT nbt) {
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(nbt.func_74779_i("id")));
        if (item == null) return field_190927_a;
        ItemStack s = new ItemStack(item, nbt.func_74762_e("Count"));
        if (nbt.func_74764_b("tag")) s.tag = nbt.func_74775_l("tag").func_74737_b();
        return s.func_190926_b() ? field_190927_a : s;
    }

    public static boolean func_77989_b(ItemStack a, ItemStack b) {
        if (a.func_190926_b() && b.func_190926_b()) return true;
        if (a.func_190926_b() || b.func_190926_b()) return false;
        return a.func_77973_b() == b.func_77973_b() && a.func_190916_E() == b.func_190916_E() && func_77970_a(a, b);
    }
    /**
     * When one stack is empty and the other has no tag, this returns true, where the game returns
     * false. Capabilities are not compared either.
     */
    public static boolean func_77970_a(ItemStack a, ItemStack b) {
        CompoundNBT ta = a.func_77942_o() ? a.tag : null, tb = b.func_77942_o() ? b.tag : null;
        return ta == null ? tb == null : ta.equals(tb);
    }
    public boolean func_77969_a(ItemStack other) { return !other.func_190926_b() && this.func_77973_b() == other.func_77973_b(); }
    @Override
    public String toString() {
        return func_190916_E() + " " + func_77973_b();
    }
}
