// Stand-in for the host game, written from the mod's calls.
package net.minecraft.world.gen.feature.structure;

import java.util.Random;

import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.WorldGenRegion;
import net.minecraft.world.gen.feature.jigsaw.JigsawPiece;
import net.minecraft.world.gen.feature.template.TemplateManager;

public class AbstractVillagePiece extends StructurePiece {
    protected final JigsawPiece field_214832_b;
    protected BlockPos field_214833_c;
    private final int groundLevelDelta;
    protected final Rotation field_214834_d;
    private final TemplateManager templates;

    public AbstractVillagePiece(TemplateManager templates, JigsawPiece piece, BlockPos pos, int groundLevelDelta, Rotation rotation, MutableBoundingBox box) {
        super(0);
        this.templates = templates;
        this.field_214832_b = piece;
        this.field_214833_c = pos;
        this.groundLevelDelta = groundLevelDelta;
        this.field_214834_d = rotation;
        this.field_74887_e = box;
    }

    @Override
    public void func_181138_a(int x, int y, int z) {
        super.func_181138_a(x, y, z);
        field_214833_c = field_214833_c.func_177982_a(x, y, z);
    }

    @Override
    public boolean func_230383_a_(WorldGenRegion region, StructureManager structures, ChunkGenerator generator, Random random, MutableBoundingBox box, ChunkPos chunk) {
        return field_214832_b.func_230378_a_(templates, region, structures, generator, field_214833_c, field_214834_d, box, random);
    }
}
