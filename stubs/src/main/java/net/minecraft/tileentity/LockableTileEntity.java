// Stand-in for the host game, written from the mod's calls.
package net.minecraft.tileentity;

import javax.annotation.Nullable;
import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;

public abstract class LockableTileEntity extends TileEntity implements IInventory, INamedContainerProvider {
    @Nullable
    private ITextComponent field_190577_o;

    protected LockableTileEntity(TileEntityType<?> type) {
        super(type);
    }

    /**
     * The custom name is read as plain text here, while the game parses it as JSON text. No "Lock"
     * tag is read or written, unlike the game's lockable tile entity.
     */
    public void func_230337_a_(BlockState state, CompoundNBT nbt) {
        super.func_230337_a_(state, nbt);
        if (nbt.func_150297_b("CustomName", 8)) {
            this.field_190577_o = new StringTextComponent(nbt.func_74779_i("CustomName"));
        }
    }

    public CompoundNBT func_189515_b(CompoundNBT nbt) {
        super.func_189515_b(nbt);
        if (this.field_190577_o != null) {
            nbt.func_74778_a("CustomName", this.field_190577_o.getString());
        }
        return nbt;
    }

    protected abstract ITextComponent func_213907_g();

    protected abstract Container func_213906_a(int id, PlayerInventory playerInventory);

    /**
     * Opens with no lock check, unlike the game's version, which refuses a locked container.
     */
    @Nullable
    public Container createMenu(int id, PlayerInventory playerInventory, PlayerEntity player) {
        return this.func_213906_a(id, playerInventory);
    }

    public boolean func_70300_a(PlayerEntity player) {
        if (this.field_145850_b == null || this.field_145850_b.func_175625_s(this.field_174879_c) != this) return false;
        return player.func_70092_e(this.field_174879_c.func_177958_n() + 0.5D, this.field_174879_c.func_177956_o() + 0.5D, this.field_174879_c.func_177952_p() + 0.5D) <= 64.0D;
    }
}
