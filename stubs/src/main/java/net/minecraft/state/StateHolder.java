// Stand-in for the host game, written from the mod's calls.
package net.minecraft.state;

import com.google.common.collect.ImmutableMap;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public abstract class StateHolder<O, S> {
    protected final O field_235892_c_;
    private final ImmutableMap<Property<?>, Comparable<?>> values;
    private Map<Property<?>, Map<Comparable<?>, S>> neighbours;

    protected StateHolder(O owner, ImmutableMap<Property<?>, Comparable<?>> values) {
        this.field_235892_c_ = owner;
        this.values = values;
    }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T func_177229_b(Property<T> property) {
        Comparable<?> value = values.get(property);
        if (value == null) {
            throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + field_235892_c_);
        }
        return (T) property.func_177699_b().cast(value);
    }

    public <T extends Comparable<T>> boolean func_235901_b_(Property<T> property) {
        return values.containsKey(property);
    }

    public <T extends Comparable<T>, V extends T> S func_206870_a(Property<T> property, V value) {
        Comparable<?> current = values.get(property);
        if (current == null) {
            throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + field_235892_c_);
        }
        if (current.equals(value)) return self();
        S other = neighbours == null || neighbours.get(property) == null ? null : neighbours.get(property).get(value);
        if (other == null) {
            throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + field_235892_c_ + ", it is not an allowed value");
        }
        return other;
    }

    public <T extends Comparable<T>> S func_235896_a_(Property<T> property) {
        T current = func_177229_b(property);
        Collection<T> all = property.func_177700_c();
        Iterator<T> it = all.iterator();
        T next = null;
        while (it.hasNext()) {
            if (it.next().equals(current)) {
                next = it.hasNext() ? it.next() : all.iterator().next();
                break;
            }
        }
        return func_206870_a(property, next == null ? current : next);
    }

    public ImmutableMap<Property<?>, Comparable<?>> func_206871_b() {
        return values;
    }

    @SuppressWarnings("unchecked")
    private S self() { return (S) this; }

    /**
     * Calling this again just replaces the table, while the game's version throws
     * IllegalStateException when the neighbour table is already set.
     */
    void fillNeighbours(Map<Map<Property<?>, Comparable<?>>, S> all) {
        Map<Property<?>, Map<Comparable<?>, S>> table = new HashMap<Property<?>, Map<Comparable<?>, S>>();
        for (Property<?> p : values.keySet()) {
            Map<Comparable<?>, S> row = new HashMap<Comparable<?>, S>();
            for (Comparable<?> v : p.func_177700_c()) {
                Map<Property<?>, Comparable<?>> key = new HashMap<Property<?>, Comparable<?>>(values);
                key.put(p, v);
                row.put(v, all.get(key));
            }
            table.put(p, row);
        }
        this.neighbours = table;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(String.valueOf(field_235892_c_));
        if (!values.isEmpty()) {
            sb.append('[');
            boolean first = true;
            for (Map.Entry<Property<?>, Comparable<?>> e : values.entrySet()) {
                if (!first) sb.append(',');
                first = false;
                sb.append(e.getKey().func_177701_a()).append('=').append(nameOf(e.getKey(), e.getValue()));
            }
            sb.append(']');
        }
        return sb.toString();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static String nameOf(Property p, Comparable v) {
        return p.func_177702_a(v);
    }
}
