// Stand-in for the host game, written from the mod's calls.
package net.minecraft.inventory;

import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.util.NonNullList;

public class ItemStackHelper {
    public static ItemStack func_188382_a(List<ItemStack> stacks, int index, int count) {
        return index >= 0 && index < stacks.size() && !stacks.get(index).func_190926_b() && count > 0
                ? stacks.get(index).func_77979_a(count) : ItemStack.field_190927_a;
    }

    public static ItemStack func_188383_a(List<ItemStack> stacks, int index) {
        if (index < 0 || index >= stacks.size()) return ItemStack.field_190927_a;
        ItemStack s = stacks.get(index);
        stacks.set(index, ItemStack.field_190927_a);
        return s;
    }

    public static CompoundNBT func_191282_a(CompoundNBT nbt, NonNullList<ItemStack> stacks) {
        return func_191281_a(nbt, stacks, true);
    }

    public static CompoundNBT func_191281_a(CompoundNBT nbt, NonNullList<ItemStack> stacks, boolean saveEmpty) {
        ListNBT list = new ListNBT();
        for (int i = 0; i < stacks.size(); i++) {
            ItemStack s = stacks.get(i);
            if (!s.func_190926_b()) {
                CompoundNBT one = new CompoundNBT();
                one.func_74774_a("Slot", (byte) i);
                s.func_77955_b(one);
                list.add(one);
            }
        }
        if (!list.isEmpty() || saveEmpty) nbt.func_218657_a("Items", list);
        return nbt;
    }

    public static void func_191283_b(CompoundNBT nbt, NonNullList<ItemStack> stacks) {
        ListNBT list = nbt.func_150295_c("Items", 10);
        for (int i = 0; i < list.size(); i++) {
            CompoundNBT one = list.func_150305_b(i);
            int slot = one.func_74771_c("Slot") & 255;
            if (slot < stacks.size()) stacks.set(slot, ItemStack.func_199557_a(one));
        }
    }
}
