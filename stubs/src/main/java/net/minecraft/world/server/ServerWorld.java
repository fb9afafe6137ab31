// Stand-in for the host game, written from the mod's calls.
package net.minecraft.world.server;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.particles.IParticleData;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.World;

public class ServerWorld extends World implements ISeedReader {
    private final MinecraftServer server;
    private long seed;
    private int spawnedParticles;

    public ServerWorld() {
        this(new MinecraftServer());
    }

    public ServerWorld(MinecraftServer server) {
        super(false);
        this.server = server;
    }

    public MinecraftServer func_73046_m() { return server; }

    @Override
    public ServerWorld func_201672_e() { return this; }

    @Override
    public long func_72905_C() { return seed; }

    public void setSeed(long seed) { this.seed = seed; }

    public void func_241114_a_(long time) { this.func_72877_b(time); }

    public List<ServerPlayerEntity> func_217490_a_() {
        List<ServerPlayerEntity> out = new ArrayList<>();
        for (PlayerEntity p : this.func_217369_A()) if (p instanceof ServerPlayerEntity) out.add((ServerPlayerEntity) p);
        return out;
    }

    public <T extends IParticleData> int func_195598_a(T type, double x, double y, double z, int count, double xOffset, double yOffset, double zOffset, double speed) {
        this.spawnedParticles += Math.max(count, 1);
        return this.func_217369_A().size();
    }

    public int getSpawnedParticleCount() { return spawnedParticles; }
}
