// Stand-in for the host game, written from the mod's calls.
package net.minecraft.particles;

public interface IParticleData {
    ParticleType<?> func_197554_b();
    String func_197555_a();
}
