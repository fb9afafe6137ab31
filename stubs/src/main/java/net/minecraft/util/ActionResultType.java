// Stand-in for the host game, written from the mod's calls.
package net.minecraft.util;

public enum ActionResultType {
    SUCCESS, CONSUME, PASS, FAIL;

    public static ActionResultType func_233537_a_(boolean isClient) { return isClient ? SUCCESS : CONSUME; }
}
