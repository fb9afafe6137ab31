// Stand-in for the host game, written from the mod's calls.
package net.minecraftforge.fml.network;

import net.minecraftforge.fml.LogicalSide;

public enum NetworkDirection {
    PLAY_TO_SERVER(LogicalSide.SERVER), PLAY_TO_CLIENT(LogicalSide.CLIENT);

    private final LogicalSide receptionSide;

    NetworkDirection(LogicalSide receptionSide) {
        this.receptionSide = receptionSide;
    }

    public LogicalSide getReceptionSide() { return receptionSide; }

    public NetworkDirection reply() { return this == PLAY_TO_SERVER ? PLAY_TO_CLIENT : PLAY_TO_SERVER; }
}
