// Stand-in for the host game, written from the mod's calls.
package net.minecraft.potion;

import net.minecraftforge.registries.ForgeRegistries;

public class Effects {
    public static final Effect field_76421_d = register("slowness", new Effect(EffectType.HARMFUL, 5926017));

    private static Effect register(String name, Effect effect) {
        effect.setRegistryName("minecraft", name);
        ForgeRegistries.POTIONS.register(effect);
        return effect;
    }
}
