// Stand-in for the host game, written from the mod's calls.
package net.minecraft.world.gen;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.provider.BiomeProvider;
import net.minecraft.world.chunk.IChunk;

public class WorldGenRegion implements ISeedReader {
    private final long seed;
    private final BiomeProvider biomes;
    private final Map<Long, IChunk> chunks = new HashMap<Long, IChunk>();
    private final int mainX;
    private final int mainZ;

    public WorldGenRegion(long seed, BiomeProvider biomes, List<IChunk> chunkList) {
        this.seed = seed;
        this.biomes = biomes;
        for (IChunk c : chunkList) chunks.put(key(c.func_76632_l().field_77276_a, c.func_76632_l().field_77275_b), c);
        ChunkPos main = chunkList.get(chunkList.size() / 2).func_76632_l();
        this.mainX = main.field_77276_a;
        this.mainZ = main.field_77275_b;
    }

    private static long key(int x, int z) { return ((long) x << 32) ^ (z & 0xFFFFFFFFL); }

    public int func_201679_a() { return mainX; }

    public int func_201680_b() { return mainZ; }

    public long func_72905_C() { return seed; }

    /**
     * A chunk outside the region gives null here, and reads then yield air or height 0, whereas
     * the game's region throws for such a chunk.
     */
    public IChunk func_212866_a_(int chunkX, int chunkZ) { return chunks.get(key(chunkX, chunkZ)); }

    public boolean isInRegion(BlockPos pos) {
        return pos.func_177956_o() >= 0 && pos.func_177956_o() < 256 && func_212866_a_(pos.func_177958_n() >> 4, pos.func_177952_p() >> 4) != null;
    }

    public BlockState func_180495_p(BlockPos pos) {
        IChunk chunk = func_212866_a_(pos.func_177958_n() >> 4, pos.func_177952_p() >> 4);
        if (chunk == null) return Blocks.field_150350_a.func_176223_P();
        return chunk.func_180495_p(pos);
    }

    public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
        if (!isInRegion(pos)) return false;
        func_212866_a_(pos.func_177958_n() >> 4, pos.func_177952_p() >> 4).func_177436_a(pos, state, false);
        return true;
    }

    public net.minecraft.tileentity.TileEntity func_175625_s(BlockPos pos) { return null; }

    public boolean func_175623_d(BlockPos pos) { return func_180495_p(pos).func_196958_f(); }

    public int func_201676_a(Heightmap.Type type, int x, int z) {
        IChunk chunk = func_212866_a_(x >> 4, z >> 4);
        return chunk == null ? 0 : chunk.func_217303_b(type).func_202273_a(x & 15, z & 15);
    }

    /**
     * Samples the provider at quarter coordinates directly, without the jitter the game's biome
     * manager adds.
     */
    public Biome func_226691_t_(BlockPos pos) {
        return biomes.func_225526_b_(pos.func_177958_n() >> 2, pos.func_177956_o() >> 2, pos.func_177952_p() >> 2);
    }
}
