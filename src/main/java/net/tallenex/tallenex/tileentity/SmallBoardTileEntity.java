/*
 * Holds a three-slot item inventory for a block, saved under "Inventory" and sent to clients. Each
 * slot change calls func_70296_d and, once field_145850_b is set, func_184138_a with flag 3. The
 * save tag doubles as the update tag and packet payload, which onDataPacket feeds back into
 * func_230337_a_.
 */
package net.tallenex.tallenex.tileentity;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SUpdateTileEntityPacket;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.items.ItemStackHandler;
import net.tallenex.tallenex.ModTileEntities;

public class SmallBoardTileEntity extends TileEntity {

    private final ItemStackHandler itemHandler = new ItemStackHandler(3) {
        @Override
        protected void onContentsChanged(int slot) {
            func_70296_d();
            if (field_145850_b != null) {
                field_145850_b.func_184138_a(field_174879_c, func_195044_w(), func_195044_w(), 3);
            }
        }
    };

    public SmallBoardTileEntity() {
        super(ModTileEntities.SMALL_BOARD_TE.get());
    }

    public ItemStackHandler getInventory() {
        return itemHandler;
    }

    @Override
    public void func_230337_a_(BlockState state, CompoundNBT nbt) {
        super.func_230337_a_(state, nbt);
        // The "Inventory" compound is read without checking that the key exists first.
        itemHandler.deserializeNBT(nbt.func_74775_l("Inventory"));
    }

    @Override
    public CompoundNBT func_189515_b(CompoundNBT nbt) {
        // The inventory is written before super.func_189515_b adds its own keys to the same
        // compound.
        nbt.func_218657_a("Inventory", itemHandler.serializeNBT());
        return super.func_189515_b(nbt);
    }

    @Nullable
    @Override
    public SUpdateTileEntityPacket func_189518_D_() {
        // Uses packet type 0, where LargeBoardTileEntity uses 1. The payload is the full save tag
        // from func_189517_E_.
        return new SUpdateTileEntityPacket(this.field_174879_c, 0, func_189517_E_());
    }

    @Override
    public CompoundNBT func_189517_E_() {
        return this.func_189515_b(new CompoundNBT());
    }

    @Override
    public void onDataPacket(NetworkManager net, SUpdateTileEntityPacket pkt) {
        this.func_230337_a_(func_195044_w(), pkt.func_148857_g());
    }
}
