// Stand-in for the host game, written from the mod's calls.
package net.minecraft.state;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSortedMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class StateContainer<O, S extends StateHolder<O, S>> {
    public interface IFactory<O, S> {
        S create(O owner, ImmutableMap<Property<?>, Comparable<?>> values);
    }

    private final O owner;
    private final ImmutableSortedMap<String, Property<?>> properties;
    private final ImmutableList<S> states;

    /**
     * Factories here get no codec argument, while the game's state factories are also passed a map
     * codec.
     */
    protected StateContainer(O owner, IFactory<O, S> factory, Map<String, Property<?>> propertiesByName) {
        this.owner = owner;
        this.properties = ImmutableSortedMap.copyOf(propertiesByName);
        List<Map<Property<?>, Comparable<?>>> combos = new ArrayList<Map<Property<?>, Comparable<?>>>();
        combos.add(new LinkedHashMap<Property<?>, Comparable<?>>());
        for (Property<?> p : properties.values()) {
            List<Map<Property<?>, Comparable<?>>> next = new ArrayList<Map<Property<?>, Comparable<?>>>();
            for (Map<Property<?>, Comparable<?>> c : combos) {
                for (Comparable<?> v : p.func_177700_c()) {
                    Map<Property<?>, Comparable<?>> m = new LinkedHashMap<Property<?>, Comparable<?>>(c);
                    m.put(p, v);
                    next.add(m);
                }
            }
            combos = next;
        }
        Map<Map<Property<?>, Comparable<?>>, S> byValues = new HashMap<Map<Property<?>, Comparable<?>>, S>();
        ImmutableList.Builder<S> list = ImmutableList.builder();
        for (Map<Property<?>, Comparable<?>> c : combos) {
            S state = factory.create(owner, ImmutableMap.copyOf(c));
            byValues.put(new HashMap<Property<?>, Comparable<?>>(c), state);
            list.add(state);
        }
        this.states = list.build();
        for (S s : states) s.fillNeighbours(byValues);
    }

    public ImmutableList<S> func_177619_a() { return states; }

    public S func_177621_b() { return states.get(0); }

    public Property<?> func_185920_a(String name) { return properties.get(name); }

    @Override
    public String toString() { return "StateContainer{" + owner + ", " + properties.keySet() + "}"; }

    public static class Builder<O, S extends StateHolder<O, S>> {
        private final O owner;
        private final Map<String, Property<?>> properties = new LinkedHashMap<String, Property<?>>();

        public Builder(O owner) {
            this.owner = owner;
        }

        /**
         * Only duplicates and single-value properties are rejected here, while the game also
         * rejects property names and value names with characters other than lowercase letters,
         * digits and underscores.
         */
        public Builder<O, S> func_206894_a(Property<?>... props) {
            for (Property<?> p : props) {
                if (properties.containsKey(p.func_177701_a())) {
                    throw new IllegalArgumentException(owner + " has duplicate property " + p.func_177701_a());
                }
                if (p.func_177700_c().size() <= 1) {
                    throw new IllegalArgumentException(owner + " property " + p + " has fewer than 2 values");
                }
                properties.put(p.func_177701_a(), p);
            }
            return this;
        }

        public StateContainer<O, S> func_235882_a_(IFactory<O, S> factory) {
            return new StateContainer<O, S>(owner, factory, properties);
        }
    }
}
