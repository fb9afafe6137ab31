// Stand-in for the host game, written from the mod's calls.
package net.minecraft.world.gen.settings;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

import com.google.common.collect.ImmutableMap;
import com.mojang.serialization.Codec;

import net.minecraft.world.gen.feature.structure.Structure;

public class DimensionStructuresSettings {
    /**
     * Empty in this stub; the game's default map holds separation settings for each vanilla
     * structure.
     */
    public static final ImmutableMap<Structure<?>, StructureSeparationSettings> field_236191_b_ = ImmutableMap.of();
    public static final StructureSpreadSettings field_236192_c_ = new StructureSpreadSettings(32, 3, 128);

    public static final Codec<DimensionStructuresSettings> field_236190_a_ = new Codec<DimensionStructuresSettings>() {
        @Override public Object encode(DimensionStructuresSettings s) {
            Map<String, Object> structures = new LinkedHashMap<String, Object>();
            for (Map.Entry<Structure<?>, StructureSeparationSettings> e : s.field_236193_d_.entrySet()) {
                structures.put(Structure.nameOf(e.getKey()), StructureSeparationSettings.field_236664_a_.encode(e.getValue()));
            }
            Map<String, Object> out = new LinkedHashMap<String, Object>();
            if (s.stronghold != null) {
                Map<String, Object> sh = new LinkedHashMap<String, Object>();
                sh.put("distance", s.stronghold.func_236660_a_());
                sh.put("spread", s.stronghold.func_236662_b_());
                sh.put("count", s.stronghold.func_236663_c_());
                out.put("stronghold", sh);
            }
            out.put("structures", structures);
            return out;
        }
        @SuppressWarnings("unchecked")
        @Override public DimensionStructuresSettings decode(Object data) {
            Map<String, Object> in = (Map<String, Object>) data;
            Map<Structure<?>, StructureSeparationSettings> map = new HashMap<Structure<?>, StructureSeparationSettings>();
            Map<String, Object> structures = (Map<String, Object>) in.get("structures");
            if (structures != null) {
                for (Map.Entry<String, Object> e : structures.entrySet()) {
                    Structure<?> structure = Structure.field_236365_a_.get(e.getKey());
                    if (structure != null) map.put(structure, StructureSeparationSettings.field_236664_a_.decode(e.getValue()));
                }
            }
            Map<String, Object> sh = (Map<String, Object>) in.get("stronghold");
            Optional<StructureSpreadSettings> spread = sh == null ? Optional.<StructureSpreadSettings>empty() : Optional.of(new StructureSpreadSettings(
                    ((Number) sh.get("distance")).intValue(), ((Number) sh.get("spread")).intValue(), ((Number) sh.get("count")).intValue()));
            return new DimensionStructuresSettings(spread, map);
        }
    };

    private final Map<Structure<?>, StructureSeparationSettings> field_236193_d_;
    private final StructureSpreadSettings stronghold;

    public DimensionStructuresSettings(Optional<StructureSpreadSettings> stronghold, Map<Structure<?>, StructureSeparationSettings> structures) {
        this.stronghold = stronghold.orElse(null);
        this.field_236193_d_ = structures;
    }

    public DimensionStructuresSettings(boolean withStronghold) {
        // Shares the immutable default map, so a put on the map from func_236195_a_ throws; the
        // game's constructor copies the defaults into a mutable HashMap.
        this(withStronghold ? Optional.of(field_236192_c_) : Optional.<StructureSpreadSettings>empty(), field_236191_b_);
    }

    public Map<Structure<?>, StructureSeparationSettings> func_236195_a_() { return field_236193_d_; }

    public StructureSeparationSettings func_236197_a_(Structure<?> structure) { return field_236193_d_.get(structure); }

}
