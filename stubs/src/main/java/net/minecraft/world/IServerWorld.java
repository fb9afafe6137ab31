// Stand-in for the host game, written from the mod's calls.
package net.minecraft.world;

public interface IServerWorld extends IWorld {
}
