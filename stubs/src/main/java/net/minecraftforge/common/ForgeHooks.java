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

    // What a crafting grid leaves in a slot after a craft (IRecipe.func_179532_b calls this per slot).
    public static net.minecraft.item.ItemStack getContainerItem(net.minecraft.item.ItemStack stack) {
        if (!stack.hasContainerItem()) return net.minecraft.item.ItemStack.field_190927_a;
        net.minecraft.item.ItemStack out = stack.getContainerItem();
        if (!out.func_190926_b() && out.func_77984_f() && out.func_77952_i() > out.func_77958_k()) return net.minecraft.item.ItemStack.field_190927_a;
        return out;
    }

    public static void putAttributes(Map<EntityType<? extends LivingEntity>, AttributeModifierMap> map) {
        FORGE_ATTRIBUTES.putAll(map);
    }
}
