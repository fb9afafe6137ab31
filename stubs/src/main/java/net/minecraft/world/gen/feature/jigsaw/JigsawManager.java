// Stand-in for the host game, written from the mod's calls.
package net.minecraft.world.gen.feature.jigsaw;

import java.util.List;
import java.util.Random;

import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.util.registry.DynamicRegistries;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.feature.structure.AbstractVillagePiece;
import net.minecraft.world.gen.feature.structure.VillageConfig;
import net.minecraft.world.gen.feature.template.TemplateManager;

public class JigsawManager {
    public interface IPieceFactory {
        AbstractVillagePiece create(TemplateManager templates, JigsawPiece piece, BlockPos pos, int groundLevelDelta, Rotation rotation, MutableBoundingBox box);
    }

    /**
     * Adds only the start piece; unlike the game, no connected pieces are assembled and the
     * intersecting and heightmap flags are ignored.
     */
    public static void func_242837_a(DynamicRegistries registries, VillageConfig config, IPieceFactory factory, ChunkGenerator generator,
                                     TemplateManager templates, BlockPos pos, List<? super AbstractVillagePiece> pieces, Random random,
                                     boolean intersecting, boolean placeAtHeightmap) {
        JigsawPattern pool = config.func_242810_c().get();
        if (pool == null || pool.func_214946_c() == 0) return;
        JigsawPiece start = pool.func_214943_b(random).get(0);
        Rotation rotation = Rotation.values()[random.nextInt(Rotation.values().length)];
        MutableBoundingBox box = start.func_214852_a(templates, pos, rotation);
        pieces.add(factory.create(templates, start, pos, 0, rotation, box));
    }
}
