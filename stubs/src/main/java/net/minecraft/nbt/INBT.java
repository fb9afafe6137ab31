// Stand-in for the host game, written from the mod's calls.
package net.minecraft.nbt;

public interface INBT {
    byte func_74732_a();
    INBT func_74737_b();
    String func_150285_a_();
}
