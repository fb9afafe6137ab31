// Stand-in for the host game, written from the mod's calls.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorldReader;

public abstract class MoveToBlockGoal extends Goal {
    protected final CreatureEntity field_179495_c;
    public final double field_179492_d;
    protected int field_179496_a;
    protected int field_179493_e;
    private int maxStayTicks;
    protected BlockPos field_179494_b = BlockPos.field_177992_a;
    private boolean isAboveDestination;
    private final int searchLength;
    private final int verticalSearchRange;
    protected int field_203113_j;

    public MoveToBlockGoal(CreatureEntity creature, double speed, int length) {
        this(creature, speed, length, 1);
    }

    public MoveToBlockGoal(CreatureEntity creature, double speed, int length, int yMax) {
        this.field_179495_c = creature;
        this.field_179492_d = speed;
        this.searchLength = length;
        this.field_203113_j = 0;
        this.verticalSearchRange = yMax;
        this.func_220684_a(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.JUMP));
    }

    @Override
    public boolean func_75250_a() {
        if (this.field_179496_a > 0) {
            --this.field_179496_a;
            return false;
        }
        this.field_179496_a = this.func_203109_a(this.field_179495_c);
        return this.func_179489_g();
    }

    protected int func_203109_a(CreatureEntity creature) {
        return 200 + creature.func_70681_au().nextInt(200);
    }

    @Override
    public boolean func_75253_b() {
        return this.field_179493_e >= -this.maxStayTicks && this.field_179493_e <= 1200
                && this.func_179488_a(this.field_179495_c.field_70170_p, this.field_179494_b);
    }

    @Override
    public void func_75249_e() {
        this.func_220725_g();
        this.field_179493_e = 0;
        this.maxStayTicks = this.field_179495_c.func_70681_au().nextInt(this.field_179495_c.func_70681_au().nextInt(1200) + 1200) + 1200;
    }

    protected void func_220725_g() {
        this.field_179495_c.func_70661_as().func_75492_a(this.field_179494_b.func_177958_n() + 0.5D, this.field_179494_b.func_177956_o() + 1,
                this.field_179494_b.func_177952_p() + 0.5D, this.field_179492_d);
    }

    public double func_203110_f() {
        return 1.0D;
    }

    protected BlockPos func_241846_j() {
        return this.field_179494_b.func_177984_a();
    }

    @Override
    public void func_75246_d() {
        BlockPos target = this.func_241846_j();
        double dx = target.func_177958_n() + 0.5D - this.field_179495_c.func_226277_ct_();
        double dy = target.func_177956_o() - this.field_179495_c.func_226278_cu_();
        double dz = target.func_177952_p() + 0.5D - this.field_179495_c.func_226281_cx_();
        if (dx * dx + dy * dy + dz * dz >= this.func_203110_f()) {
            this.isAboveDestination = false;
            ++this.field_179493_e;
            if (this.func_203108_i()) {
                this.field_179495_c.func_70661_as().func_75492_a(target.func_177958_n() + 0.5D, target.func_177956_o(),
                        target.func_177952_p() + 0.5D, this.field_179492_d);
            }
        } else {
            this.isAboveDestination = true;
            --this.field_179493_e;
        }
    }

    public boolean func_203108_i() {
        return this.field_179493_e % 40 == 0;
    }

    protected boolean func_179489_g() {
        BlockPos base = this.field_179495_c.func_233580_cy_();
        for (int k = this.field_203113_j; k <= this.verticalSearchRange; k = k > 0 ? -k : 1 - k) {
            for (int l = 0; l < this.searchLength; ++l) {
                for (int i1 = 0; i1 <= l; i1 = i1 > 0 ? -i1 : 1 - i1) {
                    for (int j1 = i1 < l && i1 > -l ? l : 0; j1 <= l; j1 = j1 > 0 ? -j1 : 1 - j1) {
                        BlockPos p = base.func_177982_a(i1, k - 1, j1);
                        if (this.func_179488_a(this.field_179495_c.field_70170_p, p)) {
                            this.field_179494_b = p;
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    protected abstract boolean func_179488_a(IWorldReader world, BlockPos pos);
}
