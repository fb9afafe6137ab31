// Stand-in for the host game, written from the mod's calls.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import javax.annotation.Nullable;

public class PrioritizedGoal extends Goal {
    private final Goal inner;
    private final int priority;
    private boolean running;

    public PrioritizedGoal(int priority, Goal inner) {
        this.priority = priority;
        this.inner = inner;
    }

    public boolean func_220771_a(PrioritizedGoal other) {
        return this.func_220685_C_() && other.func_220772_j() < this.func_220772_j();
    }

    @Override public boolean func_75250_a() { return inner.func_75250_a(); }
    @Override public boolean func_75253_b() { return inner.func_75253_b(); }
    @Override public boolean func_220685_C_() { return inner.func_220685_C_(); }

    @Override
    public void func_75249_e() {
        if (!this.running) {
            this.running = true;
            inner.func_75249_e();
        }
    }

    @Override
    public void func_75251_c() {
        if (this.running) {
            this.running = false;
            inner.func_75251_c();
        }
    }

    @Override public void func_75246_d() { inner.func_75246_d(); }
    @Override public void func_220684_a(EnumSet<Flag> flagSet) { inner.func_220684_a(flagSet); }
    @Override public EnumSet<Flag> func_220683_h() { return inner.func_220683_h(); }

    public boolean func_220773_g() { return running; }
    public int func_220772_j() { return priority; }
    public Goal func_220775_j() { return inner; }

    @Override public boolean equals(@Nullable Object o) { return this == o || o instanceof PrioritizedGoal && inner.equals(((PrioritizedGoal) o).inner); }
    @Override public int hashCode() { return inner.hashCode(); }
}
