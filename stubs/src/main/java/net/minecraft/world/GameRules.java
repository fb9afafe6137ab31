// Stand-in for the host game, written from the mod's calls.
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

public class GameRules {
    private static final Map<String, Object> DEFAULTS = new HashMap<>();

    public static final RuleKey<BooleanValue> field_223598_a = bool("doFireTick", true);
    public static final RuleKey<BooleanValue> field_223599_b = bool("mobGriefing", true);
    public static final RuleKey<BooleanValue> field_223600_c = bool("keepInventory", false);
    public static final RuleKey<BooleanValue> field_223601_d = bool("doMobSpawning", true);
    public static final RuleKey<BooleanValue> field_223602_e = bool("doMobLoot", true);
    public static final RuleKey<BooleanValue> field_223603_f = bool("doTileDrops", true);
    public static final RuleKey<BooleanValue> field_223607_j = bool("doDaylightCycle", true);
    public static final RuleKey<IntegerValue> field_223610_m = integer("randomTickSpeed", 3);

    private final Map<String, Object> values = new HashMap<>();

    public GameRules() {
        values.putAll(DEFAULTS);
    }

    private static RuleKey<BooleanValue> bool(String name, boolean def) {
        DEFAULTS.put(name, def);
        return new RuleKey<>(name);
    }

    private static RuleKey<IntegerValue> integer(String name, int def) {
        DEFAULTS.put(name, def);
        return new RuleKey<>(name);
    }

    public boolean func_223586_b(RuleKey<BooleanValue> key) {
        Object v = values.get(key.func_223576_a());
        return v instanceof Boolean && (Boolean) v;
    }

    public static final class RuleKey<T extends RuleValue<T>> {
        private final String name;
        public RuleKey(String name) { this.name = name; }
        public String func_223576_a() { return name; }
        @Override public String toString() { return name; }
    }

    public abstract static class RuleValue<T extends RuleValue<T>> {
    }

    public static class BooleanValue extends RuleValue<BooleanValue> {
    }

    public static class IntegerValue extends RuleValue<IntegerValue> {
    }
}
