// Stand-in for the host game, written from the mod's calls.
package net.minecraft.world.gen.carver;

public class ProbabilityConfig implements ICarverConfig {
    public final float field_203622_a;

    public ProbabilityConfig(float probability) { this.field_203622_a = probability; }
}
