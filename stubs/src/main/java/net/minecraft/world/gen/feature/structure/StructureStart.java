// Stand-in for the host game, written from the mod's calls.
package net.minecraft.world.gen.feature.structure;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.util.SharedSeedRandom;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.util.registry.DynamicRegistries;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.WorldGenRegion;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.NoFeatureConfig;
import net.minecraft.world.gen.feature.template.TemplateManager;

public abstract class StructureStart<C extends IFeatureConfig> {
    public static final StructureStart<?> field_214630_a = new StructureStart<NoFeatureConfig>(null, 0, 0, Boxes.empty(), 0, 0L) {
        @Override public void func_230364_a_(DynamicRegistries registries, ChunkGenerator generator, TemplateManager templates, int chunkX, int chunkZ, Biome biome, NoFeatureConfig config) {}
    };

    private final Structure<C> structure;
    protected final List<StructurePiece> field_75075_a = new ArrayList<StructurePiece>();
    protected MutableBoundingBox field_75074_b;
    private final int chunkX;
    private final int chunkZ;
    private int references;
    protected final SharedSeedRandom field_214631_d;

    public StructureStart(Structure<C> structure, int chunkX, int chunkZ, MutableBoundingBox box, int references, long seed) {
        this.structure = structure;
        this.chunkX = chunkX;
        this.chunkZ = chunkZ;
        this.references = references;
        this.field_75074_b = box;
        this.field_214631_d = new SharedSeedRandom(seed);
        long a = field_214631_d.nextLong();
        long b = field_214631_d.nextLong();
        field_214631_d.setSeed(chunkX * a ^ chunkZ * b ^ seed);
    }

    public abstract void func_230364_a_(DynamicRegistries registries, ChunkGenerator generator, TemplateManager templates, int chunkX, int chunkZ, Biome biome, C config);

    public MutableBoundingBox func_75071_a() { return field_75074_b; }

    public List<StructurePiece> func_186161_c() { return field_75075_a; }

    protected void func_202500_a() {
        MutableBoundingBox box = Boxes.empty();
        for (StructurePiece piece : field_75075_a) Boxes.expand(box, piece.func_74874_b());
        field_75074_b = box;
    }

    /**
     * Keeps pieces whose generation returns false and rebuilds the bounds even when there are no
     * pieces, leaving an empty box; the game removes such pieces and does nothing at all when the
     * list is empty.
     */
    public void func_230366_a_(WorldGenRegion region, StructureManager structures, ChunkGenerator generator, Random random, MutableBoundingBox box, ChunkPos chunk) {
        for (StructurePiece piece : new ArrayList<StructurePiece>(field_75075_a)) {
            if (Boxes.intersects(piece.func_74874_b(), box)) piece.func_230383_a_(region, structures, generator, random, box, chunk);
        }
        func_202500_a();
    }

    public boolean func_75069_d() { return !field_75075_a.isEmpty(); }

    public Structure<C> func_214627_k() { return structure; }
}
