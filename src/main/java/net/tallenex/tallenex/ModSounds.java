/*
 * Registers three ambient sound events in the tallenex namespace, each reached through its
 * RegistryObject once SOUNDS is registered on the mod bus.
 */
package net.tallenex.tallenex;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ModSounds {
    public static final DeferredRegister<SoundEvent> SOUNDS =
            DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "tallenex");

    /**
     * Each registry name matches its sound id, which is the name sound definitions in the tallenex
     * namespace must use.
     */
    public static final RegistryObject<SoundEvent> LOW_AMBIENT = SOUNDS.register("low_ambient",
            () -> new SoundEvent(new ResourceLocation("tallenex", "low_ambient"))
    );

    /**
     * The field names are shortened but the ids are not: this one is medium_ambient and the next
     * is medium_ambient_roof, and any lookup by id must use those strings.
     */
    public static final RegistryObject<SoundEvent> MED_AMBIENT = SOUNDS.register("medium_ambient",
            () -> new SoundEvent(new ResourceLocation("tallenex", "medium_ambient"))
    );

    public static final RegistryObject<SoundEvent> MED_AMBIENT_ROOF = SOUNDS.register("medium_ambient_roof",
            () -> new SoundEvent(new ResourceLocation("tallenex", "medium_ambient_roof"))
    );
}
