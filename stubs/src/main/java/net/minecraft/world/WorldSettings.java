// Stand-in for the host game, written from the mod's calls.
package net.minecraft.world;

import net.minecraft.util.datafix.codec.DatapackCodec;

/**
 * Unlike the game's class, this stub stores the options but has no getters to read them back.
 */
public final class WorldSettings {
    private final String worldName;
    private final GameType gameType;
    private final boolean hardcore;
    private final Difficulty difficulty;
    private final boolean commandsAllowed;
    private final GameRules gameRules;
    private final DatapackCodec datapackCodec;

    public WorldSettings(String worldName, GameType gameType, boolean hardcore, Difficulty difficulty, boolean commandsAllowed, GameRules gameRules, DatapackCodec datapackCodec) {
        this.worldName = worldName;
        this.gameType = gameType;
        this.hardcore = hardcore;
        this.difficulty = difficulty;
        this.commandsAllowed = commandsAllowed;
        this.gameRules = gameRules;
        this.datapackCodec = datapackCodec;
    }

}
