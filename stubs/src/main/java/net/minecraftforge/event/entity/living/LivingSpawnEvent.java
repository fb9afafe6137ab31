// Stand-in for the host game, written from the mod's calls.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.world.IWorld;
import net.minecraftforge.eventbus.api.HasResult;

public class LivingSpawnEvent extends LivingEvent {
    private final IWorld world;
    private final double x, y, z;

    public LivingSpawnEvent(MobEntity entity, IWorld world, double x, double y, double z) {
        super(entity);
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public IWorld getWorld() { return world; }
    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }

    @HasResult
    public static class CheckSpawn extends LivingSpawnEvent {
        /**
         * Stored but never returned here; Forge exposes it through getSpawnReason.
         */
        private final SpawnReason reason;

        public CheckSpawn(MobEntity entity, IWorld world, double x, double y, double z, SpawnReason reason) {
            super(entity, world, x, y, z);
            this.reason = reason;
        }

    }

    @HasResult
    public static class AllowDespawn extends LivingSpawnEvent {
        public AllowDespawn(MobEntity entity) {
            super(entity, entity.field_70170_p, entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_());
        }
    }
}
