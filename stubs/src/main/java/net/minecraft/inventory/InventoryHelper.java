// Stand-in for the host game, written from the mod's calls.
package net.minecraft.inventory;

import net.minecraft.block.Block;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class InventoryHelper {
    public static void func_180175_a(World world, BlockPos pos, IInventory inventory) {
        for (int i = 0; i < inventory.func_70302_i_(); i++) {
            func_180173_a(world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), inventory.func_70301_a(i));
        }
    }

    public static void func_180173_a(World world, double x, double y, double z, ItemStack stack) {
        if (stack == null || stack.func_190926_b()) return;
        ItemStack copy = stack.func_77946_l();
        stack.func_190920_e(0);
        // Drops one whole entity here; the game splits the stack into random-sized items with
        // random offsets.
        Block.func_180635_a(world, new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)), copy);
    }
}
