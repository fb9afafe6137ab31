// Stand-in for the host game, written from the mod's calls.
package net.minecraft.world.server;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingSpawnEvent;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraft.particles.IParticleData;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.World;

public class ServerWorld extends World implements ISeedReader {
    private final MinecraftServer server;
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
    public long func_72905_C() { return 0L; }

    /**
     * Sends nothing and returns the number of all players; the game sends particle packets and
     * returns how many players in range received them.
     */
    public <T extends IParticleData> int func_195598_a(T type, double x, double y, double z, int count, double xOffset, double yOffset, double zOffset, double speed) {
        this.spawnedParticles += Math.max(count, 1);
        return this.func_217369_A().size();
    }

    // The game's natural spawner for one mob: the CheckSpawn event, then spawn setup and joining the world.
    public boolean spawnNaturally(MobEntity mob, double x, double y, double z) {
        mob.func_70012_b(x, y, z, this.field_73012_v.nextFloat() * 360.0F, 0.0F);
        LivingSpawnEvent.CheckSpawn ev = new LivingSpawnEvent.CheckSpawn(mob, this, x, y, z, SpawnReason.NATURAL);
        MinecraftForge.EVENT_BUS.post(ev);
        if (ev.getResult() == Event.Result.DENY) return false;
        mob.func_213386_a(this, this.func_175649_E(mob.func_233580_cy_()), SpawnReason.NATURAL, null, null);
        return this.func_217376_c(mob);
    }

    // The mobs the natural spawner may pick at a place: the biome's list, passed through PotentialSpawns.
    public List<MobSpawnInfo.Spawners> getPotentialSpawns(EntityClassification type, BlockPos pos) {
        WorldEvent.PotentialSpawns ev = new WorldEvent.PotentialSpawns(this, type, pos, this.func_226691_t_(pos).func_242433_b().func_242559_a(type));
        return MinecraftForge.EVENT_BUS.post(ev) ? new ArrayList<MobSpawnInfo.Spawners>() : ev.getList();
    }
}
