// Stand-in for the host game, written from the mod's calls.
package net.minecraft.entity.ai.goal;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class GoalSelector {
    private static final PrioritizedGoal DUMMY = new PrioritizedGoal(Integer.MAX_VALUE, new Goal() {
        @Override public boolean func_75250_a() { return false; }
    });

    private final Map<Goal.Flag, PrioritizedGoal> flagGoals = new EnumMap<>(Goal.Flag.class);
    private final Set<PrioritizedGoal> goals = new LinkedHashSet<>();
    /**
     * Nothing here ever adds to this set, so no goal is held back by it; the game's mob disables
     * move, jump and look when a mob passenger controls it, and jump while it rides a boat.
     */
    private final EnumSet<Goal.Flag> disabledFlags = EnumSet.noneOf(Goal.Flag.class);

    public GoalSelector() {
    }

    public void func_75776_a(int priority, Goal goal) {
        this.goals.add(new PrioritizedGoal(priority, goal));
    }

    public void func_75774_a() {
        for (PrioritizedGoal g : new ArrayList<>(goals)) {
            if (g.func_220773_g() && (anyDisabled(g) || !g.func_75253_b())) g.func_75251_c();
        }
        for (Map.Entry<Goal.Flag, PrioritizedGoal> e : new ArrayList<>(flagGoals.entrySet())) {
            if (!e.getValue().func_220773_g()) flagGoals.remove(e.getKey());
        }
        for (PrioritizedGoal g : new ArrayList<>(goals)) {
            if (g.func_220773_g() || anyDisabled(g)) continue;
            boolean free = true;
            for (Goal.Flag f : g.func_220683_h()) {
                PrioritizedGoal holder = flagGoals.containsKey(f) ? flagGoals.get(f) : DUMMY;
                if (!holder.func_220771_a(g)) {
                    free = false;
                    break;
                }
            }
            if (!free || !g.func_75250_a()) continue;
            for (Goal.Flag f : g.func_220683_h()) {
                PrioritizedGoal holder = flagGoals.get(f);
                if (holder != null) holder.func_75251_c();
                flagGoals.put(f, g);
            }
            g.func_75249_e();
        }
        for (PrioritizedGoal g : new ArrayList<>(goals)) {
            if (g.func_220773_g()) g.func_75246_d();
        }
    }

    private boolean anyDisabled(PrioritizedGoal g) {
        for (Goal.Flag f : g.func_220683_h()) if (disabledFlags.contains(f)) return true;
        return false;
    }

    public Set<PrioritizedGoal> getGoals() { return goals; }

}
