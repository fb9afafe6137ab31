// Stand-in for the host game, written from the mod's calls.
package com.mojang.blaze3d.matrix;

import java.util.ArrayDeque;
import java.util.Deque;

import net.minecraft.util.math.vector.Quaternion;

public class MatrixStack {
    private final Deque<Entry> stack = new ArrayDeque<Entry>();

    public MatrixStack() {
        stack.add(new Entry(identity()));
    }

    public void func_227860_a_() {
        stack.addLast(new Entry(stack.getLast().matrix.clone()));
    }

    public void func_227865_b_() {
        // Refuses to remove the base entry, whereas Minecraft's pop does no such check and removes
        // the last entry regardless.
        if (stack.size() <= 1) throw new IllegalStateException("MatrixStack pop without matching push");
        stack.removeLast();
    }

    public void func_227861_a_(double x, double y, double z) {
        float[] t = identity();
        t[3] = (float) x; t[7] = (float) y; t[11] = (float) z;
        apply(t);
    }

    public void func_227862_a_(float x, float y, float z) {
        float[] s = identity();
        s[0] = x; s[5] = y; s[10] = z;
        apply(s);
    }

    public void func_227863_a_(Quaternion q) {
        float x = q.func_195889_a(), y = q.func_195891_b(), z = q.func_195893_c(), w = q.func_195894_d();
        float[] r = identity();
        r[0] = 1 - 2 * (y * y + z * z); r[1] = 2 * (x * y - z * w);     r[2] = 2 * (x * z + y * w);
        r[4] = 2 * (x * y + z * w);     r[5] = 1 - 2 * (x * x + z * z); r[6] = 2 * (y * z - x * w);
        r[8] = 2 * (x * z - y * w);     r[9] = 2 * (y * z + x * w);     r[10] = 1 - 2 * (x * x + y * y);
        apply(r);
    }

    public int depth() {
        return stack.size();
    }

    public float[] getMatrix() {
        return stack.getLast().matrix.clone();
    }

    public double[] transform(double x, double y, double z) {
        float[] m = stack.getLast().matrix;
        return new double[] {
            m[0] * x + m[1] * y + m[2] * z + m[3],
            m[4] * x + m[5] * y + m[6] * z + m[7],
            m[8] * x + m[9] * y + m[10] * z + m[11] };
    }

    private void apply(float[] right) {
        Entry e = stack.getLast();
        e.matrix = mul(e.matrix, right);
    }

    private static float[] identity() {
        float[] m = new float[16];
        m[0] = m[5] = m[10] = m[15] = 1f;
        return m;
    }

    private static float[] mul(float[] a, float[] b) {
        float[] r = new float[16];
        for (int i = 0; i < 4; i++)
            for (int j = 0; j < 4; j++) {
                float s = 0;
                for (int k = 0; k < 4; k++) s += a[i * 4 + k] * b[k * 4 + j];
                r[i * 4 + j] = s;
            }
        return r;
    }

    /**
     * Holds only a 4x4 pose array. The game's entry also has a normal matrix that scale and rotate
     * update, which this stub lacks.
     */
    public static final class Entry {
        private float[] matrix;

        Entry(float[] matrix) {
            this.matrix = matrix;
        }

        public float[] getMatrix() {
            return matrix.clone();
        }
    }
}
