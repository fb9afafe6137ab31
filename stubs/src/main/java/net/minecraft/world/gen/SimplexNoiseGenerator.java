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

    public double func_151606_a(double x, double y, double z) {
        final double F3 = 1.0 / 3.0, G3 = 1.0 / 6.0;
        double s = (x + y + z) * F3;
        int i = (int) Math.floor(x + s), j = (int) Math.floor(y + s), k = (int) Math.floor(z + s);
        double t = (i + j + k) * G3;
        double x0 = x - (i - t), y0 = y - (j - t), z0 = z - (k - t);
        int i1, j1, k1, i2, j2, k2;
        if (x0 >= y0) {
            if (y0 >= z0) { i1 = 1; j1 = 0; k1 = 0; i2 = 1; j2 = 1; k2 = 0; }
            else if (x0 >= z0) { i1 = 1; j1 = 0; k1 = 0; i2 = 1; j2 = 0; k2 = 1; }
            else { i1 = 0; j1 = 0; k1 = 1; i2 = 1; j2 = 0; k2 = 1; }
        } else {
            if (y0 < z0) { i1 = 0; j1 = 0; k1 = 1; i2 = 0; j2 = 1; k2 = 1; }
            else if (x0 < z0) { i1 = 0; j1 = 1; k1 = 0; i2 = 0; j2 = 1; k2 = 1; }
            else { i1 = 0; j1 = 1; k1 = 0; i2 = 1; j2 = 1; k2 = 0; }
        }
        double x1 = x0 - i1 + G3, y1 = y0 - j1 + G3, z1 = z0 - k1 + G3;
        double x2 = x0 - i2 + 2 * G3, y2 = y0 - j2 + 2 * G3, z2 = z0 - k2 + 2 * G3;
        double x3 = x0 - 1 + 3 * G3, y3 = y0 - 1 + 3 * G3, z3 = z0 - 1 + 3 * G3;
        int ii = i & 255, jj = j & 255, kk = k & 255;
        int g0 = p(ii + p(jj + p(kk))) % 12;
        int g1 = p(ii + i1 + p(jj + j1 + p(kk + k1))) % 12;
        int g2 = p(ii + i2 + p(jj + j2 + p(kk + k2))) % 12;
        int g3 = p(ii + 1 + p(jj + 1 + p(kk + 1))) % 12;
        double n = corner(g0, x0, y0, z0, 0.6) + corner(g1, x1, y1, z1, 0.6) + corner(g2, x2, y2, z2, 0.6) + corner(g3, x3, y3, z3, 0.6);
        return 32.0 * n;
    }
}
