// Stand-in for the host game, written from the mod's calls.
package net.minecraft.state;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.function.Predicate;
import net.minecraft.util.IStringSerializable;

public class EnumProperty<T extends Enum<T> & IStringSerializable> extends Property<T> {
    private final List<T> values;

    protected EnumProperty(String name, Class<T> clazz, Collection<T> values) {
        super(name, clazz);
        // Two values that share a serialized name are accepted here, and parsing returns the first
        // one, while the game's constructor throws on such duplicates.
        this.values = Collections.unmodifiableList(new ArrayList<T>(values));
    }

    public static <T extends Enum<T> & IStringSerializable> EnumProperty<T> func_177709_a(String name, Class<T> clazz) {
        return func_177708_a(name, clazz, new Predicate<T>() {
            public boolean test(T t) { return true; }
        });
    }

    public static <T extends Enum<T> & IStringSerializable> EnumProperty<T> func_177708_a(String name, Class<T> clazz, Predicate<T> filter) {
        List<T> list = new ArrayList<T>();
        for (T t : clazz.getEnumConstants()) if (filter.test(t)) list.add(t);
        return new EnumProperty<T>(name, clazz, list);
    }

    public Collection<T> func_177700_c() { return values; }

    public String func_177702_a(T value) { return value.func_176610_l(); }

    public Optional<T> func_185929_b(String value) {
        for (T t : values) if (t.func_176610_l().equals(value)) return Optional.of(t);
        return Optional.empty();
    }
}
