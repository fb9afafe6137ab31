// Stand-in for the host game, written from the mod's calls.
package net.minecraft.network;

public interface IPacket<T extends INetHandler> {
}
