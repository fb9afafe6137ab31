// Stand-in for the host game, written from the mod's calls.
package net.minecraft.tileentity;

public interface ITickableTileEntity {
    void func_73660_a();
}
