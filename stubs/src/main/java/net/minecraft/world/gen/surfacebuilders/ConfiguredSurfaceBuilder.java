// Stand-in for the host game, written from the mod's calls.
package net.minecraft.world.gen.surfacebuilders;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.IChunk;

/**
 * Has no surface-building or seeding methods, unlike the game's class.
 */
public class ConfiguredSurfaceBuilder<SC extends ISurfaceBuilderConfig> {
    public final SurfaceBuilder<SC> field_215417_a;
    public final SC field_215418_b;

    public ConfiguredSurfaceBuilder(SurfaceBuilder<SC> builder, SC config) {
        this.field_215417_a = builder;
        this.field_215418_b = config;
    }

}
