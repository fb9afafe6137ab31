// Stand-in for the host game, written from the mod's calls.
package net.minecraft.entity.projectile;

import java.util.function.Predicate;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.util.Direction;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public final class ProjectileHelper {
    private ProjectileHelper() {
    }

    /**
     * Unlike the game's ray trace, this samples points at most 0.1 blocks apart (motion length
     * 0.25 gives 3 points), takes the first listed entity rather than the nearest, and treats any
     * block whose material blocks movement as a full cube whose hit face comes only from the main
     * axis of motion.
     */
    public static RayTraceResult func_234618_a_(Entity projectile, Predicate<Entity> filter) {
        World world = projectile.field_70170_p;
        Vector3d from = projectile.func_213303_ch();
        Vector3d motion = projectile.func_213322_ci();
        double len = Math.sqrt(motion.field_72450_a * motion.field_72450_a + motion.field_72448_b * motion.field_72448_b + motion.field_72449_c * motion.field_72449_c);
        int steps = Math.max(1, (int) Math.ceil(len / 0.1D));
        Direction face = facing(-motion.field_72450_a, -motion.field_72448_b, -motion.field_72449_c);
        AxisAlignedBB sweep = sweptBox(projectile).func_186662_g(1.0D);
        java.util.List<Entity> candidates = world.func_175674_a(projectile, sweep, filter::test);
        for (int i = 1; i <= steps; i++) {
            double t = (double) i / steps;
            Vector3d p = from.func_72441_c(motion.field_72450_a * t, motion.field_72448_b * t, motion.field_72449_c * t);
            Entity best = null;
            for (Entity e : candidates) {
                if (contains(e.func_174813_aQ().func_186662_g(0.3D), p)) {
                    best = e;
                    break;
                }
            }
            if (best != null) return new EntityRayTraceResult(best, p);
            BlockPos bp = floor(p);
            BlockState s = world.func_180495_p(bp);
            if (!s.func_196958_f() && s.func_185904_a().func_76230_c()) {
                return new BlockRayTraceResult(p, face, bp, false);
            }
        }
        Vector3d end = from.func_72441_c(motion.field_72450_a, motion.field_72448_b, motion.field_72449_c);
        return BlockRayTraceResult.func_216352_a(end, face, floor(end));
    }

    static AxisAlignedBB sweptBox(Entity e) {
        AxisAlignedBB b = e.func_174813_aQ();
        Vector3d m = e.func_213322_ci();
        return new AxisAlignedBB(Math.min(b.field_72340_a, b.field_72340_a + m.field_72450_a), Math.min(b.field_72338_b, b.field_72338_b + m.field_72448_b),
                Math.min(b.field_72339_c, b.field_72339_c + m.field_72449_c), Math.max(b.field_72336_d, b.field_72336_d + m.field_72450_a),
                Math.max(b.field_72337_e, b.field_72337_e + m.field_72448_b), Math.max(b.field_72334_f, b.field_72334_f + m.field_72449_c));
    }

    private static BlockPos floor(Vector3d v) {
        return new BlockPos((int) Math.floor(v.field_72450_a), (int) Math.floor(v.field_72448_b), (int) Math.floor(v.field_72449_c));
    }

    private static boolean contains(AxisAlignedBB b, Vector3d p) {
        return p.field_72450_a >= b.field_72340_a && p.field_72450_a < b.field_72336_d && p.field_72448_b >= b.field_72338_b
                && p.field_72448_b < b.field_72337_e && p.field_72449_c >= b.field_72339_c && p.field_72449_c < b.field_72334_f;
    }

    private static Direction facing(double x, double y, double z) {
        double ax = Math.abs(x), ay = Math.abs(y), az = Math.abs(z);
        if (ay >= ax && ay >= az) return y >= 0 ? Direction.UP : Direction.DOWN;
        if (ax >= az) return x >= 0 ? Direction.EAST : Direction.WEST;
        return z >= 0 ? Direction.SOUTH : Direction.NORTH;
    }
}
