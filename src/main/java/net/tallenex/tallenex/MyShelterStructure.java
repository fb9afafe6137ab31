/*
 * Defines a surface structure that is only allowed in fairly flat chunks whose surface is not
 * below the generator's reference height, and builds it with the jigsaw system from a pool chosen
 * by the structure's registry path. The placement check runs first for each candidate chunk. When
 * it passes, the start factory creates a Start. That Start anchors the jigsaw near the chunk
 * center, fills the inherited piece list, and then moves every piece vertically so the bounding
 * box bottom lands on the chosen floor height.
 */
package net.tallenex.tallenex;

import com.mojang.serialization.Codec;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SharedSeedRandom;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.util.registry.DynamicRegistries;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.provider.BiomeProvider;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.gen.feature.NoFeatureConfig;
import net.minecraft.world.gen.feature.jigsaw.JigsawManager;
import net.minecraft.world.gen.feature.structure.AbstractVillagePiece;
import net.minecraft.world.gen.feature.structure.Structure;
import net.minecraft.world.gen.feature.structure.StructureStart;
import net.minecraft.world.gen.feature.structure.VillageConfig;
import net.minecraft.world.gen.feature.template.TemplateManager;

public class MyShelterStructure extends Structure<NoFeatureConfig> {
	public MyShelterStructure(Codec<NoFeatureConfig> configuration) { super(configuration); }

	@Override
	protected boolean func_230363_a_(ChunkGenerator generator, BiomeProvider biomeSource,
									 long seed, SharedSeedRandom chunkRandom, int chunkX, int chunkZ,
									 Biome biome, ChunkPos chunkPos, NoFeatureConfig config) {
		// The sample point is block 7 of the chunk on each axis; chunkX 2 gives x = 32 + 7 = 39.
		int x = (chunkX << 4) + 7;
		int z = (chunkZ << 4) + 7;

		// Reject if the surface at the chunk center is below sea level
		int landHeight = generator.func_222529_a(x, z, Heightmap.Type.WORLD_SURFACE_WG);
		if (landHeight < generator.func_230356_f_()) return false;

		// Slope check (keep mild)
		int h1 = generator.func_222529_a(chunkX << 4, chunkZ << 4, Heightmap.Type.WORLD_SURFACE_WG);
		// Only two opposite corners are compared: the chunk's first block and the block 15 further
		// on both axes.
		int h2 = generator.func_222529_a((chunkX << 4) + 15, (chunkZ << 4) + 15, Heightmap.Type.WORLD_SURFACE_WG);
		// Heights 64 and 68 differ by 4 and reject the chunk, while 64 and 67 pass.
		if (Math.abs(h1 - h2) > 3) return false;

		return true;
	}



	@Override
	public GenerationStage.Decoration func_236396_f_() {
		return GenerationStage.Decoration.SURFACE_STRUCTURES;
	}

	@Override
	public IStartFactory<NoFeatureConfig> func_214557_a() {
		// Start::new matches the factory's constructor, so each accepted chunk gets its own fresh
		// Start.
		return Start::new;
	}

	public static class Start extends StructureStart<NoFeatureConfig> {
		public Start(Structure<NoFeatureConfig> structure, int chunkX, int chunkZ,
					 MutableBoundingBox mutableBoundingBox, int reference, long seed) {
			super(structure, chunkX, chunkZ, mutableBoundingBox, reference, seed);
		}

		@Override
		public void func_230364_a_(DynamicRegistries dynamicRegistryManager, ChunkGenerator chunkGenerator,
								   TemplateManager templateManagerIn, int chunkX, int chunkZ,
								   Biome biome, NoFeatureConfig config) {
			// The build anchor uses offset 8 within the chunk, unlike the offset 7 sampled by the
			// placement check.
			int x = (chunkX << 4) + 8;
			int z = (chunkZ << 4) + 8;

			// Use the true floor, not the water top
			int surfaceY = chunkGenerator.func_222529_a(x, z, Heightmap.Type.OCEAN_FLOOR_WG);
			// The registry path decides both the road sink below and the start pool id, so
			// "old_roads" reads tallenex:old_roads/start_pool.
			String name = func_214627_k().getRegistryName().func_110623_a();

			// Sink road structures one block into the floor
			int finalY = name.contains("road") ? surfaceY - 1 : surfaceY;

			// Build the piece anchored at the floor
			BlockPos blockpos = new BlockPos(x, finalY, z);

			// The pool is resolved lazily through the supplier, and generated pieces are appended
			// to the inherited list field_75075_a, which the shift below walks.
			JigsawManager.func_242837_a(
					dynamicRegistryManager,
					new VillageConfig(() -> dynamicRegistryManager
							.func_243612_b(Registry.field_243555_ax)
							.func_82594_a(new ResourceLocation("tallenex", name + "/start_pool")), 1),
					AbstractVillagePiece::new,
					chunkGenerator,
					templateManagerIn,
					blockpos,
					this.field_75075_a,
					this.field_214631_d,
					false,
					true
			);

			// Shift all pieces so the lowest one sits at finalY
			if (!this.field_75075_a.isEmpty()) {
				this.func_202500_a();
				int currentY = this.func_75071_a().field_78895_b;
				// func_202500_a runs first so the box read here reflects the newly added pieces;
				// with a box bottom of 65 and finalY 69 (a road on a floor of 70), every piece
				// moves up by 4.
				int yOffset = finalY - currentY;
				this.field_75075_a.forEach(piece -> piece.func_181138_a(0, yOffset, 0));
			}
		}
	}
}
