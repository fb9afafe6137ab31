// Stand-in for the host game, written from the mod's calls.
package net.minecraft.util.math.vector;

public class Vector3i implements Comparable<Vector3i> {

    private int x;
    private int y;
    private int z;

    public Vector3i(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }
    public Vector3i(double x, double y, double z) { this((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }

    public int func_177958_n() { return x; }
    public int func_177956_o() { return y; }
    public int func_177952_p() { return z; }

    protected void func_223471_o(int x) { this.x = x; }
    protected void func_185336_p(int y) { this.y = y; }
    protected void func_223472_q(int z) { this.z = z; }

    public double func_218138_a(double px, double py, double pz, boolean useCenter) {
        double o = useCenter ? 0.5D : 0.0D;
        double dx = x + o - px, dy = y + o - py, dz = z + o - pz;
        return dx * dx + dy * dy + dz * dz;
    }
    public boolean func_218137_a(IPosition p, double distance) {
        return func_218138_a(p.func_82615_a(), p.func_82617_b(), p.func_82616_c(), true) < distance * distance;
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Vector3i)) return false;
        Vector3i v = (Vector3i) o;
        return x == v.x && y == v.y && z == v.z;
    }
    @Override public int hashCode() { return (y + z * 31) * 31 + x; }
    @Override public int compareTo(Vector3i o) {
        if (y != o.y) return y - o.y;
        if (z != o.z) return z - o.z;
        return x - o.x;
    }
    @Override public String toString() { return getClass().getSimpleName() + "{x=" + x + ", y=" + y + ", z=" + z + "}"; }
}
