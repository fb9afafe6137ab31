// Stand-in for the host game, written from the mod's calls.
package net.minecraft.network;

import java.util.ArrayList;
import java.util.List;


public class PacketBuffer {
    private final List<Object> values = new ArrayList<>();
    private int readIndex;

    private PacketBuffer put(Object o) { values.add(o); return this; }
    private Object next() { return values.get(readIndex++); }

}
