// Stand-in for the host game, written from the mod's calls.
package net.minecraft.world.gen.feature.jigsaw;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.util.ResourceLocation;

public class JigsawPattern {
    private final ResourceLocation name;
    private final List<JigsawPiece> pieces;

    public JigsawPattern(ResourceLocation name, List<JigsawPiece> pieces) {
        this.name = name;
        this.pieces = new ArrayList<JigsawPiece>(pieces);
    }

    public List<JigsawPiece> func_214943_b(Random random) {
        // Each piece appears once here, unlike the game's list, which repeats pieces by weight.
        List<JigsawPiece> list = new ArrayList<JigsawPiece>(pieces);
        Collections.shuffle(list, random);
        return list;
    }

    public int func_214946_c() { return pieces.size(); }
}
