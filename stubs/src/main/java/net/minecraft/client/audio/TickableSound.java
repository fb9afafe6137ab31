// Stand-in for the host game, written from the mod's calls.
package net.minecraft.client.audio;

import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;

public abstract class TickableSound extends LocatableSound implements ITickableSound {
    private boolean field_147668_j;

    protected TickableSound(SoundEvent sound, SoundCategory category) {
        super(sound, category);
    }

    public boolean func_147667_k() {
        return field_147668_j;
    }

}
