// Stand-in for the host game, written from the mod's calls.
package net.minecraft.world.gen.settings;

public class StructureSpreadSettings {
    private final int distance;
    private final int spread;
    private final int count;

    public StructureSpreadSettings(int distance, int spread, int count) {
        this.distance = distance;
        this.spread = spread;
        this.count = count;
    }

    public int func_236660_a_() { return distance; }
    public int func_236662_b_() { return spread; }
    public int func_236663_c_() { return count; }
}
