// Stand-in for the host game, written from the mod's calls.
package net.minecraft.server;

import net.minecraft.loot.LootTableManager;

public class MinecraftServer {
    public LootTableManager func_200249_aQ() {
        return LootTableManager.get();
    }
}
