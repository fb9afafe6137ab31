// Stand-in for the host game, written from the mod's calls.
package net.minecraft.nbt;

public class StringNBT implements INBT {
    private final String data;

    private StringNBT(String data) { this.data = data; }

    /**
     * Accepts null, unlike the game, which rejects a null string.
     */
    public static StringNBT func_229705_a_(String s) { return new StringNBT(s); }

    @Override public byte func_74732_a() { return 8; }
    @Override public INBT func_74737_b() { return this; }
    @Override public String func_150285_a_() { return data; }
    @Override public String toString() { return "\"" + data + "\""; }
    @Override public boolean equals(Object o) { return o instanceof StringNBT && ((StringNBT) o).data.equals(data); }
    @Override public int hashCode() { return data.hashCode(); }
}
