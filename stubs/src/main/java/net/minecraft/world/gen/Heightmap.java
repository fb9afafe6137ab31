// Stand-in for the host game, written from the mod's calls.
package net.minecraft.world.gen;

import java.util.function.Predicate;

import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;

public class Heightmap {
    private static final Predicate<BlockState> NOT_AIR = new Predicate<BlockState>() {
        @Override public boolean test(BlockState s) { return s != null && !s.func_196958_f(); }
    };
    private static final Predicate<BlockState> BLOCKS_MOTION = new Predicate<BlockState>() {
        @Override public boolean test(BlockState s) { return s != null && !s.func_196958_f() && s.func_185904_a().func_76230_c(); }
    };
    /**
     * Fluids count by material here, while the game tests the block's fluid state, so a
     * waterlogged block that does not block motion counts only in the game.
     */
    private static final Predicate<BlockState> BLOCKS_MOTION_OR_FLUID = new Predicate<BlockState>() {
        @Override public boolean test(BlockState s) {
            return s != null && !s.func_196958_f() && (s.func_185904_a().func_76230_c() || s.func_185904_a().func_76224_d());
        }
    };
    private static final Predicate<BlockState> NO_LEAVES = new Predicate<BlockState>() {
        @Override public boolean test(BlockState s) { return BLOCKS_MOTION_OR_FLUID.test(s) && s.func_185904_a() != Material.field_151584_j; }
    };

    public enum Type {
        WORLD_SURFACE_WG(NOT_AIR), WORLD_SURFACE(NOT_AIR), OCEAN_FLOOR_WG(BLOCKS_MOTION), OCEAN_FLOOR(BLOCKS_MOTION),
        MOTION_BLOCKING(BLOCKS_MOTION_OR_FLUID), MOTION_BLOCKING_NO_LEAVES(NO_LEAVES);

        private final Predicate<BlockState> predicate;

        Type(Predicate<BlockState> predicate) { this.predicate = predicate; }

    }

    private final Type type;
    private final int[] heights = new int[256];

    public Heightmap(Type type) { this.type = type; }

    public Type getType() { return type; }

    public int func_202273_a(int x, int z) { return heights[(x & 15) + (z & 15) * 16]; }

    public void func_202272_a(int x, int z, int height) { heights[(x & 15) + (z & 15) * 16] = height; }

    public boolean func_202270_a(int x, int y, int z, BlockState state, ColumnReader reader) {
        int current = func_202273_a(x, z);
        if (y <= current - 2) return false;
        if (type.predicate.test(state)) {
            if (y >= current) { func_202272_a(x, z, y + 1); return true; }
            return false;
        }
        if (current - 1 == y) {
            for (int yy = y - 1; yy >= 0; yy--) {
                if (type.predicate.test(reader.get(x, yy, z))) { func_202272_a(x, z, yy + 1); return true; }
            }
            func_202272_a(x, z, 0);
            return true;
        }
        return false;
    }

    public interface ColumnReader { BlockState get(int x, int y, int z); }
}
