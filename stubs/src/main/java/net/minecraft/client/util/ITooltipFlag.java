// Stand-in for the host game, written from the mod's calls.
package net.minecraft.client.util;

public interface ITooltipFlag {

    enum TooltipFlags implements ITooltipFlag {
        NORMAL,
        ADVANCED
    }
}
