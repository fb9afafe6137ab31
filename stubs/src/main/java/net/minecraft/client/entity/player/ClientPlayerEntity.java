// Stand-in for the host game, written from the mod's calls.
package net.minecraft.client.entity.player;

import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.player.PlayerEntity;

public class ClientPlayerEntity extends PlayerEntity {
    public final ClientWorld clientWorld;

    public ClientPlayerEntity(ClientWorld world) {
        super(world);
        this.clientWorld = world;
    }
}
