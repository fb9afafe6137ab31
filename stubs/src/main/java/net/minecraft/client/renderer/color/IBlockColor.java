// Stand-in for the host game, written from the mod's calls.
package net.minecraft.client.renderer.color;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;

public interface IBlockColor {
    int func_228054_a_(BlockState state, IBlockReader reader, BlockPos pos, int tintIndex);
}
