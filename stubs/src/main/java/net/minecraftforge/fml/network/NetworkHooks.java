// Stand-in for the host game, written from the mod's calls.
package net.minecraftforge.fml.network;

import net.minecraft.entity.Entity;
import net.minecraft.network.INetHandler;
import net.minecraft.network.IPacket;

public class NetworkHooks {
    public static class SpawnEntityPacket implements IPacket<INetHandler> {
        private final Entity entity;

        public SpawnEntityPacket(Entity entity) {
            this.entity = entity;
        }

        public Entity getEntity() { return entity; }
    }

    /**
     * Keeps the entity object; Forge serialises its spawn data instead.
     */
    public static IPacket<?> getEntitySpawningPacket(Entity entity) {
        return new SpawnEntityPacket(entity);
    }
}
