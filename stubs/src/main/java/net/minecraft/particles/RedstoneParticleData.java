// Stand-in for the host game, written from the mod's calls.
package net.minecraft.particles;

public class RedstoneParticleData implements IParticleData {
    private final float red;
    private final float green;
    private final float blue;
    private final float alpha;

    public RedstoneParticleData(float red, float green, float blue, float alpha) {
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.alpha = Math.max(0.01F, Math.min(4.0F, alpha));
    }

    @Override public ParticleType<RedstoneParticleData> func_197554_b() { return ParticleTypes.field_197619_l; }
    @Override public String func_197555_a() {
        // Numbers are joined as plain float text, while the game formats each of the four values
        // to two decimal places.
        return func_197554_b().getRegistryName() + " " + red + " " + green + " " + blue + " " + alpha;
    }
}
