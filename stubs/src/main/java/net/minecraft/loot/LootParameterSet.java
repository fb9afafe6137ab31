// Stand-in for the host game, written from the mod's calls.
package net.minecraft.loot;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class LootParameterSet {
    private final Set<LootParameter<?>> required;
    /**
     * Never read here; the stub context checks only required parameters.
     */
    private final Set<LootParameter<?>> allowed;

    public LootParameterSet(Set<LootParameter<?>> required, Set<LootParameter<?>> optional) {
        this.required = Collections.unmodifiableSet(new LinkedHashSet<>(required));
        Set<LootParameter<?>> all = new LinkedHashSet<>(required);
        all.addAll(optional);
        this.allowed = Collections.unmodifiableSet(all);
    }

    public Set<LootParameter<?>> func_216252_a() { return required; }
}
