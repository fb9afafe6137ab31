// Stand-in for the host game, written from the mod's calls.
package net.minecraft.loot;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class LootParameterSets {
    public static final LootParameterSet field_216261_b = set(new LootParameter<?>[]{LootParameters.field_237457_g_},
            new LootParameter<?>[]{LootParameters.field_216281_a});
    /**
     * The game's entity set also allows the direct killer and last-damage player; this allowed set
     * omits them.
     */
    public static final LootParameterSet field_216263_d = set(
            new LootParameter<?>[]{LootParameters.field_216281_a, LootParameters.field_237457_g_, LootParameters.field_216283_c},
            new LootParameter<?>[]{LootParameters.field_216284_d});
    public static final LootParameterSet field_216267_h = set(
            new LootParameter<?>[]{LootParameters.field_216287_g, LootParameters.field_237457_g_, LootParameters.field_216289_i},
            new LootParameter<?>[]{LootParameters.field_216281_a, LootParameters.field_216288_h, LootParameters.field_216290_j});

    private static LootParameterSet set(LootParameter<?>[] required, LootParameter<?>[] optional) {
        Set<LootParameter<?>> r = new HashSet<>(Arrays.asList(required));
        Set<LootParameter<?>> o = new HashSet<>(Arrays.asList(optional));
        return new LootParameterSet(r, o);
    }
}
