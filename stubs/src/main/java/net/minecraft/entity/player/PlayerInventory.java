// Stand-in for the host game, written from the mod's calls.
package net.minecraft.entity.player;

import java.util.Arrays;
import java.util.List;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class PlayerInventory implements IInventory {
    public final NonNullList<ItemStack> field_70462_a = NonNullList.func_191197_a(36, ItemStack.field_190927_a);
    public final NonNullList<ItemStack> field_70460_b = NonNullList.func_191197_a(4, ItemStack.field_190927_a);
    public final NonNullList<ItemStack> field_184439_c = NonNullList.func_191197_a(1, ItemStack.field_190927_a);
    private final List<NonNullList<ItemStack>> allInventories = Arrays.asList(field_70462_a, field_70460_b, field_184439_c);
    public int field_70461_c;
    public final PlayerEntity field_70458_d;
    private int timesChanged;

    public PlayerInventory(PlayerEntity player) {
        this.field_70458_d = player;
    }

    public ItemStack func_70448_g() {
        return func_184435_e(this.field_70461_c) ? this.field_70462_a.get(this.field_70461_c) : ItemStack.field_190927_a;
    }

    /**
     * Unlike the game, this also ticks empty stacks and does not run Forge's armour-tick hook on
     * each armour piece.
     */
    public void func_70429_k() {
        for (List<ItemStack> list : this.allInventories) {
            for (int i = 0; i < list.size(); i++) list.get(i).func_77945_a(this.field_70458_d.field_70170_p, this.field_70458_d, i, this.field_70461_c == i);
        }
    }

    public static boolean func_184435_e(int index) { return index >= 0 && index < 9; }

    private static boolean sameItemAndTag(ItemStack a, ItemStack b) {
        return a.func_77973_b() == b.func_77973_b() && ItemStack.func_77970_a(a, b);
    }

    private boolean canMergeStacks(ItemStack existing, ItemStack stack) {
        return !existing.func_190926_b() && sameItemAndTag(existing, stack) && existing.func_77985_e()
                && existing.func_190916_E() < existing.func_77976_d() && existing.func_190916_E() < this.func_70297_j_();
    }

    public int func_70447_i() {
        for (int i = 0; i < field_70462_a.size(); ++i) if (field_70462_a.get(i).func_190926_b()) return i;
        return -1;
    }

    public int func_70432_d(ItemStack stack) {
        if (canMergeStacks(this.func_70301_a(this.field_70461_c), stack)) return this.field_70461_c;
        if (canMergeStacks(this.func_70301_a(40), stack)) return 40;
        for (int i = 0; i < field_70462_a.size(); ++i) if (canMergeStacks(field_70462_a.get(i), stack)) return i;
        return -1;
    }

    private int storePartialItemStack(ItemStack stack) {
        int slot = this.func_70432_d(stack);
        if (slot == -1) slot = this.func_70447_i();
        return slot == -1 ? stack.func_190916_E() : this.addResource(slot, stack);
    }

    /**
     * Unlike the game, a stack that grows here is given no pickup animation count.
     */
    private int addResource(int slot, ItemStack stack) {
        int count = stack.func_190916_E();
        ItemStack existing = this.func_70301_a(slot);
        if (existing.func_190926_b()) {
            existing = stack.func_77946_l();
            existing.func_190920_e(0);
            this.func_70299_a(slot, existing);
        }
        int j = Math.min(count, existing.func_77976_d() - existing.func_190916_E());
        j = Math.min(j, this.func_70297_j_() - existing.func_190916_E());
        if (j <= 0) return count;
        existing.func_190920_e(existing.func_190916_E() + j);
        return count - j;
    }

    public boolean func_70441_a(ItemStack stack) {
        return this.func_191971_c(-1, stack);
    }

    public boolean func_191971_c(int slot, ItemStack stack) {
        if (stack.func_190926_b()) return false;
        if (stack.func_77951_h()) {
            if (slot == -1) slot = this.func_70447_i();
            if (slot >= 0) {
                this.field_70462_a.set(slot, stack.func_77946_l());
                stack.func_190920_e(0);
                return true;
            }
            if (this.field_70458_d.field_71075_bZ.field_75098_d) {
                stack.func_190920_e(0);
                return true;
            }
            return false;
        }
        int before;
        do {
            before = stack.func_190916_E();
            if (slot == -1) stack.func_190920_e(this.storePartialItemStack(stack));
            else stack.func_190920_e(this.addResource(slot, stack));
        } while (!stack.func_190926_b() && stack.func_190916_E() < before);
        if (stack.func_190916_E() == before && this.field_70458_d.field_71075_bZ.field_75098_d) {
            stack.func_190920_e(0);
            return true;
        }
        return stack.func_190916_E() < before;
    }

    public boolean func_70431_c(ItemStack stack) {
        for (List<ItemStack> list : this.allInventories) {
            for (ItemStack s : list) {
                if (!s.func_190926_b() && s.func_77969_a(stack)) return true;
            }
        }
        return false;
    }

    public int func_213901_a(Item item) {
        int n = 0;
        for (List<ItemStack> list : this.allInventories) for (ItemStack s : list) if (s.func_77973_b() == item) n += s.func_190916_E();
        return n;
    }

    private NonNullList<ItemStack> listFor(int index) {
        if (index < 36) return field_70462_a;
        if (index < 40) return field_70460_b;
        return field_184439_c;
    }

    private static int localIndex(int index) {
        if (index < 36) return index;
        if (index < 40) return index - 36;
        return index - 40;
    }

    @Override
    public int func_70302_i_() { return 41; }

    @Override
    public boolean func_191420_l() {
        for (List<ItemStack> list : this.allInventories) for (ItemStack s : list) if (!s.func_190926_b()) return false;
        return true;
    }

    @Override
    public ItemStack func_70301_a(int index) {
        if (index < 0 || index >= 41) return ItemStack.field_190927_a;
        return listFor(index).get(localIndex(index));
    }

    @Override
    public ItemStack func_70298_a(int index, int count) {
        if (index < 0 || index >= 41) return ItemStack.field_190927_a;
        ItemStack out = ItemStackHelper.func_188382_a(listFor(index), localIndex(index), count);
        if (!out.func_190926_b()) this.func_70296_d();
        return out;
    }

    @Override
    public ItemStack func_70304_b(int index) {
        if (index < 0 || index >= 41) return ItemStack.field_190927_a;
        NonNullList<ItemStack> list = listFor(index);
        ItemStack s = list.get(localIndex(index));
        if (s.func_190926_b()) return ItemStack.field_190927_a;
        list.set(localIndex(index), ItemStack.field_190927_a);
        return s;
    }

    @Override
    public void func_70299_a(int index, ItemStack stack) {
        if (index < 0 || index >= 41) return;
        listFor(index).set(localIndex(index), stack);
    }

    @Override
    public void func_70296_d() { ++this.timesChanged; }

    @Override
    public boolean func_70300_a(PlayerEntity player) {
        return !this.field_70458_d.field_70128_L && player.func_70068_e(this.field_70458_d) <= 64.0D;
    }

    @Override
    public void func_174888_l() {
        for (List<ItemStack> list : this.allInventories) list.clear();
    }

}
