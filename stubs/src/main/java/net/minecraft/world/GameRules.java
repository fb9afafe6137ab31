// Stand-in for the host game, written from the mod's calls.
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

public class GameRules {
    private static final Map<String, Object> DEFAULTS = new HashMap<>();

    public static final RuleKey<BooleanValue> field_223607_j = bool("doDaylightCycle", true);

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
        // A name with no stored Boolean reads as false here, and only doDaylightCycle is defined,
        // whereas the game registers every rule and reads its BooleanValue.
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
