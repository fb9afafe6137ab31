// Stand-in for the host game, written from the mod's calls.
package net.minecraft.pathfinding;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.MobEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class PathNavigator {
    protected final MobEntity field_75515_a;
    protected final World field_75513_b;
    @Nullable
    private BlockPos targetPos;
    private double targetX, targetY, targetZ;
    protected double field_75511_d;
    private boolean hasPath;
    private boolean canSwim;
    @Nullable
    private Entity targetEntity;

    public PathNavigator(MobEntity entity, World world) {
        this.field_75515_a = entity;
        this.field_75513_b = world;
    }

    /**
     * Always returns true and only records the target, while the game computes a path and returns
     * false when none is found.
     */
    public boolean func_75492_a(double x, double y, double z, double speed) {
        this.targetX = x;
        this.targetY = y;
        this.targetZ = z;
        this.targetPos = new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
        this.field_75511_d = speed;
        this.targetEntity = null;
        this.hasPath = true;
        return true;
    }

    public boolean func_75497_a(Entity entity, double speed) {
        boolean ok = this.func_75492_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(), speed);
        this.targetEntity = entity;
        return ok;
    }

    public void func_75499_g() {
        this.hasPath = false;
        this.targetEntity = null;
    }

    public boolean func_75500_f() {
        return !this.hasPath;
    }

    public void func_75501_e() {
        // Nothing moves the mob here: the path just ends within squared distance 1 of the target,
        // while the game's tick steers the mob along path points.
        if (this.hasPath && this.field_75515_a.func_70092_e(targetX, targetY, targetZ) < 1.0D) {
            this.hasPath = false;
        }
    }

    public void func_212239_d(boolean canSwim) { this.canSwim = canSwim; }

    @Nullable
    public Entity getTargetEntity() { return targetEntity; }
}
