// Stand-in for the host game, written from the mod's calls.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;

public class Explosion {
    public enum Mode { NONE, BREAK, DESTROY }

    private final World world;
    @Nullable
    private final Entity exploder;
    private final double x, y, z;
    private final float size;
    private final Mode mode;
    private final List<BlockPos> affectedBlockPositions = new ArrayList<>();

    public Explosion(World world, @Nullable Entity exploder, double x, double y, double z, float size, Mode mode) {
        this.world = world;
        this.exploder = exploder;
        this.x = x;
        this.y = y;
        this.z = z;
        this.size = size;
        this.mode = mode;
    }

    public void func_77278_a() {
        int r = (int) Math.ceil(size);
        BlockPos c = new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
        for (int dx = -r; dx <= r; dx++) {
            for (int dy = -r; dy <= r; dy++) {
                for (int dz = -r; dz <= r; dz++) {
                    // Every non-air block inside the sphere is taken, with no regard to blast
                    // resistance, whereas the game casts rays whose strength each block wears
                    // down, so sturdy blocks shield what lies behind them.
                    if (dx * dx + dy * dy + dz * dz > size * size) continue;
                    BlockPos p = c.func_177982_a(dx, dy, dz);
                    if (!world.func_180495_p(p).func_196958_f()) affectedBlockPositions.add(p);
                }
            }
        }
        double reach = size * 2.0D;
        AxisAlignedBB box = new AxisAlignedBB(x - reach - 1, y - reach - 1, z - reach - 1, x + reach + 1, y + reach + 1, z + reach + 1);
        for (Entity e : world.func_72839_b(exploder, box)) {
            double dx = e.func_226277_ct_() - x;
            double dy = e.func_226280_cw_() - y;
            double dz = e.func_226281_cx_() - z;
            double dist = Math.sqrt(dx * dx + dy * dy + dz * dz);
            double f = dist / reach;
            if (f > 1.0D || dist == 0.0D) continue;
            double impact = 1.0D - f;
            // Exposure is always full here, whereas the game scales impact by how much of the
            // entity is hidden behind blocks, so cover gives no protection in this stub.
            e.func_70097_a(DamageSource.func_94539_a(this), (float) ((int) ((impact * impact + impact) / 2.0D * 7.0D * reach + 1.0D)));
            e.func_213317_d(e.func_213322_ci().func_72441_c(dx / dist * impact, dy / dist * impact, dz / dist * impact));
        }
    }

    public void func_77279_a(boolean spawnParticles) {
        // Beyond breaking blocks with drops, nothing else happens here: spawnParticles is ignored,
        // and the game's sound and particles are left out.
        if (mode == Mode.NONE) return;
        for (BlockPos p : affectedBlockPositions) {
            world.func_175655_b(p, true);
        }
    }

    @Nullable
    public LivingEntity func_94613_c() {
        return exploder instanceof LivingEntity ? (LivingEntity) exploder : null;
    }

}
