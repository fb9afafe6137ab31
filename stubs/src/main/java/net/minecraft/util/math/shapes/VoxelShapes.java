// Stand-in for the host game, written from the mod's calls.
package net.minecraft.util.math.shapes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import net.minecraft.util.math.AxisAlignedBB;

public final class VoxelShapes {
    private static final VoxelShape EMPTY = new VoxelShape(Collections.<AxisAlignedBB>emptyList());
    private static final VoxelShape FULL_CUBE = new VoxelShape(Collections.singletonList(new AxisAlignedBB(0, 0, 0, 1, 1, 1)));

    private VoxelShapes() { }

    public static VoxelShape func_197880_a() { return EMPTY; }
    public static VoxelShape func_197868_b() { return FULL_CUBE; }

    public static VoxelShape func_197873_a(double x1, double y1, double z1, double x2, double y2, double z2) {
        return func_197881_a(new AxisAlignedBB(x1, y1, z1, x2, y2, z2));
    }

    public static VoxelShape func_197881_a(AxisAlignedBB box) {
        // Any size at or below zero gives the empty shape here, whereas the game also treats sizes
        // below a small epsilon as empty.
        if (box.func_216364_b() <= 0 || box.func_216360_c() <= 0 || box.func_216362_d() <= 0) return EMPTY;
        return new VoxelShape(Collections.singletonList(box));
    }

    /**
     * Concatenates both box lists without merging or removing overlap, unlike the game, which
     * combines the shapes and simplifies the result.
     */
    public static VoxelShape func_197872_a(VoxelShape a, VoxelShape b) {
        List<AxisAlignedBB> out = new ArrayList<AxisAlignedBB>(a.func_197756_d());
        out.addAll(b.func_197756_d());
        return new VoxelShape(out);
    }

    public static VoxelShape func_216384_a(VoxelShape first, VoxelShape... others) {
        VoxelShape r = first;
        for (VoxelShape s : others) r = func_197872_a(r, s);
        return r;
    }

}
