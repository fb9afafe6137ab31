// Stand-in for the host game, written from the mod's calls.
package net.minecraftforge.common;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;

public class ForgeHooks {
    private static final Map<EntityType<? extends LivingEntity>, AttributeModifierMap> FORGE_ATTRIBUTES =
            new LinkedHashMap<EntityType<? extends LivingEntity>, AttributeModifierMap>();

    public static Map<EntityType<? extends LivingEntity>, AttributeModifierMap> getAttributesView() {
        return Collections.unmodifiableMap(FORGE_ATTRIBUTES);
    }

    public static void putAttributes(Map<EntityType<? extends LivingEntity>, AttributeModifierMap> map) {
        FORGE_ATTRIBUTES.putAll(map);
    }
}
