// Stand-in for the host game, written from the mod's calls.
package net.minecraft.world;

public class FoliageColors {
    public static int func_77470_a(double temperature, double humidity) {
        return GrassColors.ColorTriangle.sample(temperature, humidity, 0x77AB2F, 0xAEA42A, 0x30BB0B, 0x60A17B);
    }

    public static int func_77468_c() { return 0x48B518; }
}
