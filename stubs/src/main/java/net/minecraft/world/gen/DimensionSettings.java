// Stand-in for the host game, written from the mod's calls.
package net.minecraft.world.gen;

import java.util.function.Supplier;

import net.minecraft.block.BlockState;
import net.minecraft.world.gen.settings.DimensionStructuresSettings;

public class DimensionSettings {
    private final DimensionStructuresSettings structures;
    private final Supplier<BlockState> defaultBlock;
    private final Supplier<BlockState> defaultFluid;
    private final int seaLevel;

    public DimensionSettings(DimensionStructuresSettings structures, Supplier<BlockState> defaultBlock, Supplier<BlockState> defaultFluid, int seaLevel) {
        this.structures = structures;
        this.defaultBlock = defaultBlock;
        this.defaultFluid = defaultFluid;
        this.seaLevel = seaLevel;
    }

    public DimensionStructuresSettings func_236108_a_() { return structures; }
}
