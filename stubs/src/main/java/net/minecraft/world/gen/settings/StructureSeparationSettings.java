// Stand-in for the host game, written from the mod's calls.
package net.minecraft.world.gen.settings;

import java.util.LinkedHashMap;
import java.util.Map;

import com.mojang.serialization.Codec;

public class StructureSeparationSettings {
    public static final Codec<StructureSeparationSettings> field_236664_a_ = new Codec<StructureSeparationSettings>() {
        @Override public Object encode(StructureSeparationSettings s) {
            Map<String, Object> out = new LinkedHashMap<String, Object>();
            out.put("spacing", s.spacing);
            out.put("separation", s.separation);
            out.put("salt", s.salt);
            return out;
        }
        @SuppressWarnings("unchecked")
        @Override public StructureSeparationSettings decode(Object data) {
            Map<String, Object> in = (Map<String, Object>) data;
            return new StructureSeparationSettings(((Number) in.get("spacing")).intValue(), ((Number) in.get("separation")).intValue(), ((Number) in.get("salt")).intValue());
        }
    };

    private final int spacing;
    private final int separation;
    private final int salt;

    public StructureSeparationSettings(int spacing, int separation, int salt) {
        // Throws when spacing is not above separation; the game's constructor accepts any values,
        // and its codec reports that case as a decode error.
        if (spacing <= separation) throw new IllegalArgumentException("Spacing has to be larger than separation");
        this.spacing = spacing;
        this.separation = separation;
        this.salt = salt;
    }

    public int func_236668_a_() { return spacing; }
    public int func_236671_b_() { return separation; }
    public int func_236673_c_() { return salt; }
}
