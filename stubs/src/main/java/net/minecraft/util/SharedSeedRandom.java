// Stand-in for the host game, written from the mod's calls.
package net.minecraft.util;

import java.util.Random;

public class SharedSeedRandom extends Random {
    public SharedSeedRandom() { super(); }
    public SharedSeedRandom(long seed) { super(seed); }

    public long func_202422_a(int chunkX, int chunkZ) {
        long seed = (long) chunkX * 341873128712L + (long) chunkZ * 132897987541L;
        setSeed(seed);
        return seed;
    }

    /**
     * The game ORs each drawn long with 1 and adds the two products before the XOR with the base
     * seed. This stub does neither, so its seeds differ from the game's.
     */
    public long func_202426_b(long baseSeed, int chunkX, int chunkZ) {
        setSeed(baseSeed);
        long a = nextLong();
        long b = nextLong();
        long seed = (long) chunkX * a ^ (long) chunkZ * b ^ baseSeed;
        setSeed(seed);
        return seed;
    }
}
