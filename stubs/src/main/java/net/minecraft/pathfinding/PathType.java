// Stand-in for the host game, written from the mod's calls.
package net.minecraft.pathfinding;

public enum PathType {
    LAND, WATER, AIR
}
