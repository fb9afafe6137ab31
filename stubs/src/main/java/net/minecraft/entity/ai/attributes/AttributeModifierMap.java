// Stand-in for the host game, written from the mod's calls.
package net.minecraft.entity.ai.attributes;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

import javax.annotation.Nullable;

public class AttributeModifierMap {
    private final Map<Attribute, ModifiableAttributeInstance> instances;

    public AttributeModifierMap(Map<Attribute, ModifiableAttributeInstance> instances) {
        this.instances = Collections.unmodifiableMap(new LinkedHashMap<>(instances));
    }

    private ModifiableAttributeInstance get(Attribute attribute) {
        ModifiableAttributeInstance i = instances.get(attribute);
        if (i == null) throw new IllegalArgumentException("Can't find attribute " + attribute.getRegistryName());
        return i;
    }

    public double func_233804_a_(Attribute attribute) { return get(attribute).func_111126_e(); }

    @Nullable
    public ModifiableAttributeInstance func_233806_a_(Consumer<ModifiableAttributeInstance> onChanged, Attribute attribute) {
        ModifiableAttributeInstance template = instances.get(attribute);
        if (template == null) return null;
        ModifiableAttributeInstance copy = new ModifiableAttributeInstance(attribute, onChanged);
        copy.func_233763_a_(template);
        return copy;
    }

    public static MutableAttribute func_233803_a_() { return new MutableAttribute(); }

    public static class MutableAttribute {
        private final Map<Attribute, ModifiableAttributeInstance> instances = new LinkedHashMap<>();
        private boolean edited;

        private ModifiableAttributeInstance put(Attribute attribute) {
            ModifiableAttributeInstance i = new ModifiableAttributeInstance(attribute, inst -> {
                if (this.edited) throw new UnsupportedOperationException("Tried to change value for default attribute instance: " + attribute.getRegistryName());
            });
            this.instances.put(attribute, i);
            return i;
        }

        public MutableAttribute func_233814_a_(Attribute attribute) {
            this.put(attribute);
            return this;
        }

        public MutableAttribute func_233815_a_(Attribute attribute, double value) {
            this.put(attribute).func_111128_a(value);
            return this;
        }

        public AttributeModifierMap func_233813_a_() {
            this.edited = true;
            return new AttributeModifierMap(this.instances);
        }
    }
}
