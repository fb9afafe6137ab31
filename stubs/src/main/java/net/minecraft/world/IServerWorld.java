// Stand-in for the host game, written from the mod's calls.
package net.minecraft.world;

import net.minecraft.world.server.ServerWorld;

public interface IServerWorld extends IWorld {
    default ServerWorld func_201672_e() { return null; }
}
