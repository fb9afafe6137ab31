// Stand-in for the host game, written from the mod's calls.
package net.minecraft.nbt;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class ListNBT extends AbstractList<INBT> implements INBT {
    private final List<INBT> list = new ArrayList<INBT>();
    private byte type = 0;

    public ListNBT() { }

    @Override public INBT get(int i) { return list.get(i); }
    @Override public int size() { return list.size(); }
    @Override public INBT set(int i, INBT tag) { check(tag); return list.set(i, tag); }
    @Override public void add(int i, INBT tag) { check(tag); list.add(i, tag); }
    @Override public INBT remove(int i) {
        INBT t = list.remove(i);
        if (list.isEmpty()) type = 0;
        return t;
    }

    private void check(INBT tag) {
        if (type == 0) type = tag.func_74732_a();
        else if (type != tag.func_74732_a()) throw new UnsupportedOperationException("Trying to add tag of type " + tag.func_74732_a() + " to list of " + type);
    }

    public byte func_230528_d__() { return type; }

    public CompoundNBT func_150305_b(int i) {
        if (i >= 0 && i < list.size() && list.get(i) instanceof CompoundNBT) return (CompoundNBT) list.get(i);
        return new CompoundNBT();
    }

    @Override public byte func_74732_a() { return 9; }
    @Override public ListNBT func_74737_b() {
        ListNBT c = new ListNBT();
        for (INBT t : list) c.add(t.func_74737_b());
        return c;
    }
    /**
     * Gives Java list text, unlike the game's SNBT rendering.
     */
    @Override public String func_150285_a_() { return list.toString(); }
}
