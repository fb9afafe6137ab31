// Stand-in for the host game, written from the mod's calls.
package net.minecraft.world.gen.feature.structure;

import net.minecraft.util.math.MutableBoundingBox;

public final class Boxes {
    private Boxes() {}

    public static MutableBoundingBox empty() {
        MutableBoundingBox b = new MutableBoundingBox();
        b.field_78897_a = b.field_78895_b = b.field_78896_c = Integer.MAX_VALUE;
        b.field_78893_d = b.field_78894_e = b.field_78892_f = Integer.MIN_VALUE;
        return b;
    }

    public static boolean intersects(MutableBoundingBox a, MutableBoundingBox b) {
        return a.field_78893_d >= b.field_78897_a && a.field_78897_a <= b.field_78893_d
                && a.field_78892_f >= b.field_78896_c && a.field_78896_c <= b.field_78892_f
                && a.field_78894_e >= b.field_78895_b && a.field_78895_b <= b.field_78894_e;
    }

    public static void expand(MutableBoundingBox into, MutableBoundingBox other) {
        into.field_78897_a = Math.min(into.field_78897_a, other.field_78897_a);
        into.field_78895_b = Math.min(into.field_78895_b, other.field_78895_b);
        into.field_78896_c = Math.min(into.field_78896_c, other.field_78896_c);
        into.field_78893_d = Math.max(into.field_78893_d, other.field_78893_d);
        into.field_78894_e = Math.max(into.field_78894_e, other.field_78894_e);
        into.field_78892_f = Math.max(into.field_78892_f, other.field_78892_f);
    }

    public static void offset(MutableBoundingBox box, int x, int y, int z) {
        box.field_78897_a += x; box.field_78895_b += y; box.field_78896_c += z;
        box.field_78893_d += x; box.field_78894_e += y; box.field_78892_f += z;
    }
}
