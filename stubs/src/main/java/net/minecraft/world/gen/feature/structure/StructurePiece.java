// Stand-in for the host game, written from the mod's calls.
package net.minecraft.world.gen.feature.structure;

import java.util.Random;

import net.minecraft.util.math.ChunkPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.WorldGenRegion;

public abstract class StructurePiece {
    protected MutableBoundingBox field_74887_e;
    protected int field_74886_g;

    /**
     * Takes no piece type, unlike the game's constructor, which takes one alongside the component
     * type.
     */
    protected StructurePiece(int componentType) {
        this.field_74886_g = componentType;
        this.field_74887_e = Boxes.empty();
    }

    public MutableBoundingBox func_74874_b() { return field_74887_e; }

    public void func_181138_a(int x, int y, int z) { Boxes.offset(field_74887_e, x, y, z); }

    public abstract boolean func_230383_a_(WorldGenRegion region, StructureManager structures, ChunkGenerator generator, Random random, MutableBoundingBox box, ChunkPos chunk);
}
