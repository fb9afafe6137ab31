// Stand-in for the host game, written from the mod's calls.
package net.minecraft.world;

public enum LightType {
    SKY(15), BLOCK(0);

    public final int field_77198_c;

    LightType(int value) {
        this.field_77198_c = value;
    }
}
