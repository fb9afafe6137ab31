// Stand-in for the host game, written from the mod's calls.
package net.minecraft.client.particle;

import java.util.Random;

import net.minecraft.client.world.ClientWorld;

public abstract class Particle {
    protected final ClientWorld field_187122_b;
    protected double field_187123_c;
    protected double field_187124_d;
    protected double field_187125_e;
    protected double field_187126_f;
    protected double field_187127_g;
    protected double field_187128_h;
    protected double field_187129_i;
    protected double field_187130_j;
    protected double field_187131_k;
    protected boolean field_187133_m;
    protected float field_187134_n = 0.6F;
    protected float field_187135_o = 1.8F;
    protected final Random field_187136_p = new Random();
    protected int field_70546_d;
    protected int field_70547_e;
    protected float field_70545_g;

    /**
     * The game's constructor also sets size 0.2 by 0.2; here width and height stay 0.6 and 1.8.
     */
    protected Particle(ClientWorld world, double x, double y, double z) {
        this.field_187122_b = world;
        func_187109_b(x, y, z);
        this.field_187123_c = x;
        this.field_187124_d = y;
        this.field_187125_e = z;
        this.field_70547_e = (int) (4.0F / (this.field_187136_p.nextFloat() * 0.9F + 0.1F));
    }

    /**
     * Speeds are used as given; the game adds random spread and rescales them.
     */
    public Particle(ClientWorld world, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        this(world, x, y, z);
        this.field_187129_i = xSpeed;
        this.field_187130_j = ySpeed;
        this.field_187131_k = zSpeed;
    }

    public void func_189213_a() {
        this.field_187123_c = this.field_187126_f;
        this.field_187124_d = this.field_187127_g;
        this.field_187125_e = this.field_187128_h;
        if (this.field_70546_d++ >= this.field_70547_e) {
            this.func_187112_i();
            return;
        }
        this.field_187130_j -= 0.04D * (double) this.field_70545_g;
        this.func_187110_a(this.field_187129_i, this.field_187130_j, this.field_187131_k);
        this.field_187129_i *= 0.98D;
        this.field_187130_j *= 0.98D;
        this.field_187131_k *= 0.98D;
    }

    /**
     * Shifts position with no world collision, and tick applies no ground friction, unlike the
     * game.
     */
    public void func_187110_a(double x, double y, double z) {
        this.field_187126_f += x;
        this.field_187127_g += y;
        this.field_187128_h += z;
    }

    public void func_187109_b(double x, double y, double z) {
        this.field_187126_f = x;
        this.field_187127_g = y;
        this.field_187128_h = z;
    }

    public void func_187112_i() {
        this.field_187133_m = true;
    }

    public boolean func_187113_k() {
        return !this.field_187133_m;
    }

    protected void func_187115_a(float width, float height) {
        this.field_187134_n = width;
        this.field_187135_o = height;
    }

    public Particle func_70541_f(float scale) {
        func_187115_a(0.2F * scale, 0.2F * scale);
        return this;
    }

    public abstract IParticleRenderType func_217558_b();

    public double getX() { return field_187126_f; }

    public double getY() { return field_187127_g; }

    public double getZ() { return field_187128_h; }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "@(" + field_187126_f + ", " + field_187127_g + ", " + field_187128_h + ") age " + field_70546_d + "/" + field_70547_e;
    }
}
