// Stand-in for the host game, written from the mod's calls.
package net.minecraft.world.gen;

import java.util.Random;
import java.util.function.Supplier;

import com.mojang.serialization.Codec;

import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.util.registry.DynamicRegistries;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.provider.BiomeProvider;
import net.minecraft.world.chunk.IChunk;
import net.minecraft.world.gen.feature.StructureFeature;
import net.minecraft.world.gen.feature.structure.StructureManager;
import net.minecraft.world.gen.feature.structure.StructureStart;
import net.minecraft.world.gen.feature.template.TemplateManager;
import net.minecraft.world.gen.settings.DimensionStructuresSettings;
import net.minecraft.world.gen.settings.StructureSeparationSettings;

public abstract class ChunkGenerator {
    protected final BiomeProvider field_222542_c;
    protected final BiomeProvider field_235949_c_;
    private final DimensionStructuresSettings field_235951_f_;
    private final long field_235950_e_;

    public ChunkGenerator(BiomeProvider biomeSource, DimensionStructuresSettings settings) {
        this(biomeSource, biomeSource, settings, 0L);
    }

    public ChunkGenerator(BiomeProvider biomeSource, BiomeProvider runtimeBiomeSource, DimensionStructuresSettings settings, long strongholdSeed) {
        this.field_222542_c = biomeSource;
        this.field_235949_c_ = runtimeBiomeSource;
        this.field_235951_f_ = settings;
        this.field_235950_e_ = strongholdSeed;
    }

    protected abstract Codec<? extends ChunkGenerator> func_230347_a_();

    public abstract ChunkGenerator func_230349_a_(long seed);

    public BiomeProvider func_202090_b() { return field_222542_c; }

    public DimensionStructuresSettings func_235957_b_() { return field_235951_f_; }

    protected Biome biomeOfChunk(int chunkX, int chunkZ) {
        return field_235949_c_.func_225526_b_((chunkX << 2) + 2, 2, (chunkZ << 2) + 2);
    }

    public void func_230351_a_(WorldGenRegion region, StructureManager structureManager) {
        int chunkX = region.func_201679_a();
        int chunkZ = region.func_201680_b();
        int x = chunkX * 16, z = chunkZ * 16;
        BlockPos origin = new BlockPos(x, 0, z);
        // Unlike the game, which reseeds its decoration random with the value computed below, this
        // random keeps the world seed; the value only goes to the biome.
        Random random = new Random(region.func_72905_C());
        long a = random.nextLong() | 1L, b = random.nextLong() | 1L;
        long decorationSeed = x * a + z * b ^ region.func_72905_C();
        MutableBoundingBox box = new MutableBoundingBox(x, 0, z, x + 15, 255, z + 15);
        // Every intersecting start is placed here before the biome's features; the game places
        // structures inside the biome's own pass, stage by stage.
        for (StructureStart<?> start : structureManager.getStarts()) {
            if (net.minecraft.world.gen.feature.structure.Boxes.intersects(start.func_75071_a(), box)) start.func_230366_a_(region, structureManager, this, random, box, new ChunkPos(chunkX, chunkZ));
        }
        biomeOfChunk(chunkX, chunkZ).func_242427_a(structureManager, this, region, decorationSeed, random, origin);
    }

    public abstract void func_225551_a_(WorldGenRegion region, IChunk chunk);

    public void func_242707_a(DynamicRegistries registries, StructureManager structureManager, IChunk chunk, TemplateManager templates, long seed) {
        ChunkPos pos = chunk.func_76632_l();
        Biome biome = biomeOfChunk(pos.field_77276_a, pos.field_77275_b);
        for (Supplier<StructureFeature<?, ?>> supplier : biome.func_242440_e().func_242487_a()) {
            StructureFeature<?, ?> feature = supplier.get();
            if (feature == null) continue;
            StructureSeparationSettings settings = field_235951_f_.func_236197_a_(feature.field_236268_b_);
            if (settings == null) continue;
            StructureStart<?> start = feature.func_242771_a(registries, this, field_222542_c, templates, seed, pos, biome, 0, settings);
            if (start != StructureStart.field_214630_a) structureManager.setStart(pos, start);
        }
    }

    // The server's chunk pipeline for the 3x3 chunks around (chunkX, chunkZ): structure starts (when registries are given),
    // noise, surface, then the centre chunk's decoration when asked.
    public WorldGenRegion generateArea(DynamicRegistries registries, StructureManager structures, long seed, int chunkX, int chunkZ, boolean decorate) {
        java.util.List<IChunk> chunks = new java.util.ArrayList<IChunk>();
        for (int dx = -1; dx <= 1; dx++) for (int dz = -1; dz <= 1; dz++) chunks.add(new net.minecraft.world.chunk.ChunkPrimer(new ChunkPos(chunkX + dx, chunkZ + dz)));
        for (IChunk c : chunks) {
            if (registries != null) func_242707_a(registries, structures, c, new TemplateManager(), seed);
            func_230352_b_(null, structures, c);
        }
        WorldGenRegion region = new WorldGenRegion(seed, field_222542_c, chunks);
        for (IChunk c : chunks) func_225551_a_(region, c);
        if (decorate) func_230351_a_(region, structures);
        return region;
    }

    public int func_230356_f_() { return 63; }

    public abstract void func_230352_b_(IWorld world, StructureManager structureManager, IChunk chunk);

    public abstract int func_222529_a(int x, int z, Heightmap.Type type);

    public abstract IBlockReader func_230348_a_(int x, int z);
}
