/*
 * A client dust particle. The Factory builds one at the requested position and velocity, then
 * picks a sprite from the animated sprite set it was given. The particle keeps that velocity with
 * no gravity until its 60 to 119 tick lifetime runs out.
 */
package net.tallenex.tallenex;

import net.minecraft.client.particle.IAnimatedSprite;
import net.minecraft.client.particle.IParticleFactory;
import net.minecraft.client.particle.IParticleRenderType;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.SpriteTexturedParticle;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.particles.BasicParticleType;

/**
 * A dust mote hanging in a sunlit room. It keeps the velocity it was spawned with (zero from
 * DustAmbienceHandler), has no gravity and fades after a few seconds.
 */
public class DustParticle extends SpriteTexturedParticle {

    protected DustParticle(ClientWorld world, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        super(world, x, y, z);
        this.field_187129_i = xSpeed;
        this.field_187130_j = ySpeed;
        this.field_187131_k = zSpeed;
        // With zero gravity, a mote spawned with zero speed stays where it appeared.
        this.field_70545_g = 0.0F;
        // 60 to 119 ticks.
        this.field_70547_e = 60 + this.field_187136_p.nextInt(60);
    }

    @Override
    public IParticleRenderType func_217558_b() {
        return IParticleRenderType.field_217603_c;
    }

    public static class Factory implements IParticleFactory<BasicParticleType> {
        /**
         * Handed in through the constructor and shared by every particle this factory makes.
         */
        private final IAnimatedSprite sprites;

        public Factory(IAnimatedSprite sprites) {
            this.sprites = sprites;
        }

        @Override
        public Particle func_199234_a(BasicParticleType type, ClientWorld world, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
            DustParticle particle = new DustParticle(world, x, y, z, xSpeed, ySpeed, zSpeed);
            // Chooses this particle's sprite from the set; ClientTest expects it to be
            // tallenex:dust_mote.
            particle.func_217568_a(this.sprites);
            return particle;
        }
    }
}
