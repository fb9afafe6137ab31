// Stand-in for the host game, written from the mod's calls.
package net.minecraft.world;

public interface ISeedReader extends IServerWorld {
    default long func_72905_C() { return 0L; }
}
