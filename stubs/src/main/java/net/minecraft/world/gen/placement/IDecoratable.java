// Stand-in for the host game, written from the mod's calls.
package net.minecraft.world.gen.placement;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.gen.WorldGenRegion;

public interface IDecoratable<R> {
    R func_227228_a_(ConfiguredPlacement<?> placement);

    default R func_242731_b(final int count) {
        return func_227228_a_(new ConfiguredPlacement<Integer>("count", count, new ConfiguredPlacement.Placer() {
            @Override public List<BlockPos> place(WorldGenRegion region, Random random, BlockPos pos) {
                List<BlockPos> out = new ArrayList<BlockPos>();
                for (int i = 0; i < count; i++) out.add(pos);
                return out;
            }
        }));
    }

    default R func_242728_a() {
        return func_227228_a_(new ConfiguredPlacement<Object>("square", null, new ConfiguredPlacement.Placer() {
            @Override public List<BlockPos> place(WorldGenRegion region, Random random, BlockPos pos) {
                List<BlockPos> out = new ArrayList<BlockPos>();
                out.add(pos.func_177982_a(random.nextInt(16), 0, random.nextInt(16)));
                return out;
            }
        }));
    }

    default R func_242733_d(final int max) {
        return func_227228_a_(new ConfiguredPlacement<Integer>("range", max, new ConfiguredPlacement.Placer() {
            @Override public List<BlockPos> place(WorldGenRegion region, Random random, BlockPos pos) {
                List<BlockPos> out = new ArrayList<BlockPos>();
                // Raises the bound to at least 1, so a maximum of 0 or less always gives y 0; the
                // game passes the maximum to nextInt unchanged, and that throws for such values.
                out.add(new BlockPos(pos.func_177958_n(), random.nextInt(Math.max(1, max)), pos.func_177952_p()));
                return out;
            }
        }));
    }
}
