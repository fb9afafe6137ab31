// Stand-in for the host game, written from the mod's calls.
package net.minecraft.loot;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.world.server.ServerWorld;

/**
 * Builds contexts with parameters and a random source only; the server's loot table and condition
 * managers are never fetched.
 */
public class LootContext {
    private final Random random;
    private final ServerWorld world;
    private final Map<LootParameter<?>, Object> params;

    private LootContext(Random random, ServerWorld world, Map<LootParameter<?>, Object> params) {
        this.random = random;
        this.world = world;
        this.params = params;
    }

    public Random func_216032_b() { return random; }

    public static class Builder {
        private final ServerWorld world;
        private final Map<LootParameter<?>, Object> params = new HashMap<>();
        private Random random;

        public Builder(ServerWorld world) {
            this.world = world;
        }

        public LootContext.Builder func_216023_a(Random random) { this.random = random; return this; }
        public LootContext.Builder func_216016_a(long seed) {
            if (seed != 0L) this.random = new Random(seed);
            return this;
        }
        public <T> LootContext.Builder func_216015_a(LootParameter<T> p, T value) { params.put(p, value); return this; }
        public <T> LootContext.Builder func_216021_b(LootParameter<T> p, @Nullable T value) {
            if (value == null) params.remove(p); else params.put(p, value);
            return this;
        }
        @Nullable
        @SuppressWarnings("unchecked")
        public <T> T func_216019_b(LootParameter<T> p) { return (T) params.get(p); }

        /**
         * Only missing required parameters are rejected; the game also throws when a parameter is
         * outside the set's allowed ones.
         */
        public LootContext func_216022_a(LootParameterSet set) {
            for (LootParameter<?> p : set.func_216252_a()) {
                if (!params.containsKey(p)) throw new IllegalArgumentException("Missing required parameters: " + p);
            }
            Random r = this.random;
            // A null world falls back to a fresh Random here, while the game's build needs a
            // world.
            if (r == null) r = world != null && world.field_73012_v != null ? world.field_73012_v : new Random();
            return new LootContext(r, world, new HashMap<>(params));
        }
    }
}
