// Stand-in for the host game, written from the mod's calls.
package net.minecraft.client.audio;

import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;

/**
 * Keeps the SoundEvent and no position; the game's keeps the event's name and coordinates.
 */
public abstract class LocatableSound implements ISound {
    protected final SoundEvent soundEvent;
    protected final SoundCategory category;
    protected float field_147662_b = 1.0F;
    protected float field_147663_c = 1.0F;
    protected boolean field_147659_g;
    protected int field_147665_h;
    protected boolean field_204201_l;
    protected boolean field_217862_m;

    protected LocatableSound(SoundEvent sound, SoundCategory category) {
        this.soundEvent = sound;
        this.category = category;
    }

    public SoundEvent getSoundEvent() { return soundEvent; }

    public SoundCategory getCategory() { return category; }

    public float getVolume() { return field_147662_b; }

    public float getPitch() { return field_147663_c; }

    public boolean canRepeat() { return field_147659_g; }

}
