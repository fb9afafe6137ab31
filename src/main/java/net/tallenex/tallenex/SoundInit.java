package net.tallenex.tallenex;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Two sound events in the "tallenex" namespace. The RegistryObjects resolve only once SOUNDS is
 * registered on the mod event bus.
 */
public class SoundInit {
    // Создаем регистратор для звуков
    public static final DeferredRegister<SoundEvent> SOUNDS =
            DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "tallenex");

    // Регистрируем звуковые события
    public static final RegistryObject<SoundEvent> ZOMBIE_AMBIENT = registerSoundEvent("zombie_ambient");
    public static final RegistryObject<SoundEvent> ZOMBIE_AGGRO = registerSoundEvent("zombie_aggro");

    private static RegistryObject<SoundEvent> registerSoundEvent(String name) {
        // The event id equals its registry name, e.g. "zombie_aggro" becomes tallenex:zombie_aggro.
        return SOUNDS.register(name, () -> new SoundEvent(new ResourceLocation("tallenex", name)));
    }
}
