// Stand-in for the host game, written from the mod's calls.
package net.minecraft.client.renderer.color;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;

public class BlockColors {
    private final Map<Block, IBlockColor> colors = new HashMap<Block, IBlockColor>();

    public void func_186722_a(IBlockColor color, Block... blocks) {
        for (Block b : blocks) colors.put(b, color);
    }

    public int func_228054_a_(BlockState state, IBlockReader reader, BlockPos pos, int tintIndex) {
        IBlockColor c = colors.get(state.func_177230_c());
        return c == null ? -1 : c.func_228054_a_(state, reader, pos, tintIndex);
    }

}
