// Stand-in for the host game, written from the mod's calls.
package net.minecraft.world.gen.settings;

import net.minecraft.util.registry.SimpleRegistry;
import net.minecraft.world.Dimension;

public class DimensionGeneratorSettings {
    private final long seed;
    /**
     * Neither flag has a getter here, unlike the game's class.
     */
    private final boolean generateFeatures;
    private final boolean bonusChest;
    private final SimpleRegistry<Dimension> dimensions;

    public DimensionGeneratorSettings(long seed, boolean generateFeatures, boolean bonusChest, SimpleRegistry<Dimension> dimensions) {
        this.seed = seed;
        this.generateFeatures = generateFeatures;
        this.bonusChest = bonusChest;
        this.dimensions = dimensions;
    }

    public long func_236221_b_() { return seed; }
    public SimpleRegistry<Dimension> func_236224_e_() { return dimensions; }
}
