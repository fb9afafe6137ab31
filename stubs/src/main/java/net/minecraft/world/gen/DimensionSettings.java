// Stand-in for the host game, written from the mod's calls.
package net.minecraft.world.gen;

import java.util.function.Supplier;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.gen.settings.DimensionStructuresSettings;

public class DimensionSettings {
    public static final RegistryKey<DimensionSettings> field_242734_c = key("overworld");
    public static final RegistryKey<DimensionSettings> field_242736_e = key("nether");
    public static final RegistryKey<DimensionSettings> field_242737_f = key("end");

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

    private static RegistryKey<DimensionSettings> key(String name) {
        return RegistryKey.func_240903_a_(Registry.field_243549_ar, new ResourceLocation(name));
    }

    /**
     * Registers overworld, nether and end only; the game also registers amplified, caves and
     * floating_islands settings, and builds each with noise settings this stub lacks.
     */
    public static void bootstrap() {
        Supplier<BlockState> stone = new Supplier<BlockState>() { @Override public BlockState get() { return Blocks.field_150348_b.func_176223_P(); } };
        Supplier<BlockState> water = new Supplier<BlockState>() { @Override public BlockState get() { return Blocks.field_150355_j.func_176223_P(); } };
        Supplier<BlockState> lava = new Supplier<BlockState>() { @Override public BlockState get() { return Blocks.field_150353_l.func_176223_P(); } };
        Registry.func_218322_a(WorldGenRegistries.field_243658_j, field_242734_c.func_240901_a_(), new DimensionSettings(new DimensionStructuresSettings(true), stone, water, 63));
        Registry.func_218322_a(WorldGenRegistries.field_243658_j, field_242736_e.func_240901_a_(), new DimensionSettings(new DimensionStructuresSettings(false), stone, lava, 32));
        Registry.func_218322_a(WorldGenRegistries.field_243658_j, field_242737_f.func_240901_a_(), new DimensionSettings(new DimensionStructuresSettings(false), stone, new Supplier<BlockState>() {
            @Override public BlockState get() { return Blocks.field_150350_a.func_176223_P(); }
        }, 0));
    }
}
