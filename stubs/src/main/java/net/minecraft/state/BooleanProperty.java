// Stand-in for the host game, written from the mod's calls.
package net.minecraft.state;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Optional;

public class BooleanProperty extends Property<Boolean> {
    private static final Collection<Boolean> VALUES = Collections.unmodifiableList(Arrays.asList(Boolean.TRUE, Boolean.FALSE));

    protected BooleanProperty(String name) {
        super(name, Boolean.class);
    }

    public static BooleanProperty func_177716_a(String name) {
        return new BooleanProperty(name);
    }

    public Collection<Boolean> func_177700_c() { return VALUES; }

    public String func_177702_a(Boolean value) { return value.toString(); }

    public Optional<Boolean> func_185929_b(String value) {
        if ("true".equals(value)) return Optional.of(Boolean.TRUE);
        if ("false".equals(value)) return Optional.of(Boolean.FALSE);
        return Optional.empty();
    }
}
