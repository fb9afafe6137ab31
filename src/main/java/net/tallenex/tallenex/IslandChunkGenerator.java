/*
 * Builds a world of raised islands separated by a meandering grid of carved channels, with lava
 * filling the channels low down, and then dresses the exposed stone and decorates the surface.
 * func_230352_b_ writes the raw column shape into each chunk: stone, lava, a magma core and air.
 * func_225551_a_ then scans each column downward and replaces stone layers by their depth below a
 * gap. func_230351_a_ reads the surface heightmap and places ponds and biome-dependent trees, but
 * only on UPGRADE_GRASS, which in this class is placed only by the surface pass. All noise comes
 * from one generator seeded with a fixed constant, so the world seed changes terrain only through
 * coordinate offsets and per-chunk randoms.
 */
package net.tallenex.tallenex;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.LeavesBlock;
import net.minecraft.util.SharedSeedRandom;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.util.registry.DynamicRegistries;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.provider.BiomeProvider;
import net.minecraft.world.chunk.IChunk;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.gen.ImprovedNoiseGenerator;
import net.minecraft.world.gen.WorldGenRegion;
import net.minecraft.world.gen.feature.structure.StructureManager;
import net.minecraft.world.gen.feature.template.TemplateManager;
import net.minecraft.world.gen.settings.DimensionStructuresSettings;

/**
 * CODEC reads and writes the biome source, the seed and the structure settings, and its apply step
 * passes them to the constructor in that same order.
 */
public class IslandChunkGenerator extends ChunkGenerator {
    // ISLAND
    public static final Codec<IslandChunkGenerator> CODEC = RecordCodecBuilder.create(instance ->
            instance.group(
                    BiomeProvider.field_235202_a_.fieldOf("biome_source").forGetter(ChunkGenerator::func_202090_b),
                    Codec.LONG.fieldOf("seed").stable().forGetter(gen -> gen.seed),
                    DimensionStructuresSettings.field_236190_a_.fieldOf("structures").forGetter(IslandChunkGenerator::getStructuresSettings)
            ).apply(instance, instance.stable(IslandChunkGenerator::new)));
    /**
     * Kept on this class so getStructuresSettings can hand it back to CODEC and to func_230349_a_.
     */
    private final DimensionStructuresSettings structuresSettings;
    /**
     * Read by the shape pass to derive its coordinate offsets, so two generators with the same
     * seed give identical terrain.
     */
    private final long seed;
    private final Random random;
    /**
     * Every noise sample in the class uses this one generator; because it is seeded with the
     * constant 42, the raw noise field is the same in every world.
     */
    private final ImprovedNoiseGenerator noiseGenerator;

    /**
     * The parameter order must match the field order in CODEC's group, or deserialization would
     * bind values to the wrong parameters.
     */
    public IslandChunkGenerator(BiomeProvider biomeProvider, long seed, DimensionStructuresSettings structuresSettings) {
        super(biomeProvider, structuresSettings);
        this.noiseGenerator = new ImprovedNoiseGenerator(new Random(42));
        this.seed = seed;
        this.random = new Random(seed);
        this.structuresSettings = structuresSettings;
    }

    private BiomeProvider getCustomBiomeSource() {
        return this.field_222542_c;
    }

    private static final int LAVA_LEVEL = 20;
    /**
     * func_222529_a reports this value as the height of every column, whatever the terrain
     * actually built there.
     */
    private static final int ISLAND_TOP = 70;
    private static final int CELL_SIZE = 300;

    // DECORATION
    @Override
    public void func_230351_a_(WorldGenRegion region, StructureManager structureManager) {
        // The superclass step runs first, and the ponds and trees below are then placed on top of
        // its result.
        super.func_230351_a_(region, structureManager);

        // These are chunk coordinates rather than block coordinates; the code below multiplies
        // them by 16 with << 4.
        int chunkX = region.func_201679_a();
        int chunkZ = region.func_201680_b();

        // =====================================================
        // 1. POND LOGIC
        int gridSize = 6;
        // Chunks are grouped into 6x6 regions, and floorDiv keeps negative chunks in the correct
        // region: chunkX -1 gives regionX -1 rather than 0.
        int regionX = Math.floorDiv(chunkX, gridSize);
        int regionZ = Math.floorDiv(chunkZ, gridSize);
        // Every chunk in the same region seeds this identically, so they all replay the same draws
        // and agree on which chunks win a pond.
        Random regionRand = new Random((regionX * 341873128712L) + (regionZ * 132897987541L) + region.func_72905_C());

        // Each region gets one or two pond candidates, and two candidates may land on the same
        // chunk.
        int pondsInRegion = 1 + regionRand.nextInt(2);
        boolean isWinningChunk = false;
        int winningRadius = 2;

        // Draws before a match are the same for every chunk in the region; the size roll happens
        // only in the matching chunk, after which the loop stops.
        for (int i = 0; i < pondsInRegion; i++) {
            int targetChunkX = regionX * gridSize + regionRand.nextInt(gridSize);
            int targetChunkZ = regionZ * gridSize + regionRand.nextInt(gridSize);

            if (chunkX == targetChunkX && chunkZ == targetChunkZ) {
                isWinningChunk = true;
                float sizeRoll = regionRand.nextFloat();
                // Below 0.10 the radius is 7 to 9, below 0.30 it is 4 or 5, and otherwise it is 2
                // or 3; for example, a roll of 0.25 with nextInt(2) returning 1 gives radius 5.
                if (sizeRoll < 0.10f) winningRadius = 7 + regionRand.nextInt(3);
                else if (sizeRoll < 0.30f) winningRadius = 4 + regionRand.nextInt(2);
                else winningRadius = 2 + regionRand.nextInt(2);
                break;
            }
        }

        if (isWinningChunk) {
            SharedSeedRandom seedRandom = new SharedSeedRandom();
            // Adding 9876 to the seed keeps pond placement from repeating the draws of treeRandom,
            // which is seeded from the same chunk coordinates.
            seedRandom.func_202426_b(region.func_72905_C() + 9876, chunkX, chunkZ);

            // The centre's local offset falls between margin and 15 - margin, so radius 2 gives
            // offsets 3 to 12 and the sand ring stays in the chunk; from radius 7 the bound drops
            // to 1, the centre sits at offset margin, and the basin reaches past the chunk edge.
            int margin = winningRadius + 1;
            int pondX = (chunkX << 4) + margin + seedRandom.nextInt(Math.max(1, 16 - (margin * 2)));
            int pondZ = (chunkZ << 4) + margin + seedRandom.nextInt(Math.max(1, 16 - (margin * 2)));

            int surfaceY = region.func_201676_a(net.minecraft.world.gen.Heightmap.Type.WORLD_SURFACE_WG, pondX, pondZ);
            // One below the heightmap value is the top block of the column, and it must be custom
            // grass before a pond is dug.
            BlockPos pondPos = new BlockPos(pondX, surfaceY - 1, pondZ);

            if (region.func_180495_p(pondPos).func_177230_c() == ModBlocks.UPGRADE_GRASS.get()) {
                generateSmallPond(region, pondPos, seedRandom, winningRadius);
            }
        }
        // =====================================================


        // =====================================================
        // 2. TREE & VEGETATION LOGIC
        SharedSeedRandom treeRandom = new SharedSeedRandom();
        // The same seed and chunk coordinates always give the same tree draws, and these draws are
        // consumed in column order.
        treeRandom.func_202426_b(region.func_72905_C(), chunkX, chunkZ);

        BlockPos.Mutable pos = new BlockPos.Mutable();
        // Use the center of the chunk for a rough biome check
        BlockPos centerPos = new BlockPos((chunkX << 4) | 8, 0, (chunkZ << 4) | 8);
        // One biome name, taken at the chunk centre, picks the tree rule for every column, so
        // columns near a biome border follow the centre's biome.
        String biomeName = region.func_226691_t_(centerPos).getRegistryName() != null ?
                region.func_226691_t_(centerPos).getRegistryName().func_110623_a() : "";

        // We loop inside a central square radius to avoid edge clipping issues
        for (int x = 4; x < 12; x++) {
            for (int z = 4; z < 12; z++) {
                int blockX = (chunkX << 4) + x;
                int blockZ = (chunkZ << 4) + z;

                int surfaceY = region.func_201676_a(net.minecraft.world.gen.Heightmap.Type.WORLD_SURFACE_WG, blockX, blockZ);
                // pos is the first block above the surface, and the check below reads the block
                // under it.
                pos.func_181079_c(blockX, surfaceY, blockZ);

                // Only plant on the custom grass
                if (region.func_180495_p(pos.func_177977_b()).func_177230_c() == ModBlocks.UPGRADE_GRASS.get()) {

                    // This sample has no seed offset, so tree clustering follows the same pattern
                    // in every world.
                    double treeNoise = noiseGenerator.func_215456_a(blockX * 0.05, blockZ * 0.05, 0, 0, 0);

                    // Forest columns need noise above -0.1 and a 2% roll; with all 64 columns
                    // passing the noise test, that averages 1.28 trees per chunk.
                    if (biomeName.contains("forest")) {
                        if (treeNoise > -0.1 && treeRandom.nextFloat() < 0.02f) {

                            // 30% chance for a Large Poplar, 70% for a small Green Tree
                            if (treeRandom.nextFloat() < 0.30f) {
                                // nextInt(8) yields 0 to 7, so the trunk is 10 to 17 blocks tall.
                                int height = 10 + treeRandom.nextInt(8); // Height between 10-17
                                generatePoplarTree(region, pos.func_185334_h(), treeRandom, height);
                            } else {
                                generateGreenTree(region, pos.func_185334_h(), treeRandom, false);
                            }
                        }
                    } else if (biomeName.contains("plains")) {
                        // Plains need both high noise and a 0.3% roll, so their trees are rare and
                        // clumped in the noise peaks.
                        if (treeNoise > 0.7 && treeRandom.nextFloat() < 0.003f) {
                            generateGreenTree(region, pos.func_185334_h(), treeRandom, false);
                        }
                    } else if (biomeName.contains("dunes")) {
                        if (treeNoise > 0.4 && treeRandom.nextFloat() < 0.01f) {
                            generateComplexDryTree(region, pos.func_185334_h(), treeRandom);
                        }
                    }
                }
            }
        }
        // =====================================================
    }

    /**
     * CODEC and func_230349_a_ read the stored settings through this getter.
     */
    public DimensionStructuresSettings getStructuresSettings() {
        return structuresSettings;
    }

    // TERRAIN SHAPE

    @Override
    protected Codec<? extends ChunkGenerator> func_230347_a_() {
        return CODEC;
    }

    /**
     * The biome source is rebuilt for the new seed, while the structure settings are carried over
     * unchanged.
     */
    @Override
    public ChunkGenerator func_230349_a_(long newSeed) {
        // Pass the fields from THIS instance into the new one
        return new IslandChunkGenerator(
                this.field_222542_c.func_230320_a_(newSeed),
                newSeed,
                this.getStructuresSettings()
        );
    }

    @Override
    public void func_230352_b_(IWorld world, StructureManager structureManager, IChunk chunk) {
        ChunkPos chunkPos = chunk.func_76632_l();
        int startX = chunkPos.func_180334_c();
        // startX and startZ are block coordinates, because the local loop index is added to them
        // directly.
        int startZ = chunkPos.func_180333_d();

        SharedSeedRandom random = new SharedSeedRandom();
        // This random is seeded only from the chunk's two coordinates, not from seed, so the
        // jitter on lava pillars repeats across worlds.
        random.func_202422_a(chunkPos.field_77276_a, chunkPos.field_77275_b);

        // SEED-BASED OFFSETS
        double seedOffsetX = new Random(seed).nextDouble() * 100000;
        // Each offset lies in [0, 100000); XOR-ing the seed with a constant gives the Z axis a
        // different offset from the X axis.
        double seedOffsetZ = new Random(seed ^ 0x55555555L).nextDouble() * 100000;

        // Constants
        final int LAVA_LEVEL = 30;
        BlockState stone = Blocks.field_150348_b.func_176223_P();
        BlockState lava = Blocks.field_150353_l.func_176223_P();
        BlockState air = Blocks.field_150350_a.func_176223_P();
        BlockState magma = Blocks.field_196814_hQ.func_176223_P();
        BlockState redstoneBlock = Blocks.field_150402_ci.func_176223_P();

        BlockPos.Mutable pos = new BlockPos.Mutable();

        for (int x = 0; x < 16; x++) {
            for (int z = 0; z < 16; z++) {
                int globalX = startX + x;
                int globalZ = startZ + z;

                // 1. DOMAIN WARPING
                double sX = globalX + seedOffsetX;
                double sZ = globalZ + seedOffsetZ;

                // Warp the coordinates using noise
                double distortion = noiseGenerator.func_215456_a(sX * 0.05, sZ * 0.05, 0, 0, 0) * 12.0;
                double noisyX = sX + distortion;
                double noisyZ = sZ + distortion;

                // 2. VOLCANIC CALDERAS (Meandering Grid)
                boolean isCut = isCarvedOutNoisy(noisyX, noisyZ);

                // 3. MOUNTAIN HEIGHT
                double baseline = 40.0;
                // The mask is zero wherever this broad noise is 0.2 or lower, which leaves flat
                // land there; for example, noise 0.5 gives a mask of 0.6.
                double mask = noiseGenerator.func_215456_a(sX * 0.005, sZ * 0.005, 0, 0, 0) - 0.2;
                mask = Math.max(0.0, mask * 2.0);
                double mountainNoise = noiseGenerator.func_215456_a(sX * 0.01, sZ * 0.01, 0, 0, 0) * 45.0;
                // With mask 0.6 and mountain noise 0.67 * 45 = 30, the top is 40 + 18 = 58;
                // negative mountain noise pushes the top below 40, and the int cast truncates
                // toward zero.
                int currentIslandTop = (int) (baseline + (mountainNoise * mask));

                for (int y = 0; y <= 255; y++) {
                    pos.func_181079_c(x, y, z);

                    // UNDERGROUND (0 to 30)
                    if (y <= LAVA_LEVEL) {
                        if (isCut) {
                            // LAVA SEA IN THE CUTS
                            double pillarNoise = noiseGenerator.func_215456_a(sX * 0.2, sZ * 0.2, 0, 0, 0);
                            // The threshold moves between 0.72 and 0.77 on every block, which
                            // roughens the pillar edges; changing the loop order would change
                            // which blocks become pillars.
                            if (pillarNoise > 0.72 + (random.nextFloat() * 0.05)) {
                                chunk.func_177436_a(pos, stone, false);
                            } else {
                                chunk.func_177436_a(pos, lava, false);
                            }
                        } else {
                            chunk.func_177436_a(pos, stone, false);
                        }
                    }

                    // ISLAND SHELL (30 up to Surface)
                    else if (y <= currentIslandTop) {
                        if (isCut) {
                            // STONE ARCHES/INTACT ISLANDS LOW DOWN
                            double pillarNoise = noiseGenerator.func_215456_a(sX * 0.2, sZ * 0.2, 0, 0, 0);
                            // Inside channels, stone remains only where pillar noise is high and y
                            // is below 45, which forms low shelves just above the lava.
                            if (pillarNoise > 0.75 && y < 45) {
                                // Intact stone island floating close to lava
                                chunk.func_177436_a(pos, stone, false);
                            } else {
                                chunk.func_177436_a(pos, air, false);
                            }
                        } else {
                            // VOLCANIC ISLAND CONES
                            double vScale = Math.pow((double)(y - LAVA_LEVEL) / (currentIslandTop - LAVA_LEVEL), 0.5);
                            if (getDistanceToEdgeNoisy(noisyX, noisyZ) < 15.0 * (1.0 - vScale)) {
                                chunk.func_177436_a(pos, air, false);
                            } else {
                                // FILL PROGRESSION
                                int depthFromTop = currentIslandTop - y;
                                if (depthFromTop < 20) {
                                    chunk.func_177436_a(pos, stone, false);
                                } else {
                                    chunk.func_177436_a(pos, magma, false); // Core
                                }
                            }
                        }
                    }

                    // AIR STREAK
                    else if (y < 64) {
                        chunk.func_177436_a(pos, air, false);
                    }
                }
            } // end z
        } // end x
    }

    /**
     * Dense noise, shifted and halved, gives a multiplier from 1 to 7; dividing the coordinates by
     * it stretches each 150-wide cell, and multiplying the offset back restores world scale. For
     * example, density 0.5 gives 0.0625 * 6 + 1 = 1.375.
     */
    private boolean isCarvedOutNoisy(double x, double z) {
        double densityNoise = noiseGenerator.func_215456_a(x * 0.0005, z * 0.0005, 0, 0, 0);
        densityNoise = (densityNoise + 1.0) / 2.0;
        double multiplier = Math.pow(densityNoise, 4.0) * 6.0 + 1.0;

        double distortedX = x / multiplier;
        double distortedZ = z / multiplier;

        int spacing = 150;
        // Negative coordinates give negative remainders, and abs measures them from zero, so the
        // band on each zero line is twice as wide.
        double lx = Math.abs(distortedX % spacing) * multiplier;
        double lz = Math.abs(distortedZ % spacing) * multiplier;

        // Stable hashing for cell width
        long cellX = (long) Math.floor(distortedX / spacing);
        long cellZ = (long) Math.floor(distortedZ / spacing);
        // The hash yields widths from 4 to 25; for example, cell (2, 3) gives 65 % 22 = 21, so the
        // width is 25.
        int width = 4 + (Math.abs((int)((cellX * 31) + cellZ)) % 22);

        return (lx < width) || (lz < width);
    }

    /**
     * This must repeat the warp in isCarvedOutNoisy exactly; it returns the distance to the nearer
     * grid line, not to the edge of the carved band.
     */
    private double getDistanceToEdgeNoisy(double x, double z) {
        double densityNoise = noiseGenerator.func_215456_a(x * 0.0005, z * 0.0005, 0, 0, 0);
        densityNoise = (densityNoise + 1.0) / 2.0;
        double multiplier = Math.pow(densityNoise, 4.0) * 6.0 + 1.0;

        double distortedX = x / multiplier;
        double distortedZ = z / multiplier;

        int spacing = 150;
        double lx = Math.abs(distortedX % spacing) * multiplier;
        double lz = Math.abs(distortedZ % spacing) * multiplier;
        return Math.min(lx, lz);
    }

    @Override
    public void func_225551_a_(WorldGenRegion region, IChunk chunk) {
        // The scan below stops above this level, so columns at 30 and lower keep their shape-pass
        // blocks.
        final int LAVA_LEVEL = 30;
        final BlockState grass = ModBlocks.UPGRADE_GRASS.get().func_176223_P();
        final BlockState dirt = ModBlocks.UPGRADE_DIRT.get().func_176223_P();
        final BlockState sand = ModBlocks.UPGRADE_SAND.get().func_176223_P();
        final BlockState gravel = Blocks.field_150351_n.func_176223_P();
        final BlockState customStone = Blocks.field_150348_b.func_176223_P();

        // THE COLUMN SCAN (Grass, Dirt, and Surface Details)
        // We use the accurate Region Biome check here
        int chunkX = chunk.func_76632_l().func_180334_c();
        int chunkZ = chunk.func_76632_l().func_180333_d();
        BlockPos.Mutable pos = new BlockPos.Mutable();

        for (int x = 0; x < 16; x++) {
            for (int z = 0; z < 16; z++) {
                int globalX = chunkX + x;
                int globalZ = chunkZ + z;

                // Accurate Biome query
                Biome biome = region.func_226691_t_(pos.func_181079_c(globalX, 0, globalZ));

                double cliffNoise = noiseGenerator.func_215456_a(globalX * 0.1, globalZ * 0.1, 0, 0, 0);
                int depth = 0;

                // depth counts stone blocks since the last block that passes func_196958_f, so
                // every layer below such a gap, such as a floating shelf, gets its own top
                // coating.
                for (int y = 255; y > LAVA_LEVEL; y--) {
                    pos.func_181079_c(x, y, z);
                    BlockState currentState = chunk.func_180495_p(pos);

                    if (currentState.func_196958_f()) {
                        depth = 0;
                        continue;
                    }

                    // Only this stone state is replaced, and only stone advances depth, so magma
                    // neither counts toward depth nor resets it.
                    if (currentState.func_177230_c() == net.minecraft.block.Blocks.field_150348_b) {
                        if (depth == 0) {
                            // The top layer becomes gravel at y 34 or lower, then gravel or stone
                            // on cliff noise above 0.8 or 0.6, then sand in desert-category
                            // biomes, and grass everywhere else.
                            if (y <= LAVA_LEVEL + 4) {
                                chunk.func_177436_a(pos, gravel, false);
                            } else if (cliffNoise > 0.6) {
                                chunk.func_177436_a(pos, (cliffNoise > 0.8) ? gravel : customStone, false);
                            } else if (biome.func_201856_r() == Biome.Category.DESERT) {
                                chunk.func_177436_a(pos, sand, false);
                            } else {
                                chunk.func_177436_a(pos, grass, false);
                            }
                        } else if (depth < 4) {
                            // The next three blocks become dirt, except near the lava or under
                            // cliffs, where they become stone.
                            if (y > LAVA_LEVEL + 4 && !(cliffNoise > 0.6)) {
                                chunk.func_177436_a(pos, dirt, false);
                            } else {
                                chunk.func_177436_a(pos, customStone, false);
                            }
                        } else {
                            chunk.func_177436_a(pos, customStone, false);
                        }
                        depth++;
                    }
                }
            }
        }
    }

    @Override
    public void func_242707_a(DynamicRegistries registries, StructureManager structureManager, IChunk chunk, TemplateManager templateManager, long seed) {
        super.func_242707_a(registries, structureManager, chunk, templateManager, seed);
    }

    @Override
    public int func_222529_a(int x, int z, Heightmap.Type heightmapType) {
        // The value is the same for every column and every heightmap type.
        return ISLAND_TOP; // Return the top of the island
    }

    @Override
    public IBlockReader func_230348_a_(int x, int z) {
        // No base column is provided.
        return null;
    }

    private void generatePoplarTree(WorldGenRegion region, BlockPos pos, Random rand, int height) {
        BlockState trunk = ModBlocks.POPLAR_LOG.get().func_176223_P();
        BlockState leaf = Blocks.field_196647_Y.func_176223_P().func_206870_a(LeavesBlock.field_208495_b, true);

        // 1. Generate the Stem
        for (int i = 0; i < height; i++) {
            // pos itself holds the first log, so the trunk occupies pos through pos + height - 1.
            region.func_180501_a(pos.func_177981_b(i), trunk, 16);
        }

        // 2. Generate the Canopy
        int canopyRadius = 1;
        // Leaves begin 3 or 4 blocks up and run to height + 1.
        int startLeaves = 3 + rand.nextInt(2); // Leaves start partway up the trunk

        for (int y = startLeaves; y <= height + 1; y++) {
            // Below height, each leaf layer is a plus shape with its corners skipped; from height
            // upward it is a single block above the trunk.
            int radius = (y > height - 1) ? 0 : canopyRadius; // Tapers at the very top

            for (int x = -radius; x <= radius; x++) {
                for (int z = -radius; z <= radius; z++) {
                    // Create a rough circular canopy
                    if (Math.abs(x) == radius && Math.abs(z) == radius && radius > 0) continue;

                    BlockPos leafPos = pos.func_177982_a(x, y, z);
                    // Leaves go only into blocks passing func_196958_f, so logs and existing
                    // blocks stay.
                    if (region.func_180495_p(leafPos).func_196958_f()) {
                        region.func_180501_a(leafPos, leaf, 16);
                    }
                }
            }
        }
    }

    private void generateGreenTree(WorldGenRegion region, BlockPos pos, Random rand, boolean giant) {
        // The height is 4 to 6, or 10 to 14 when giant; every call in this class passes false.
        int height = giant ? 10 + rand.nextInt(5) : 4 + rand.nextInt(3);
        BlockState trunk = Blocks.field_196617_K.func_176223_P();
        BlockState leaf = Blocks.field_196642_W.func_176223_P();

        for (int i = 0; i < height; i++) {
            region.func_180501_a(pos.func_177981_b(i), trunk, 16);
        }

        int leafRadius = 2;
        // The lower layers form a 5x5 square without corners, and the top two are full 3x3
        // squares, because corners are skipped only at radius 2.
        for (int y = height - 3; y <= height + 1; y++) {
            int currentRadius = (y > height - 1) ? 1 : leafRadius;
            for (int x = -currentRadius; x <= currentRadius; x++) {
                for (int z = -currentRadius; z <= currentRadius; z++) {
                    if (Math.abs(x) == currentRadius && Math.abs(z) == currentRadius && currentRadius > 1) continue;
                    BlockPos leafPos = pos.func_177982_a(x, y, z);
                    if (region.func_180495_p(leafPos).func_196958_f()) {
                        region.func_180501_a(leafPos, leaf, 16);
                    }
                }
            }
        }
    }

    private void generateComplexDryTree(WorldGenRegion region, BlockPos pos, Random rand) {
        // The trunk is 3 to 5 logs, and each step moves up one block and drifts -1 to 1 on x and
        // z.
        int height = 3 + rand.nextInt(3);
        BlockState trunk = Blocks.field_196617_K.func_176223_P();
        BlockPos current = pos;

        // Main vertical segments with slight bends
        for (int i = 0; i < height; i++) {
            region.func_180501_a(current, trunk, 16);
            // Move up one block and shift sideways by up to one block
            current = current.func_177984_a().func_177982_a(rand.nextInt(3) - 1, 0, rand.nextInt(3) - 1);
        }

        // Random dead branches in 3 directions
        for(int branch = 0; branch < 3; branch++) {
            // Each branch goes next to the block above the last log, at the same y or one lower,
            // and two branches may overlap.
            BlockPos bPos = current.func_177982_a(rand.nextInt(3) - 1, -rand.nextInt(2), rand.nextInt(3) - 1);
            region.func_180501_a(bPos, trunk, 16);
        }
    }

    private void generateSmallPond(WorldGenRegion region, BlockPos center, Random rand, int radius) {
        BlockState water = Blocks.field_150355_j.func_176223_P();
        BlockState sand = ModBlocks.UPGRADE_SAND.get().func_176223_P();
        BlockState air = Blocks.field_150350_a.func_176223_P();

        // Depth: If radius is large (big pond), go deeper
        int depthMax = (radius > 4) ? 3 : 2;

        for (int x = -radius - 1; x <= radius + 1; x++) {
            for (int z = -radius - 1; z <= radius + 1; z++) {
                for (int y = -depthMax; y <= 2; y++) {
                    // Noise-based distance for "bumpy" pond edges
                    double dist = Math.sqrt(x * x + (y * 2.0) * (y * 2.0) + z * z);
                    // The jitter consumes one draw per cell in a fixed order from the same random
                    // that placed the pond.
                    dist += rand.nextDouble() * 0.3; // Edge roughness

                    BlockPos pos = center.func_177982_a(x, y, z);

                    if (dist <= radius) {
                        if (y <= 0) {
                            // Water at the deepest levels and up to surface
                            region.func_180501_a(pos, water, 16);
                        } else {
                            // Air above for the "shallow" part of the dish
                            region.func_180501_a(pos, air, 16);
                        }
                    } else if (dist <= radius + 1.2) {
                        // The ring just outside the water
                        if (region.func_180495_p(pos).func_196958_f() || region.func_180495_p(pos).func_177230_c() == Blocks.field_150355_j) continue;

                        // Sand for the first ring
                        region.func_180501_a(pos, sand, 16);
                    }
                }
            }
        }
    }
}
