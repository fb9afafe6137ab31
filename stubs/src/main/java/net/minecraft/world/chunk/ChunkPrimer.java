// Stand-in for the host game, written from the mod's calls.
package net.minecraft.world.chunk;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.gen.Heightmap;

public class ChunkPrimer implements IChunk {
    private final ChunkPos pos;
    private final BlockState[] states = new BlockState[16 * 256 * 16];
    private final Map<Heightmap.Type, Heightmap> heightmaps = new EnumMap<Heightmap.Type, Heightmap>(Heightmap.Type.class);
    private final Heightmap.ColumnReader reader = new Heightmap.ColumnReader() {
        @Override public BlockState get(int x, int y, int z) { return raw(x, y, z); }
    };

    public ChunkPrimer(ChunkPos pos) {
        this.pos = pos;
        for (Heightmap.Type type : Heightmap.Type.values()) heightmaps.put(type, new Heightmap(type));
    }

    private static int index(int x, int y, int z) { return ((y << 4) | (z & 15)) << 4 | (x & 15); }

    private BlockState raw(int x, int y, int z) {
        // Heights outside 0..255 read as plain air here, not the game's void air.
        BlockState s = y < 0 || y > 255 ? null : states[index(x, y, z)];
        return s == null ? Blocks.field_150350_a.func_176223_P() : s;
    }

    @Override public ChunkPos func_76632_l() { return pos; }

    @Override public BlockState func_180495_p(BlockPos p) { return raw(p.func_177958_n(), p.func_177956_o(), p.func_177952_p()); }

    @Override
    public BlockState func_177436_a(BlockPos p, BlockState state, boolean isMoving) {
        int x = p.func_177958_n() & 15, y = p.func_177956_o(), z = p.func_177952_p() & 15;
        if (y < 0 || y > 255) return Blocks.field_150350_a.func_176223_P();
        BlockState old = raw(x, y, z);
        if (old == state) return null;
        states[index(x, y, z)] = state;
        for (Heightmap map : heightmaps.values()) map.func_202270_a(x, y, z, state, reader);
        return old;
    }

    /**
     * Always null here; the game's primer returns its stored tile entity.
     */
    public net.minecraft.tileentity.TileEntity func_175625_s(BlockPos pos) { return null; }

    @Override public Heightmap func_217303_b(Heightmap.Type type) { return heightmaps.get(type); }
}
