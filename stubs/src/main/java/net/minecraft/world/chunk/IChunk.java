// Stand-in for the host game, written from the mod's calls.
package net.minecraft.world.chunk;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.gen.Heightmap;

public interface IChunk extends IBlockReader {
    ChunkPos func_76632_l();

    BlockState func_180495_p(BlockPos pos);

    BlockState func_177436_a(BlockPos pos, BlockState state, boolean isMoving);

    Heightmap func_217303_b(Heightmap.Type type);

    default int func_201576_a(Heightmap.Type type, int x, int z) {
        return func_217303_b(type).func_202273_a(x & 15, z & 15) - 1;
    }
}
