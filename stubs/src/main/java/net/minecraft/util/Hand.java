// Stand-in for the host game, written from the mod's calls.
package net.minecraft.util;

public enum Hand { MAIN_HAND, OFF_HAND }
