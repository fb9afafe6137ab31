// Stand-in for the host game, written from the mod's calls.
package net.minecraft.inventory;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class Inventory implements IInventory {
    private final int size;
    private final NonNullList<ItemStack> items;

    public Inventory(int size) {
        this.size = size;
        this.items = NonNullList.func_191197_a(size, ItemStack.field_190927_a);
    }

    public int func_70302_i_() { return size; }
    public boolean func_191420_l() {
        for (ItemStack s : items) if (!s.func_190926_b()) return false;
        return true;
    }
    public ItemStack func_70301_a(int index) { return index >= 0 && index < items.size() ? items.get(index) : ItemStack.field_190927_a; }
    public ItemStack func_70298_a(int index, int count) {
        ItemStack s = ItemStackHelper.func_188382_a(items, index, count);
        if (!s.func_190926_b()) func_70296_d();
        return s;
    }
    public ItemStack func_70304_b(int index) { return ItemStackHelper.func_188383_a(items, index); }
    /**
     * Unlike the game, the stack is not cut down to the 64-item limit.
     */
    public void func_70299_a(int index, ItemStack stack) { items.set(index, stack); func_70296_d(); }
    /**
     * Empty here, while the game notifies listeners.
     */
    public void func_70296_d() {}
    public boolean func_70300_a(PlayerEntity player) { return true; }
    public void func_174888_l() { for (int i = 0; i < size; i++) items.set(i, ItemStack.field_190927_a); }
}
