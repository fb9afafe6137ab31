// Stand-in for the host game, written from the mod's calls.
package net.minecraft.entity.ai.attributes;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Consumer;


public class ModifiableAttributeInstance {
    private final Attribute attribute;
    private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<>();
    private final Map<UUID, AttributeModifier> persistent = new LinkedHashMap<>();
    private double baseValue;
    private final Consumer<ModifiableAttributeInstance> onChanged;

    public ModifiableAttributeInstance(Attribute attribute, Consumer<ModifiableAttributeInstance> onChanged) {
        this.attribute = attribute;
        this.onChanged = onChanged;
        this.baseValue = attribute.func_111110_b();
    }

    public double func_111125_b() { return baseValue; }

    public void func_111128_a(double value) {
        if (value != this.baseValue) {
            this.baseValue = value;
            this.onChanged.accept(this);
        }
    }

    public Collection<AttributeModifier> func_220368_a(AttributeModifier.Operation op) {
        List<AttributeModifier> out = new ArrayList<>();
        for (AttributeModifier m : modifiers.values()) if (m.func_220375_c() == op) out.add(m);
        return out;
    }

    public void func_233767_b_(AttributeModifier m) {
        if (modifiers.containsKey(m.func_111167_a())) throw new IllegalArgumentException("Modifier is already applied on this attribute!");
        modifiers.put(m.func_111167_a(), m);
        this.onChanged.accept(this);
    }

    public void func_233769_c_(AttributeModifier m) {
        this.func_233767_b_(m);
        persistent.put(m.func_111167_a(), m);
    }

    /**
     * Recomputes the value on every call, unlike the game, which caches it and recomputes only
     * after a change marks the instance dirty; the result is the same.
     */
    public double func_111126_e() {
        double base = this.baseValue;
        for (AttributeModifier m : func_220368_a(AttributeModifier.Operation.ADDITION)) base += m.func_111164_d();
        double value = base;
        for (AttributeModifier m : func_220368_a(AttributeModifier.Operation.MULTIPLY_BASE)) value += base * m.func_111164_d();
        for (AttributeModifier m : func_220368_a(AttributeModifier.Operation.MULTIPLY_TOTAL)) value *= 1.0D + m.func_111164_d();
        return attribute.func_111109_a(value);
    }

    public void func_233763_a_(ModifiableAttributeInstance other) {
        this.baseValue = other.baseValue;
        this.modifiers.clear();
        this.modifiers.putAll(other.modifiers);
        this.persistent.clear();
        this.persistent.putAll(other.persistent);
        this.onChanged.accept(this);
    }
}
