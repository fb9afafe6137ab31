// Stand-in for the host game, written from the mod's calls.
package net.minecraft.potion;

public class EffectInstance implements Comparable<EffectInstance> {
    private final Effect potion;
    private int duration;
    private int amplifier;
    private boolean ambient;
    private boolean showParticles;

    public EffectInstance(Effect potion) { this(potion, 0, 0); }
    public EffectInstance(Effect potion, int duration) { this(potion, duration, 0); }
    public EffectInstance(Effect potion, int duration, int amplifier) { this(potion, duration, amplifier, false, true); }
    public EffectInstance(Effect potion, int duration, int amplifier, boolean ambient, boolean showParticles) {
        this.potion = potion;
        this.duration = duration;
        this.amplifier = amplifier;
        this.ambient = ambient;
        this.showParticles = showParticles;
    }
    public EffectInstance(EffectInstance other) { this(other.potion, other.duration, other.amplifier, other.ambient, other.showParticles); }

    public Effect func_188419_a() { return potion; }

    public boolean func_199308_a(EffectInstance other) {
        // A different effect returns false here, while the game only logs a warning and merges
        // anyway; the game's merge also updates the ambient and particle flags, which this stub
        // leaves alone.
        if (other.potion != potion) return false;
        boolean changed = false;
        if (other.amplifier > amplifier) { amplifier = other.amplifier; duration = other.duration; changed = true; }
        else if (other.amplifier == amplifier && other.duration > duration) { duration = other.duration; changed = true; }
        return changed;
    }

    public boolean tick() {
        if (duration > 0) duration--;
        return duration > 0;
    }

    @Override public int compareTo(EffectInstance o) { return Integer.compare(duration, o.duration); }
    @Override public String toString() { return potion + " x " + (amplifier + 1) + ", Duration: " + duration; }
}
