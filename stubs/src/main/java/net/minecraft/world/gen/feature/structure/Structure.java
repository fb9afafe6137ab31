// Stand-in for the host game, written from the mod's calls.
package net.minecraft.world.gen.feature.structure;

import java.util.HashMap;
import java.util.Map;

import com.mojang.serialization.Codec;

import net.minecraft.util.SharedSeedRandom;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.util.registry.DynamicRegistries;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.provider.BiomeProvider;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.StructureFeature;
import net.minecraft.world.gen.feature.template.TemplateManager;
import net.minecraft.world.gen.settings.StructureSeparationSettings;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class Structure<C extends IFeatureConfig> extends ForgeRegistryEntry<Structure<?>> {
    public static final Map<String, Structure<?>> field_236365_a_ = new HashMap<String, Structure<?>>();
    public static final Map<Structure<?>, GenerationStage.Decoration> field_236385_u_ = new HashMap<Structure<?>, GenerationStage.Decoration>();

    private final Codec<StructureFeature<C, Structure<C>>> codec;
    private final Codec<C> configCodec;

    public Structure(Codec<C> configCodec) {
        this.configCodec = configCodec;
        // The codec stays null here, where the game builds it from the config codec.
        this.codec = null;
    }

    public static String nameOf(Structure<?> structure) {
        for (Map.Entry<String, Structure<?>> e : field_236365_a_.entrySet()) if (e.getValue() == structure) return e.getKey();
        return String.valueOf(structure.getRegistryName());
    }

    public Codec<C> configCodec() { return configCodec; }

    /**
     * Falls back to surface structures when no step is mapped, where the game's lookup gives null.
     */
    public GenerationStage.Decoration func_236396_f_() {
        GenerationStage.Decoration step = field_236385_u_.get(this);
        return step == null ? GenerationStage.Decoration.SURFACE_STRUCTURES : step;
    }

    public StructureFeature<C, ? extends Structure<C>> func_236391_a_(C config) { return new StructureFeature<C, Structure<C>>(this, config); }

    public final ChunkPos func_236392_a_(StructureSeparationSettings settings, long seed, SharedSeedRandom random, int chunkX, int chunkZ) {
        int spacing = settings.func_236668_a_();
        int separation = settings.func_236671_b_();
        int cellX = Math.floorDiv(chunkX, spacing);
        int cellZ = Math.floorDiv(chunkZ, spacing);
        random.setSeed(cellX * 341873128712L + cellZ * 132897987541L + seed + settings.func_236673_c_());
        int offX, offZ;
        if (func_230365_b_()) {
            offX = random.nextInt(spacing - separation);
            offZ = random.nextInt(spacing - separation);
        } else {
            offX = (random.nextInt(spacing - separation) + random.nextInt(spacing - separation)) / 2;
            offZ = (random.nextInt(spacing - separation) + random.nextInt(spacing - separation)) / 2;
        }
        return new ChunkPos(cellX * spacing + offX, cellZ * spacing + offZ);
    }

    protected boolean func_230365_b_() { return true; }

    protected boolean func_230363_a_(ChunkGenerator generator, BiomeProvider biomeSource, long seed, SharedSeedRandom chunkRandom,
                                     int chunkX, int chunkZ, Biome biome, ChunkPos chunkPos, C config) {
        return true;
    }

    public StructureStart<?> func_242785_a(DynamicRegistries registries, ChunkGenerator generator, BiomeProvider biomeSource, TemplateManager templates,
                                           long seed, ChunkPos pos, Biome biome, int references, SharedSeedRandom random,
                                           StructureSeparationSettings settings, C config) {
        ChunkPos candidate = func_236392_a_(settings, seed, random, pos.field_77276_a, pos.field_77275_b);
        if (pos.field_77276_a == candidate.field_77276_a && pos.field_77275_b == candidate.field_77275_b
                && func_230363_a_(generator, biomeSource, seed, random, pos.field_77276_a, pos.field_77275_b, biome, candidate, config)) {
            StructureStart<C> start = func_214557_a().create(this, pos.field_77276_a, pos.field_77275_b, Boxes.empty(), references, seed);
            start.func_230364_a_(registries, generator, templates, pos.field_77276_a, pos.field_77275_b, biome, config);
            if (start.func_75069_d()) return start;
        }
        return StructureStart.field_214630_a;
    }

    public abstract IStartFactory<C> func_214557_a();

    public interface IStartFactory<C extends IFeatureConfig> {
        StructureStart<C> create(Structure<C> structure, int chunkX, int chunkZ, MutableBoundingBox box, int references, long seed);
    }
}
