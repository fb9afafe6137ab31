// Stand-in for the host game, written from the mod's calls.
package net.minecraft.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;

public class GlobalEntityTypeAttributes {
    /**
     * Starts empty here, though the game fills it with defaults for its own mob types.
     */
    private static final Map<EntityType<? extends LivingEntity>, AttributeModifierMap> MAPS = new HashMap<>();

    @Nullable
    public static AttributeModifierMap func_233835_a_(EntityType<? extends LivingEntity> type) {
        AttributeModifierMap forge = net.minecraftforge.common.ForgeHooks.getAttributesView().get(type);
        return forge != null ? forge : MAPS.get(type);
    }

    public static void put(EntityType<? extends LivingEntity> type, AttributeModifierMap map) {
        MAPS.put(type, map);
    }
}
