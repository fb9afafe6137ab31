// Stand-in for the host game, written from the mod's calls.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Keys keep insertion order here, while the game's compound uses a hash map with no set order;
 * toString gives Java map text, not the game's SNBT.
 */
public class CompoundNBT implements INBT {
    private final Map<String, INBT> map = new LinkedHashMap<String, INBT>();

    public CompoundNBT() { }

    public Set<String> func_150296_c() { return map.keySet(); }
    public boolean isEmpty() { return map.isEmpty(); }

    public INBT func_218657_a(String key, INBT value) {
        if (value == null) throw new IllegalArgumentException("Invalid null NBT value with key " + key);
        return map.put(key, value);
    }
    public byte func_150299_b(String key) { INBT t = map.get(key); return t == null ? 0 : t.func_74732_a(); }
    public boolean func_74764_b(String key) { return map.containsKey(key); }

    public boolean func_150297_b(String key, int type) {
        byte t = func_150299_b(key);
        if (t == type) return true;
        if (type != 99) return false;
        return t >= 1 && t <= 6;
    }

    public void func_74774_a(String key, byte v) { map.put(key, new NumberNBT((byte) 1, v)); }
    public void func_74777_a(String key, short v) { map.put(key, new NumberNBT((byte) 2, v)); }
    public void func_74776_a(String key, float v) { map.put(key, new NumberNBT((byte) 5, v)); }
    public void func_74780_a(String key, double v) { map.put(key, new NumberNBT((byte) 6, v)); }
    /**
     * The game stores a UUID as one four-int array under the key itself; this writes two longs
     * under key plus Most and key plus Least, and the UUID readers below expect that form.
     */
    public void func_186854_a(String key, UUID v) {
        func_74772_a(key + "Most", v.getMostSignificantBits());
        func_74772_a(key + "Least", v.getLeastSignificantBits());
    }
    public void func_74768_a(String key, int v) { map.put(key, new NumberNBT((byte) 3, v)); }
    public void func_74772_a(String key, long v) { map.put(key, new NumberNBT((byte) 4, v)); }
    public void func_74778_a(String key, String v) { map.put(key, StringNBT.func_229705_a_(v)); }
    public void func_74757_a(String key, boolean v) { func_74774_a(key, (byte) (v ? 1 : 0)); }

    private NumberNBT num(String key) {
        INBT t = map.get(key);
        return t instanceof NumberNBT ? (NumberNBT) t : null;
    }
    public byte func_74771_c(String key) { NumberNBT n = num(key); return n == null ? 0 : n.func_150290_f(); }
    public int func_74762_e(String key) { NumberNBT n = num(key); return n == null ? 0 : n.func_150287_d(); }
    public long func_74763_f(String key) { NumberNBT n = num(key); return n == null ? 0L : n.func_150291_c(); }
    public short func_74765_d(String key) { NumberNBT n = num(key); return n == null ? 0 : n.func_150289_e(); }
    public float func_74760_g(String key) { NumberNBT n = num(key); return n == null ? 0.0F : n.func_150288_h(); }
    public double func_74769_h(String key) { NumberNBT n = num(key); return n == null ? 0.0D : n.func_150286_g(); }
    public boolean func_186855_b(String key) { return func_150297_b(key + "Most", 99) && func_150297_b(key + "Least", 99); }
    public UUID func_186857_a(String key) { return new UUID(func_74763_f(key + "Most"), func_74763_f(key + "Least")); }
    public boolean func_74767_n(String key) { return func_74771_c(key) != 0; }
    public String func_74779_i(String key) {
        INBT t = map.get(key);
        return t instanceof StringNBT ? t.func_150285_a_() : "";
    }

    public CompoundNBT func_74775_l(String key) {
        INBT t = map.get(key);
        return t instanceof CompoundNBT ? (CompoundNBT) t : new CompoundNBT();
    }
    public ListNBT func_150295_c(String key, int type) {
        INBT t = map.get(key);
        if (t instanceof ListNBT) {
            ListNBT l = (ListNBT) t;
            if (l.isEmpty() || l.func_230528_d__() == type) return l;
        }
        return new ListNBT();
    }

    public CompoundNBT func_197643_a(CompoundNBT other) {
        for (String k : other.map.keySet()) {
            INBT v = other.map.get(k);
            if (v instanceof CompoundNBT && map.get(k) instanceof CompoundNBT) ((CompoundNBT) map.get(k)).func_197643_a((CompoundNBT) v);
            else map.put(k, v.func_74737_b());
        }
        return this;
    }

    @Override public byte func_74732_a() { return 10; }
    @Override public CompoundNBT func_74737_b() {
        CompoundNBT c = new CompoundNBT();
        for (Map.Entry<String, INBT> e : map.entrySet()) c.map.put(e.getKey(), e.getValue().func_74737_b());
        return c;
    }
    @Override public String func_150285_a_() { return toString(); }
    @Override public String toString() { return map.toString(); }
    @Override public boolean equals(Object o) { return o instanceof CompoundNBT && ((CompoundNBT) o).map.equals(map); }
    @Override public int hashCode() { return map.hashCode(); }
}
