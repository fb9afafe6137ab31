// Stand-in for the host game, written from the mod's calls.
package net.minecraft.client.particle;

import net.minecraft.client.world.ClientWorld;

/**
 * Keeps the game's starting size formula but has no drawing code, so the size is only stored.
 */
public abstract class TexturedParticle extends Particle {
    protected float field_70544_f;

    protected TexturedParticle(ClientWorld world, double x, double y, double z) {
        super(world, x, y, z);
        this.field_70544_f = 0.1F * (this.field_187136_p.nextFloat() * 0.5F + 0.5F) * 2.0F;
    }

    protected TexturedParticle(ClientWorld world, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        super(world, x, y, z, xSpeed, ySpeed, zSpeed);
        this.field_70544_f = 0.1F * (this.field_187136_p.nextFloat() * 0.5F + 0.5F) * 2.0F;
    }

    @Override
    public Particle func_70541_f(float scale) {
        this.field_70544_f *= scale;
        return super.func_70541_f(scale);
    }
}
