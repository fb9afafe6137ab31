// Stand-in for the host game, written from the mod's calls.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.gen.WorldGenRegion;

public class TreeFeature extends Feature<BaseTreeFeatureConfig> {
    public TreeFeature() { super(null); }

    @Override
    public boolean func_241855_a(WorldGenRegion region, ChunkGenerator generator, Random random, BlockPos pos, BaseTreeFeatureConfig config) {
        int y = region.func_201676_a(Heightmap.Type.WORLD_SURFACE_WG, pos.func_177958_n(), pos.func_177952_p());
        BlockPos base = new BlockPos(pos.func_177958_n(), y, pos.func_177952_p());
        BlockState ground = region.func_180495_p(base.func_177977_b());
        if (ground.func_196958_f() || !ground.func_185904_a().func_76220_a()) return false;
        BlockState trunk = config.field_227368_m_.func_225574_a_(random, base);
        BlockState leaves = config.field_227369_n_.func_225574_a_(random, base);
        if (trunk == null || leaves == null) return false;
        int height = config.baseHeight + random.nextInt(3);
        for (int i = 0; i < height; i++) {
            if (!region.func_180495_p(base.func_177981_b(i)).func_196958_f()) return i > 0;
            region.func_180501_a(base.func_177981_b(i), trunk, 2);
        }
        for (int dy = height - 3; dy <= height; dy++) {
            int r = dy >= height - 1 ? 1 : 2;
            for (int dx = -r; dx <= r; dx++) {
                for (int dz = -r; dz <= r; dz++) {
                    if (Math.abs(dx) == r && Math.abs(dz) == r && (r == 2 || dy == height)) continue;
                    BlockPos p = base.func_177982_a(dx, dy, dz);
                    if (region.isInRegion(p) && region.func_180495_p(p).func_196958_f()) region.func_180501_a(p, leaves, 2);
                }
            }
        }
        return true;
    }
}
