// Stand-in for the host game, written from the mod's calls.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorldReader;

/** Picks the nearest wanted block within the given ranges and keeps sending the mob to it. */
public abstract class MoveToBlockGoal extends Goal {
    private final CreatureEntity mob;
    private final double speed;
    private final int horizontalRange;
    private final int verticalRange;
    private int ticks;
    protected BlockPos field_179494_b = BlockPos.field_177992_a;

    public MoveToBlockGoal(CreatureEntity mob, double speed, int horizontalRange, int verticalRange) {
        this.mob = mob;
        this.speed = speed;
        this.horizontalRange = horizontalRange;
        this.verticalRange = verticalRange;
        this.func_220684_a(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.JUMP));
    }

    @Override
    public boolean func_75250_a() {
        // Searches on every call here; the game waits 200 to 399 ticks between searches and takes
        // the first match found ring by ring outward.
        BlockPos here = this.mob.func_233580_cy_();
        BlockPos nearest = null;
        int best = Integer.MAX_VALUE;
        for (int dy = -this.verticalRange; dy <= this.verticalRange; dy++)
            for (int dx = -this.horizontalRange; dx <= this.horizontalRange; dx++)
                for (int dz = -this.horizontalRange; dz <= this.horizontalRange; dz++) {
                    BlockPos p = here.func_177982_a(dx, dy, dz);
                    if (dx * dx + dy * dy + dz * dz < best && this.func_179488_a(this.mob.field_70170_p, p)) {
                        nearest = p;
                        best = dx * dx + dy * dy + dz * dz;
                    }
                }
        if (nearest == null) return false;
        this.field_179494_b = nearest;
        return true;
    }

    @Override
    public void func_75249_e() {
        this.ticks = 0;
        this.moveToTarget();
    }

    @Override
    public void func_75246_d() {
        if (++this.ticks % 40 == 0 && this.mob.func_70092_e(this.field_179494_b.func_177958_n() + 0.5D, this.field_179494_b.func_177956_o(), this.field_179494_b.func_177952_p() + 0.5D) >= 1.0D) this.moveToTarget();
    }

    private void moveToTarget() {
        // Aims at the block itself; the game paths one block higher, onto it.
        this.mob.func_70661_as().func_75492_a(this.field_179494_b.func_177958_n() + 0.5D, this.field_179494_b.func_177956_o(), this.field_179494_b.func_177952_p() + 0.5D, this.speed);
    }

    protected abstract boolean func_179488_a(IWorldReader world, BlockPos pos);
}
