// Stand-in for the host game, written from the mod's calls.
package net.minecraft.world.gen.feature.structure;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.util.math.ChunkPos;

/**
 * Keeps structure starts in its own map, keyed by chunk position and then by structure; the game's
 * StructureManager instead reads and writes starts on the chunks of the world it wraps.
 */
public class StructureManager {
    private final Map<ChunkPos, Map<Structure<?>, StructureStart<?>>> starts = new HashMap<ChunkPos, Map<Structure<?>, StructureStart<?>>>();
    private final boolean generateFeatures;

    public StructureManager() { this(true); }

    public StructureManager(boolean generateFeatures) { this.generateFeatures = generateFeatures; }

    public StructureStart<?> getStart(ChunkPos chunk, Structure<?> structure) {
        Map<Structure<?>, StructureStart<?>> map = starts.get(key(chunk));
        return map == null ? null : map.get(structure);
    }

    public void setStart(ChunkPos chunk, StructureStart<?> start) {
        Map<Structure<?>, StructureStart<?>> map = starts.get(key(chunk));
        if (map == null) { map = new HashMap<Structure<?>, StructureStart<?>>(); starts.put(key(chunk), map); }
        map.put(start.func_214627_k(), start);
    }

    public List<StructureStart<?>> getStarts() {
        List<StructureStart<?>> out = new ArrayList<StructureStart<?>>();
        for (Map<Structure<?>, StructureStart<?>> map : starts.values()) out.addAll(map.values());
        return out;
    }

    private static ChunkPos key(ChunkPos chunk) { return new ChunkPosKey(chunk.field_77276_a, chunk.field_77275_b); }

    private static final class ChunkPosKey extends ChunkPos {
        ChunkPosKey(int x, int z) { super(x, z); }
        @Override public boolean equals(Object o) {
            return o instanceof ChunkPos && ((ChunkPos) o).field_77276_a == field_77276_a && ((ChunkPos) o).field_77275_b == field_77275_b;
        }
        @Override public int hashCode() { return 31 * field_77276_a + field_77275_b; }
    }
}
