// Stand-in for the host game, written from the mod's calls.
package net.minecraft.client.audio;

import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;

public interface ISound {
    SoundEvent getSoundEvent();

    SoundCategory getCategory();

    float getVolume();

    float getPitch();

    boolean canRepeat();
}
