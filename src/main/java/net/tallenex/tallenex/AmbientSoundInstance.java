/*
 * Looping ambient sound whose volume changes by 0.01 per tick toward a target set by
 * AmbientManager. It repeats with no delay, starts at 0.05, and is played as a global sound.
 */
package net.tallenex.tallenex;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.TickableSound;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;

public class AmbientSoundInstance extends TickableSound {
    private float targetVolume = 0.0F;

    public AmbientSoundInstance(SoundEvent soundIn) {
        super(soundIn, SoundCategory.AMBIENT);
        this.field_147659_g = true;
        this.field_147665_h = 0;
        this.field_147662_b = 0.05F;
        this.field_204201_l = true;

        // Глобальный звук
        this.field_217862_m = true;
    }

    public void setTargetVolume(float volumeIn) {
        this.targetVolume = volumeIn;
    }

    @Override
    public void func_73660_a() {
        // Пустая проверка раз в 40 тиков
        if (Minecraft.func_71410_x().field_71439_g.field_70173_aa % 40 == 0) {
        }

        // Плавное изменение громкости к целевой
        float step = 0.01F;
        // Moves one step per tick. Example: rising from 0.05 to 1.0 takes about 95 ticks. With
        // float steps it can alternate by one step around a target it does not hit exactly.
        if (this.field_147662_b < this.targetVolume) {
            this.field_147662_b += step;
        } else if (this.field_147662_b > this.targetVolume) {
            this.field_147662_b -= step;
        }
    }
}
