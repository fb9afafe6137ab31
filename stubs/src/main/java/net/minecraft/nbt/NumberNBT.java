// Stand-in for the host game, written from the mod's calls.
package net.minecraft.nbt;

public class NumberNBT implements INBT {
    private final byte id;
    private final Number value;

    public NumberNBT(byte id, Number value) { this.id = id; this.value = value; }

    public long func_150291_c() { return value.longValue(); }
    /**
     * Decimal values truncate toward zero here; the game floors them, so -1.5 gives -2 there but
     * -1 here.
     */
    public int func_150287_d() { return value.intValue(); }
    public short func_150289_e() { return value.shortValue(); }
    public byte func_150290_f() { return value.byteValue(); }
    public double func_150286_g() { return value.doubleValue(); }
    public float func_150288_h() { return value.floatValue(); }

    @Override public byte func_74732_a() { return id; }
    @Override public INBT func_74737_b() { return this; }
    @Override public String func_150285_a_() { return String.valueOf(value); }
    @Override public String toString() { return func_150285_a_(); }
    @Override public boolean equals(Object o) { return o instanceof NumberNBT && ((NumberNBT) o).id == id && ((NumberNBT) o).value.equals(value); }
    @Override public int hashCode() { return value.hashCode() * 31 + id; }
}
