// Stand-in for the host game, written from the mod's calls.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.gen.WorldGenRegion;

public class RandomPatchFeature extends Feature<BlockClusterFeatureConfig> {
    public RandomPatchFeature() { super(null); }

    @Override
    public boolean func_241855_a(WorldGenRegion region, ChunkGenerator generator, Random random, BlockPos pos, BlockClusterFeatureConfig config) {
        BlockState state = config.field_227289_a_.func_225574_a_(random, pos);
        if (state == null) return false;
        BlockPos base = config.field_227298_k_
                ? new BlockPos(pos.func_177958_n(), region.func_201676_a(Heightmap.Type.WORLD_SURFACE_WG, pos.func_177958_n(), pos.func_177952_p()), pos.func_177952_p())
                : pos;
        int placed = 0;
        for (int i = 0; i < config.field_227293_f_; i++) {
            BlockPos p = base.func_177982_a(
                    random.nextInt(config.field_227294_g_ + 1) - random.nextInt(config.field_227294_g_ + 1),
                    random.nextInt(config.field_227295_h_ + 1) - random.nextInt(config.field_227295_h_ + 1),
                    random.nextInt(config.field_227296_i_ + 1) - random.nextInt(config.field_227296_i_ + 1));
            if (!region.isInRegion(p)) continue;
            BlockState here = region.func_180495_p(p);
            BlockState below = region.func_180495_p(p.func_177977_b());
            boolean free = here.func_196958_f() || (config.field_227297_j_ && here.func_185904_a().func_76222_j());
            // Stands in for the game's validity check of the state at that spot; here any solid
            // block below will do.
            boolean fits = !below.func_196958_f() && below.func_185904_a().func_76220_a();
            if (free && fits
                    && (config.field_227291_c_.isEmpty() || config.field_227291_c_.contains(below.func_177230_c()))
                    && !config.field_227292_d_.contains(below)
                    && (!config.field_227299_l_ || nearWater(region, p.func_177977_b()))) {
                config.field_227290_b_.func_225567_a_(region, p, state, random);
                placed++;
            }
        }
        return placed > 0;
    }

    private static boolean nearWater(WorldGenRegion region, BlockPos p) {
        BlockPos[] sides = {p.func_177978_c(), p.func_177968_d(), p.func_177976_e(), p.func_177974_f()};
        for (BlockPos s : sides) if (region.func_180495_p(s).func_185904_a().func_76224_d()) return true;
        return false;
    }
}
