// Stand-in for the host game, written from the mod's calls.
package net.minecraft.item;

public abstract class ItemGroup {
    public static final ItemGroup field_78030_b = plain("buildingBlocks");
    public static final ItemGroup field_78031_c = plain("decorations");
    public static final ItemGroup field_78037_j = plain("combat");
    public static final ItemGroup field_78039_h = plain("food");
    public static final ItemGroup field_78040_i = plain("tools");
    public static final ItemGroup field_78035_l = plain("misc");

    private final String label;

    /**
     * A group holds only a label here, with no index, icon or shared group list as in the game.
     */
    public ItemGroup(String label) {
        this.label = label;
    }

    private static ItemGroup plain(String label) {
        return new ItemGroup(label) {
        };
    }

    @Override
    public String toString() { return "ItemGroup[" + label + "]"; }
}
