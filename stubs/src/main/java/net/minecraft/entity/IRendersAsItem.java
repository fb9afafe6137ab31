// Stand-in for the host game, written from the mod's calls.
package net.minecraft.entity;

import net.minecraft.item.ItemStack;

public interface IRendersAsItem {
    ItemStack func_184543_l();
}
