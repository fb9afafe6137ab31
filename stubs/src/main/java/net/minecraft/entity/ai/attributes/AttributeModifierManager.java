// Stand-in for the host game, written from the mod's calls.
package net.minecraft.entity.ai.attributes;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

public class AttributeModifierManager {
    private final Map<Attribute, ModifiableAttributeInstance> instances = new LinkedHashMap<>();
    private final AttributeModifierMap template;

    public AttributeModifierManager(AttributeModifierMap template) {
        this.template = template;
    }

    @Nullable
    public ModifiableAttributeInstance func_233779_a_(Attribute attribute) {
        ModifiableAttributeInstance i = instances.get(attribute);
        if (i == null) {
            // This listener does nothing, so unlike the game no change here is ever queued for
            // syncing watched attributes to clients.
            i = template.func_233806_a_(inst -> {}, attribute);
            if (i != null) instances.put(attribute, i);
        }
        return i;
    }

    public double func_233795_c_(Attribute attribute) {
        ModifiableAttributeInstance i = instances.get(attribute);
        return i != null ? i.func_111126_e() : template.func_233804_a_(attribute);
    }

}
