/*
 * Holds a four-slot item inventory for a block and keeps it saved and in step with clients. Each
 * slot change calls func_70296_d and, once field_145850_b is set, func_184138_a at the tile's
 * position with flag 3. The inventory is stored in NBT under "Inventory", and that same save tag
 * is used as the update tag and as the payload that onDataPacket reads back.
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

public class LargeBoardTileEntity extends TileEntity {

    private final ItemStackHandler itemHandler = new ItemStackHandler(4) {
        @Override
        protected void onContentsChanged(int slot) {
            func_70296_d();
            if (field_145850_b != null) {
                field_145850_b.func_184138_a(field_174879_c, func_195044_w(), func_195044_w(), 3);
            }
        }
    };

    public LargeBoardTileEntity() {
        super(ModTileEntities.LARGE_BOARD_TE.get());
    }

    public ItemStackHandler getInventory() {
        return itemHandler;
    }

    @Override
    public void func_230337_a_(BlockState state, CompoundNBT nbt) {
        super.func_230337_a_(state, nbt);
        itemHandler.deserializeNBT(nbt.func_74775_l("Inventory"));
    }

    @Override
    public CompoundNBT func_189515_b(CompoundNBT compound) {
        // The inventory is written before super.func_189515_b adds its own keys to the same
        // compound.
        compound.func_218657_a("Inventory", itemHandler.serializeNBT());
        return super.func_189515_b(compound);
    }

    @Nullable
    public SUpdateTileEntityPacket func_189518_D_() {
        // The packet carries the full save tag with type 1. onDataPacket replays it through
        // func_230337_a_ using the current block state.
        return new SUpdateTileEntityPacket(this.field_174879_c, 1, this.func_189517_E_());
    }

    public CompoundNBT func_189517_E_() {
        return this.func_189515_b(new CompoundNBT());
    }

    public void onDataPacket(NetworkManager net, SUpdateTileEntityPacket pkt) {
        this.func_230337_a_(func_195044_w(), pkt.func_148857_g());
    }
}
