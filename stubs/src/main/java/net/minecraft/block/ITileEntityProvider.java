// Stand-in for the host game, written from the mod's calls.
package net.minecraft.block;

import javax.annotation.Nullable;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.IBlockReader;

public interface ITileEntityProvider {
    @Nullable
    TileEntity func_196283_a_(IBlockReader world);
}
