// Stand-in for the host game, written from the mod's calls.
package net.minecraft.block;

import javax.annotation.Nullable;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;

public abstract class ContainerBlock extends Block implements ITileEntityProvider {
    protected ContainerBlock(AbstractBlock.Properties properties) {
        super(properties);
    }

    @Nullable
    public INamedContainerProvider func_220052_b(BlockState state, World world, BlockPos pos) {
        TileEntity te = world.func_175625_s(pos);
        return te instanceof INamedContainerProvider ? (INamedContainerProvider) te : null;
    }

    public boolean hasTileEntity(BlockState state) {
        return true;
    }

    @Nullable
    public TileEntity createTileEntity(BlockState state, IBlockReader world) {
        return this.func_196283_a_(world);
    }
}
