// Stand-in for the host game, written from the mod's calls.
package net.minecraft.network;

import java.util.ArrayList;
import java.util.List;

public class NetworkManager {
    private final List<IPacket<?>> sent = new ArrayList<>();

}
