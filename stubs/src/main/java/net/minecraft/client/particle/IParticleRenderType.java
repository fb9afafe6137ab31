// Stand-in for the host game, written from the mod's calls.
package net.minecraft.client.particle;

/**
 * Only a name; lacks the game's render hooks.
 */
public interface IParticleRenderType {
    IParticleRenderType field_217603_c = Named.of("PARTICLE_SHEET_TRANSLUCENT");

    final class Named implements IParticleRenderType {
        private final String name;

        private Named(String name) {
            this.name = name;
        }

        static IParticleRenderType of(String name) {
            return new Named(name);
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
