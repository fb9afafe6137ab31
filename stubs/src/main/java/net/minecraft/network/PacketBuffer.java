// Stand-in for the host game, written from the mod's calls.
package net.minecraft.network;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.BlockPos;

public class PacketBuffer {
    private final List<Object> values = new ArrayList<>();
    private int readIndex;

    private PacketBuffer put(Object o) { values.add(o); return this; }
    private Object next() { return values.get(readIndex++); }

    public PacketBuffer writeInt(int v) { return put(v); }
    public int readInt() { return (Integer) next(); }
    public PacketBuffer writeBoolean(boolean v) { return put(v); }
    public boolean readBoolean() { return (Boolean) next(); }
    public PacketBuffer writeDouble(double v) { return put(v); }
    public double readDouble() { return (Double) next(); }
    public PacketBuffer writeFloat(float v) { return put(v); }
    public float readFloat() { return (Float) next(); }
    public PacketBuffer func_150787_b(int v) { return put(v); }
    public int func_150792_a() { return (Integer) next(); }
    public PacketBuffer func_179255_a(BlockPos pos) { return put(pos); }
    public BlockPos func_179259_c() { return (BlockPos) next(); }
    public PacketBuffer func_150786_a(CompoundNBT nbt) { return put(nbt == null ? null : nbt.func_74737_b()); }
    public CompoundNBT func_150793_b() { return (CompoundNBT) next(); }
    public PacketBuffer func_180714_a(String s) { return put(s); }
    public String func_218666_n() { return (String) next(); }
    public String func_150789_c(int maxLength) { return (String) next(); }
    public int readableBytes() { return values.size() - readIndex; }
}
