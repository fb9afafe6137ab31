// Stand-in for the host game, written from the mod's calls.
package net.minecraft.world;

public class GrassColors {
    /**
     * Blends four fixed colours instead of sampling the grass colormap texture the game loads, so
     * the results only approximate the game's colours.
     */
    public static int func_77480_a(double temperature, double humidity) {
        return ColorTriangle.sample(temperature, humidity, 0x91BD59, 0xBFB755, 0x47CD33, 0x1E9B6F);
    }

    static final class ColorTriangle {
        static int sample(double temperature, double humidity, int mid, int hotDry, int hotWet, int cold) {
            double t = Math.max(0.0, Math.min(1.0, temperature));
            double h = Math.max(0.0, Math.min(1.0, humidity)) * t;
            int hot = mix(hotDry, hotWet, h);
            int base = mix(cold, mid, t);
            return mix(base, hot, t);
        }

        static int mix(int a, int b, double f) {
            int r = (int) Math.round(((a >> 16) & 255) + (((b >> 16) & 255) - ((a >> 16) & 255)) * f);
            int g = (int) Math.round(((a >> 8) & 255) + (((b >> 8) & 255) - ((a >> 8) & 255)) * f);
            int bl = (int) Math.round((a & 255) + ((b & 255) - (a & 255)) * f);
            return (r << 16) | (g << 8) | bl;
        }
    }
}
