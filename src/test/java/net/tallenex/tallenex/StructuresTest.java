/*
 * Checks world generation of the house and mag structures. It covers their registry names, their
 * spacing in every registered noise settings entry and in the generator of the mod's world type,
 * and where a house built from its template pool lands. The test registers a one-piece start pool
 * in a fresh set of dynamic registries and asks the house structure for its chunk in region 0, 0
 * with seed 7. It then generates that area and reads back the single placed piece.
 */
package net.tallenex.tallenex;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Collections;
import java.util.Map;
import java.util.Random;

import com.mojang.serialization.Lifecycle;

import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.SharedSeedRandom;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.util.registry.DynamicRegistries;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.DimensionSettings;
import net.minecraft.world.gen.WorldGenRegion;
import net.minecraft.world.gen.feature.jigsaw.JigsawPattern;
import net.minecraft.world.gen.feature.jigsaw.JigsawPiece;
import net.minecraft.world.gen.feature.structure.Structure;
import net.minecraft.world.gen.feature.structure.StructureManager;
import net.minecraft.world.gen.feature.structure.StructurePiece;
import net.minecraft.world.gen.feature.structure.StructureStart;
import net.minecraft.world.gen.feature.template.TemplateManager;
import net.minecraft.world.gen.settings.DimensionStructuresSettings;
import net.minecraft.world.gen.settings.StructureSeparationSettings;
import net.minecraftforge.fml.loading.StandInLauncher;
import org.junit.jupiter.api.Test;

class StructuresTest {

    /**
     * Compares spacing, separation and salt for both structures as integer triples: house 10, 5
     * and mag 22, 8, with a fixed salt each.
     */
    private static void assertSpacing(DimensionStructuresSettings settings) {
        StructureSeparationSettings house = settings.func_236197_a_(ModStructures.HOUSE.get());
        StructureSeparationSettings mag = settings.func_236197_a_(ModStructures.MAG.get());
        assertArrayEquals(new int[]{10, 5, 123456789}, new int[]{house.func_236668_a_(), house.func_236671_b_(), house.func_236673_c_()});
        assertArrayEquals(new int[]{22, 8, 987654321}, new int[]{mag.func_236668_a_(), mag.func_236671_b_(), mag.func_236673_c_()});
    }

    @Test
    void housesAndShopsAreSpacedNamedAndStartFromTheirPool() {
        StandInLauncher.load();
        // Configured structures must be registered under these exact ids.
        assertSame(ModStructures.CONFIGURED_HOUSE, WorldGenRegistries.field_243654_f.func_82594_a(new ResourceLocation("tallenex:house_configured")));
        assertSame(ModStructures.CONFIGURED_MAG, WorldGenRegistries.field_243654_f.func_82594_a(new ResourceLocation("tallenex:mag_configured")));
        // The name map must return these structure instances for their names.
        assertSame(ModStructures.HOUSE.get(), Structure.field_236365_a_.get("tallenex:house"));
        assertSame(ModStructures.MAG.get(), Structure.field_236365_a_.get("tallenex:mag"));
        // A non-empty check, so the loop below cannot pass without checking anything.
        assertFalse(WorldGenRegistries.field_243658_j.func_239659_c_().isEmpty());
        for (Map.Entry<RegistryKey<DimensionSettings>, DimensionSettings> e : WorldGenRegistries.field_243658_j.func_239659_c_()) {
            assertSpacing(e.getValue().func_236108_a_());
        }

        // The same seed is used to build the generator, choose the chunk and generate it, so all
        // three agree.
        long seed = 7L;
        DynamicRegistries.Impl registries = DynamicRegistries.func_239770_b_();
        // Built with the biome registry, a null argument and an empty string as the last argument.
        ChunkGenerator gen = ModWorldTypes.FRACTURED_WORLD.get().createChunkGenerator(registries.func_243612_b(Registry.field_239720_u_), null, seed, "");
        assertSpacing(gen.func_235957_b_());

        // The template pools are game data: the house start pool gets one plain 5x5x5 piece.
        ResourceLocation poolId = new ResourceLocation("tallenex:house/start_pool");
        // The piece's box runs from pos to pos + 4 inclusive, five blocks on each axis, and
        // placing it always succeeds without a template.
        JigsawPiece piece = new JigsawPiece() {
            @Override public MutableBoundingBox func_214852_a(TemplateManager templates, BlockPos pos, Rotation rotation) {
                return new MutableBoundingBox(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), pos.func_177958_n() + 4, pos.func_177956_o() + 4, pos.func_177952_p() + 4);
            }
            @Override public boolean func_230378_a_(TemplateManager templates, WorldGenRegion region, StructureManager structures, ChunkGenerator generator,
                                                    BlockPos pos, Rotation rotation, MutableBoundingBox box, Random random) { return true; }
        };
        // Registered under the start pool id, the house draws only this piece.
        registries.func_243612_b(Registry.field_243555_ax).func_218381_a(RegistryKey.func_240903_a_(Registry.field_243555_ax, poolId),
                new JigsawPattern(poolId, Collections.singletonList(piece)), Lifecycle.stable());

        // The chunk the house's separation settings pick for region 0, 0 under seed 7.
        ChunkPos spot = ModStructures.HOUSE.get().func_236392_a_(gen.func_235957_b_().func_236197_a_(ModStructures.HOUSE.get()), seed, new SharedSeedRandom(), 0, 0);
        StructureManager structures = new StructureManager();
        gen.generateArea(registries, structures, seed, spot.field_77276_a, spot.field_77275_b, false);
        StructureStart<?> start = structures.getStart(spot, ModStructures.HOUSE.get());
        assertNotNull(start);
        // The one piece in the pool gives exactly one placed piece.
        assertEquals(1, start.func_186161_c().size());
        StructurePiece placed = start.func_186161_c().get(0);
        MutableBoundingBox box = placed.func_74874_b();
        // The piece's low corner sits 8 blocks into the chunk on x and z, at y 70. For example,
        // chunk (3, 5) gives (3*16+8, 70, 5*16+8) = (56, 70, 88).
        assertArrayEquals(new int[]{spot.func_180334_c() + 8, 70, spot.func_180333_d() + 8}, new int[]{box.field_78897_a, box.field_78895_b, box.field_78896_c});
    }
}
