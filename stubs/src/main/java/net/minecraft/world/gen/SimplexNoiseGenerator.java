// Stand-in for the host game, written from the mod's calls.
package net.minecraft.world.gen;

import java.util.Random;

public class SimplexNoiseGenerator {
    protected static final int[][] field_215467_b = {
            {1, 1, 0}, {-1, 1, 0}, {1, -1, 0}, {-1, -1, 0},
            {1, 0, 1}, {-1, 0, 1}, {1, 0, -1}, {-1, 0, -1},
            {0, 1, 1}, {0, -1, 1}, {0, 1, -1}, {0, -1, -1},
            {1, 1, 0}, {0, -1, 1}, {-1, 1, 0}, {0, -1, -1}};
    private static final double F2 = 0.5 * (Math.sqrt(3.0) - 1.0);
    private static final double G2 = (3.0 - Math.sqrt(3.0)) / 6.0;
    private final int[] perm = new int[512];
    public final double field_215468_a;
    public final double field_215469_b;
    public final double field_215470_c;

    public SimplexNoiseGenerator(Random random) {
        this.field_215468_a = random.nextDouble() * 256.0;
        this.field_215469_b = random.nextDouble() * 256.0;
        this.field_215470_c = random.nextDouble() * 256.0;
        for (int i = 0; i < 256; i++) perm[i] = i;
        for (int i = 0; i < 256; i++) {
            int j = random.nextInt(256 - i);
            int t = perm[i];
            perm[i] = perm[j + i];
            perm[j + i] = t;
        }
        for (int i = 0; i < 256; i++) perm[i + 256] = perm[i];
    }

    private int p(int i) { return perm[i & 255]; }

    private static double dot(int[] g, double x, double y, double z) { return g[0] * x + g[1] * y + g[2] * z; }

    private static double corner(int gi, double x, double y, double z, double base) {
        double t = base - x * x - y * y - z * z;
        if (t < 0.0) return 0.0;
        t *= t;
        return t * t * dot(field_215467_b[gi], x, y, z);
    }

    /**
     * Only this two-dimensional sample is provided; the game's class also samples in three
     * dimensions.
     */
    public double func_151605_a(double x, double y) {
        double s = (x + y) * F2;
        int i = (int) Math.floor(x + s), j = (int) Math.floor(y + s);
        double t = (i + j) * G2;
        double x0 = x - (i - t), y0 = y - (j - t);
        int i1 = x0 > y0 ? 1 : 0, j1 = x0 > y0 ? 0 : 1;
        double x1 = x0 - i1 + G2, y1 = y0 - j1 + G2;
        double x2 = x0 - 1.0 + 2.0 * G2, y2 = y0 - 1.0 + 2.0 * G2;
        int ii = i & 255, jj = j & 255;
        int g0 = p(ii + p(jj)) % 12, g1 = p(ii + i1 + p(jj + j1)) % 12, g2 = p(ii + 1 + p(jj + 1)) % 12;
        double n = corner(g0, x0, y0, 0.0, 0.5) + corner(g1, x1, y1, 0.0, 0.5) + corner(g2, x2, y2, 0.0, 0.5);
        return 70.0 * n;
    }

}
