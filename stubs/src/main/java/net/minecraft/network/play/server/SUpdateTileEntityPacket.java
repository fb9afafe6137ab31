// Stand-in for the host game, written from the mod's calls.
package net.minecraft.network.play.server;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.network.play.IClientPlayNetHandler;
import net.minecraft.util.math.BlockPos;

/**
 * Only holds its fields; it cannot be written, read or handled like the game's packet.
 */
public class SUpdateTileEntityPacket implements IPacket<IClientPlayNetHandler> {
    private final BlockPos blockPos;
    private final int tileEntityType;
    private final CompoundNBT nbt;

    public SUpdateTileEntityPacket(BlockPos pos, int type, CompoundNBT nbt) {
        this.blockPos = pos;
        this.tileEntityType = type;
        this.nbt = nbt;
    }

    public CompoundNBT func_148857_g() { return nbt; }
}
