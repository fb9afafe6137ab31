// Stand-in for the host game, written from the mod's calls.
package net.minecraft.client.world;

import net.minecraft.client.Minecraft;
import net.minecraft.particles.IParticleData;
import net.minecraft.world.World;

public class ClientWorld extends World {
    public final java.util.List<Object[]> spawnedParticles = new java.util.ArrayList<>();
    public ClientWorld() {
        super();
        this.field_72995_K = true;
    }

    /**
     * Logs each spawn and skips the game's particle setting and distance checks.
     */
    @Override
    public void func_195594_a(IParticleData data, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        spawnedParticles.add(new Object[] {data, x, y, z});
        Minecraft.func_71410_x().field_71452_i.func_199280_a(data, this, x, y, z, xSpeed, ySpeed, zSpeed);
    }
}
