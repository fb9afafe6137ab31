/*
 * Declares four Forge tool types by name, crowbar, hammer, sledgehammer and bad_hammer, for blocks
 * and items to share.
 */
package net.tallenex.tallenex;

import net.minecraftforge.common.ToolType;

public class ModToolTypes {
    public static final ToolType CROWBAR = ToolType.get("crowbar");
    public static final ToolType HAMMER = ToolType.get("hammer");
    public static final ToolType SLEDGEHAMMER = ToolType.get("sledgehammer");
    public static final ToolType BAD_HAMMER = ToolType.get("bad_hammer");
}
