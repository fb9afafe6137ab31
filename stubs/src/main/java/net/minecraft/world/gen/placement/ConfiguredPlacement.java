// Stand-in for the host game, written from the mod's calls.
package net.minecraft.world.gen.placement;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.gen.WorldGenRegion;

/**
 * Runs a callback given by the caller instead of a registered placement type, and returns a list
 * where the game returns a stream of positions.
 */
public class ConfiguredPlacement<DC> implements IDecoratable<ConfiguredPlacement<?>> {
    public interface Placer { List<BlockPos> place(WorldGenRegion region, Random random, BlockPos pos); }

    private final String name;
    private final DC config;
    private final Placer placer;

    public ConfiguredPlacement(String name, DC config, Placer placer) {
        this.name = name;
        this.config = config;
        this.placer = placer;
    }

    public List<BlockPos> func_241843_a(WorldGenRegion region, Random random, BlockPos pos) { return placer.place(region, random, pos); }

    @Override
    public ConfiguredPlacement<?> func_227228_a_(final ConfiguredPlacement<?> outer) {
        final ConfiguredPlacement<DC> inner = this;
        return new ConfiguredPlacement<Object>(outer.name + "+" + name, null, new Placer() {
            @Override public List<BlockPos> place(WorldGenRegion region, Random random, BlockPos pos) {
                List<BlockPos> out = new ArrayList<BlockPos>();
                for (BlockPos p : outer.func_241843_a(region, random, pos)) out.addAll(inner.func_241843_a(region, random, p));
                return out;
            }
        });
    }

    @Override public String toString() { return "ConfiguredPlacement[" + name + "]"; }
}
