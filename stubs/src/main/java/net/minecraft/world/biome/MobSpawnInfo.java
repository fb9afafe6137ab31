// Stand-in for the host game, written from the mod's calls.
package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;

public class MobSpawnInfo {
    private final float creatureSpawnProbability;
    private final Map<EntityClassification, List<Spawners>> spawners;

    MobSpawnInfo(float creatureSpawnProbability, Map<EntityClassification, List<Spawners>> spawners) {
        this.creatureSpawnProbability = creatureSpawnProbability;
        this.spawners = spawners;
    }

    public List<Spawners> func_242559_a(EntityClassification classification) {
        List<Spawners> list = spawners.get(classification);
        return list == null ? Collections.<Spawners>emptyList() : list;
    }

    public static class Spawners {
        public final EntityType<?> field_242588_c;
        public final int field_242589_d;
        public final int field_242590_e;
        public final int field_76292_a;

        public Spawners(EntityType<?> type, int weight, int minCount, int maxCount) {
            // Stored as given; the game swaps a MISC-classified type for the pig.
            this.field_242588_c = type;
            this.field_76292_a = weight;
            this.field_242589_d = minCount;
            this.field_242590_e = maxCount;
        }
    }

    public static class Builder {
        protected final Map<EntityClassification, List<Spawners>> spawners;
        protected float creatureSpawnProbability = 0.1F;

        public Builder() {
            spawners = new EnumMap<EntityClassification, List<Spawners>>(EntityClassification.class);
            for (EntityClassification c : EntityClassification.values()) spawners.put(c, new ArrayList<Spawners>());
        }

        protected Builder(MobSpawnInfo shared) {
            spawners = shared.spawners;
            creatureSpawnProbability = shared.creatureSpawnProbability;
            for (EntityClassification c : EntityClassification.values()) if (!spawners.containsKey(c)) spawners.put(c, new ArrayList<Spawners>());
        }

        public Builder func_242575_a(EntityClassification classification, Spawners spawner) {
            spawners.get(classification).add(spawner);
            return this;
        }

        /**
         * The built info shares this builder's lists, so later additions show in it; the game's
         * builder copies them into immutable collections.
         */
        public MobSpawnInfo func_242577_b() { return new MobSpawnInfo(creatureSpawnProbability, spawners); }
    }
}
