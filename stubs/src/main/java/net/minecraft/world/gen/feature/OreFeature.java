// Stand-in for the host game, written from the mod's calls.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.WorldGenRegion;

public class OreFeature extends Feature<OreFeatureConfig> {
    public OreFeature() { super(null); }

    @Override
    public boolean func_241855_a(WorldGenRegion region, ChunkGenerator generator, Random random, BlockPos pos, OreFeatureConfig config) {
        BlockPos p = pos;
        int placed = 0;
        // Walks randomly for size steps rather than filling the game's ellipsoid vein.
        for (int i = 0; i < config.field_202443_c; i++) {
            if (region.isInRegion(p) && isStone(region, p)) {
                region.func_180501_a(p, config.field_202444_d, 2);
                placed++;
            }
            p = p.func_177982_a(random.nextInt(3) - 1, random.nextInt(3) - 1, random.nextInt(3) - 1);
        }
        return placed > 0;
    }
}
