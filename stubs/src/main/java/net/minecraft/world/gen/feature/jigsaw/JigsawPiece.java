// Stand-in for the host game, written from the mod's calls.
package net.minecraft.world.gen.feature.jigsaw;

import java.util.Random;

import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.WorldGenRegion;
import net.minecraft.world.gen.feature.structure.StructureManager;
import net.minecraft.world.gen.feature.template.TemplateManager;

public abstract class JigsawPiece {
    public abstract MutableBoundingBox func_214852_a(TemplateManager templates, BlockPos pos, Rotation rotation);

    public abstract boolean func_230378_a_(TemplateManager templates, WorldGenRegion region, StructureManager structures, ChunkGenerator generator,
                                           BlockPos pos, Rotation rotation, MutableBoundingBox box, Random random);
}
