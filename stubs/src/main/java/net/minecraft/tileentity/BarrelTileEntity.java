// Stand-in for the host game, written from the mod's calls.
package net.minecraft.tileentity;

import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.inventory.container.ChestContainer;
import net.minecraft.inventory.container.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;

/**
 * The game's barrel counts players viewing it to switch its open block state and play sounds, and
 * nothing here does that.
 */
public class BarrelTileEntity extends LockableLootTileEntity {
    private NonNullList<ItemStack> items = NonNullList.func_191197_a(27, ItemStack.field_190927_a);

    public BarrelTileEntity(TileEntityType<?> type) {
        super(type);
    }

    public BarrelTileEntity() {
        this(TileEntityType.field_222846_E);
    }

    public CompoundNBT func_189515_b(CompoundNBT nbt) {
        super.func_189515_b(nbt);
        if (!this.func_184282_c(nbt)) ItemStackHelper.func_191282_a(nbt, this.items);
        return nbt;
    }

    public void func_230337_a_(BlockState state, CompoundNBT nbt) {
        super.func_230337_a_(state, nbt);
        this.items = NonNullList.func_191197_a(this.func_70302_i_(), ItemStack.field_190927_a);
        if (!this.func_184283_b(nbt)) ItemStackHelper.func_191283_b(nbt, this.items);
    }

    public int func_70302_i_() {
        return 27;
    }

    protected NonNullList<ItemStack> func_190576_q() {
        return this.items;
    }

    protected void func_199721_a(NonNullList<ItemStack> items) {
        this.items = items;
    }

    protected ITextComponent func_213907_g() {
        return new TranslationTextComponent("container.barrel");
    }

    protected Container func_213906_a(int id, PlayerInventory playerInventory) {
        return ChestContainer.func_216992_a(id, playerInventory, this);
    }
}
