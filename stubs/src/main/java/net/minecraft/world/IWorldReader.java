// Stand-in for the host game, written from the mod's calls.
package net.minecraft.world;

import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.Biomes;
import net.minecraft.world.gen.Heightmap;

public interface IWorldReader extends IBlockReader {
    default boolean func_175623_d(BlockPos pos) {
        return this.func_180495_p(pos).func_196958_f();
    }

    default Biome func_226691_t_(BlockPos pos) {
        // Always returns the plains entry from WorldGenRegistries, whatever the position, whereas
        // the game reads the biome stored at pos.
        return WorldGenRegistries.field_243657_i.func_230516_a_(Biomes.field_76772_c);
    }

    default boolean func_201670_d() { return false; }

    default boolean func_175710_j(BlockPos pos) {
        for (int y = pos.func_177956_o() + 1; y < this.func_234938_ad_(); y++) {
            if (!this.func_180495_p(new BlockPos(pos.func_177958_n(), y, pos.func_177952_p())).func_196958_f()) return false;
        }
        return true;
    }

    default int func_226658_a_(LightType type, BlockPos pos) {
        // Block light is always 0 here, and sky light spreads only through air, so any non-air
        // block blocks it fully, glass included, unlike the game's per-block opacity.
        if (type != LightType.SKY) return 0;
        // Sky light spreads through air from open-sky columns, losing one level per block.
        java.util.Map<BlockPos, Integer> seen = new java.util.HashMap<BlockPos, Integer>();
        java.util.ArrayDeque<BlockPos> todo = new java.util.ArrayDeque<BlockPos>();
        seen.put(pos, 0);
        todo.add(pos);
        while (!todo.isEmpty()) {
            BlockPos p = todo.poll();
            int d = seen.get(p);
            if (this.func_175710_j(p)) return 15 - d;
            if (d >= 14) continue;
            for (net.minecraft.util.Direction dir : net.minecraft.util.Direction.values()) {
                BlockPos n = p.func_177972_a(dir);
                if (!seen.containsKey(n) && this.func_180495_p(n).func_196958_f()) {
                    seen.put(n, d + 1);
                    todo.add(n);
                }
            }
        }
        return 0;
    }

    /**
     * The heightmap type is ignored: every type gives one above the highest non-air block.
     */
    default int func_201676_a(Heightmap.Type type, int x, int z) {
        for (int y = this.func_234938_ad_() - 1; y >= 0; y--) {
            if (!this.func_180495_p(new BlockPos(x, y, z)).func_196958_f()) return y + 1;
        }
        return 0;
    }
}
