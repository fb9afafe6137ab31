/*
 * Builds the surface of a column with the default builder, first swapping sand-topped configs for
 * upgrade grass and dirt. It then runs the default builder again with the upgrade config. Finally
 * it re-stages the block just below the reported height with 2D simplex noise, so dig stages vary
 * smoothly across the terrain. The noise generator is static and shared by all instances, and it
 * is rebuilt whenever the world seed changes.
 */
package net.tallenex.tallenex;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.IChunk;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.gen.SimplexNoiseGenerator;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;

public class UpgradeSurfaceBuilder extends SurfaceBuilder<SurfaceBuilderConfig> {

    /**
     * Holds the seed used to build the noise; -1 together with the null check forces creation on
     * first use.
     */
    private static SimplexNoiseGenerator noise;
    private static long lastSeed = -1;

    public UpgradeSurfaceBuilder() { 
        super(SurfaceBuilderConfig.field_237203_a_); 
    }

    @Override
    public void func_205610_a_(Random random, IChunk chunk, Biome biome, int x, int z, int height, 
                             double noiseValue, BlockState defaultBlock, BlockState defaultFluid, 
                             int seaLevel, long seed, SurfaceBuilderConfig config) {
        
        SurfaceBuilderConfig finalConfig = config;
        
        // A config whose top is upgrade sand or vanilla sand is replaced with upgrade grass on top
        // and upgrade dirt below.
        if (config.func_204108_a().func_203425_a(ModBlocks.UPGRADE_SAND.get()) || 
            config.func_204108_a().func_177230_c() == Blocks.field_150354_m) {
            
            finalConfig = new SurfaceBuilderConfig(
                ModBlocks.UPGRADE_GRASS.get().func_176223_P(),
                ModBlocks.UPGRADE_DIRT.get().func_176223_P(),
                ModBlocks.UPGRADE_DIRT.get().func_176223_P()
            );
        }

        SurfaceBuilder.field_215396_G.func_205610_a_(random, chunk, biome, x, z, height, 
                                                   noiseValue, defaultBlock, defaultFluid, 
                                                   seaLevel, seed, finalConfig);

        // Rebuilding only on a seed change keeps one generator per world seed, so the same x and z
        // always give the same noise.
        if (lastSeed != seed || noise == null) {
            noise = new SimplexNoiseGenerator(new Random(seed));
            lastSeed = seed;
        }

        SurfaceBuilderConfig upgradeConfig = new SurfaceBuilderConfig(
            ModBlocks.UPGRADE_GRASS.get().func_176223_P(),
            ModBlocks.UPGRADE_DIRT.get().func_176223_P(),
            ModBlocks.UPGRADE_DIRT.get().func_176223_P()
        );
        
        SurfaceBuilder.field_215396_G.func_205610_a_(random, chunk, biome, x, z, height, 
                                                   noiseValue, defaultBlock, defaultFluid, 
                                                   seaLevel, seed, upgradeConfig);

        // The x and z values are world coordinates; masking with 15 turns them into coordinates
        // inside the chunk.
        int surfaceY = chunk.func_201576_a(Heightmap.Type.WORLD_SURFACE_WG, x & 15, z & 15);
        if (surfaceY > 0) {
            // Only columns with a positive height are touched, so pos is never below y 0.
            BlockPos pos = new BlockPos(x & 15, surfaceY - 1, z & 15);
            BlockState currentState = chunk.func_180495_p(pos);
            
            // Noise is sampled at 0.05 of world coordinates, so stage patches span roughly tens of
            // blocks.
            double realNoise = noise.func_151605_a(x * 0.05, z * 0.05);
            
            BlockState newState = transformBlock(currentState, realNoise);
            // Block states are shared instances, so an identity check is enough to skip writes
            // when transformBlock changed nothing.
            if (newState != currentState) {
                chunk.func_177436_a(pos, newState, false);
            }
        }
    }

    private BlockState transformBlock(BlockState state, double noiseVal) {
        // Maps noise from -1..1 onto 0..1. For example, noise 0.6 gives factor 0.8.
        double factor = (noiseVal + 1.0) / 2.0;

        if (state.func_203425_a(Blocks.field_196658_i) || 
            state.func_203425_a(Blocks.field_150354_m) || state.func_203425_a(ModBlocks.UPGRADE_GRASS.get())) {
            
            // Grass-like tops get stage 1 only when factor is above 0.7, that is noise above 0.4;
            // otherwise they stay full at stage 0.
            int stage = factor > 0.7 ? 1 : 0; 
            return ModBlocks.UPGRADE_GRASS.get().func_176223_P().func_206870_a(UpgradeBaseBlock.STAGE, stage);
        }
        
        if (state.func_203425_a(Blocks.field_150346_d) || state.func_203425_a(ModBlocks.UPGRADE_DIRT.get())) {
            // Dirt stage spreads over 0 to 3. Factor 0.8 gives (int)3.12, which is stage 3. Even
            // factor 1.0 gives 3.9, which is 3, so stage 4 is never produced.
            int stage = (int)(factor * 3.9);
            return ModBlocks.UPGRADE_DIRT.get().func_176223_P().func_206870_a(UpgradeBaseBlock.STAGE, stage);
        }

        if (state.func_203425_a(ModBlocks.UPGRADE_SAND.get())) {
            // Upgrade sand left on the surface always becomes full upgrade grass.
            return ModBlocks.UPGRADE_GRASS.get().func_176223_P().func_206870_a(UpgradeBaseBlock.STAGE, 0);
        }

        return state;
    }
}
