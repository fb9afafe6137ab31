// Stand-in for the host game, written from the mod's calls.
package net.minecraft.world.gen;

import java.util.Random;

public final class ImprovedNoiseGenerator {
    private static final int[][] GRAD = {
            {1, 1, 0}, {-1, 1, 0}, {1, -1, 0}, {-1, -1, 0},
            {1, 0, 1}, {-1, 0, 1}, {1, 0, -1}, {-1, 0, -1},
            {0, 1, 1}, {0, -1, 1}, {0, 1, -1}, {0, -1, -1},
            {1, 1, 0}, {0, -1, 1}, {-1, 1, 0}, {0, -1, -1}};
    private final byte[] perm = new byte[256];
    public final double field_215460_a;
    public final double field_215461_b;
    public final double field_215462_c;

    public ImprovedNoiseGenerator(Random random) {
        this.field_215460_a = random.nextDouble() * 256.0;
        this.field_215461_b = random.nextDouble() * 256.0;
        this.field_215462_c = random.nextDouble() * 256.0;
        for (int i = 0; i < 256; i++) perm[i] = (byte) i;
        for (int i = 0; i < 256; i++) {
            int j = random.nextInt(256 - i);
            byte b = perm[i];
            perm[i] = perm[i + j];
            perm[i + j] = b;
        }
    }

    private int p(int i) { return perm[i & 255] & 255; }

    private static double grad(int hash, double x, double y, double z) {
        int[] g = GRAD[hash & 15];
        return g[0] * x + g[1] * y + g[2] * z;
    }

    private static double fade(double t) { return t * t * t * (t * (t * 6.0 - 15.0) + 10.0); }

    private static double lerp(double t, double a, double b) { return a + t * (b - a); }

    public double func_215456_a(double x, double y, double z, double yScale, double yMax) {
        double dx = x + field_215460_a, dy = y + field_215461_b, dz = z + field_215462_c;
        int ix = (int) Math.floor(dx), iy = (int) Math.floor(dy), iz = (int) Math.floor(dz);
        double fx = dx - ix, fy = dy - iy, fz = dz - iz;
        double ySnap = 0.0;
        if (yScale != 0.0) {
            double top = yMax >= 0.0 && yMax < fy ? yMax : fy;
            ySnap = Math.floor(top / yScale + 1.0E-7) * yScale;
        }
        return noise(ix, iy, iz, fx, fy - ySnap, fz, fy);
    }

    private double noise(int ix, int iy, int iz, double fx, double gy, double fz, double fy) {
        int a = p(ix) + iy, b = p(ix + 1) + iy;
        int aa = p(a) + iz, ab = p(a + 1) + iz, ba = p(b) + iz, bb = p(b + 1) + iz;
        double u = fade(fx), v = fade(fy), w = fade(fz);
        double x1 = lerp(u, grad(p(aa), fx, gy, fz), grad(p(ba), fx - 1, gy, fz));
        double x2 = lerp(u, grad(p(ab), fx, gy - 1, fz), grad(p(bb), fx - 1, gy - 1, fz));
        double x3 = lerp(u, grad(p(aa + 1), fx, gy, fz - 1), grad(p(ba + 1), fx - 1, gy, fz - 1));
        double x4 = lerp(u, grad(p(ab + 1), fx, gy - 1, fz - 1), grad(p(bb + 1), fx - 1, gy - 1, fz - 1));
        return lerp(w, lerp(v, x1, x2), lerp(v, x3, x4));
    }
}
