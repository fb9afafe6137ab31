// Stand-in for the host game, written from the mod's calls.
package net.minecraft.world;

import java.util.function.Supplier;

import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.gen.ChunkGenerator;

public final class Dimension {
    public static final RegistryKey<Dimension> field_236053_b_ = RegistryKey.func_240903_a_(Registry.field_239700_af_, new ResourceLocation("overworld"));

    private final Supplier<DimensionType> type;
    private final ChunkGenerator generator;

    public Dimension(Supplier<DimensionType> type, ChunkGenerator generator) {
        this.type = type;
        this.generator = generator;
    }

    public ChunkGenerator func_236064_c_() { return generator; }
}
