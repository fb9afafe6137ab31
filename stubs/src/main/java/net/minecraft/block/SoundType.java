// Stand-in for the host game, written from the mod's calls.
package net.minecraft.block;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

/**
 * Holds volume, pitch and five event sounds; unlike the game's class it offers no getter for the
 * break sound.
 */
public class SoundType {
    public static final SoundType field_185848_a = vanilla("wood");
    public static final SoundType field_185849_b = vanilla("gravel");
    public static final SoundType field_185850_c = vanilla("grass");
    public static final SoundType field_185851_d = vanilla("stone");
    public static final SoundType field_185852_e = new SoundType(1.0F, 1.5F, ev("metal", "break"), ev("metal", "step"), ev("metal", "place"), ev("metal", "hit"), ev("metal", "fall"));
    public static final SoundType field_185853_f = vanilla("glass");
    public static final SoundType field_185854_g = vanilla("wool");
    public static final SoundType field_185855_h = vanilla("sand");
    public static final SoundType field_185856_i = vanilla("snow");

    public final float field_185860_m;
    public final float field_185861_n;
    private final SoundEvent breakSound;
    private final SoundEvent stepSound;
    private final SoundEvent placeSound;
    private final SoundEvent hitSound;
    private final SoundEvent fallSound;

    public SoundType(float volume, float pitch, SoundEvent breakSound, SoundEvent stepSound, SoundEvent placeSound, SoundEvent hitSound, SoundEvent fallSound) {
        this.field_185860_m = volume;
        this.field_185861_n = pitch;
        this.breakSound = breakSound;
        this.stepSound = stepSound;
        this.placeSound = placeSound;
        this.hitSound = hitSound;
        this.fallSound = fallSound;
    }

    /**
     * Builds a new SoundEvent on each call instead of reusing the game's registered SoundEvents
     * instances.
     */
    private static SoundEvent ev(String kind, String what) {
        return new SoundEvent(new ResourceLocation("minecraft", "block." + kind + "." + what));
    }

    private static SoundType vanilla(String kind) {
        return new SoundType(1.0F, 1.0F, ev(kind, "break"), ev(kind, "step"), ev(kind, "place"), ev(kind, "hit"), ev(kind, "fall"));
    }

    public SoundEvent func_185844_d() { return stepSound; }

    public SoundEvent func_185841_e() { return placeSound; }

    public SoundEvent func_185846_f() { return hitSound; }

    public SoundEvent func_185842_g() { return fallSound; }
}
