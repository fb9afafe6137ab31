/*
 * Lists tin contents, each pairing a lowercase name returned by func_176610_l with an int color
 * read through getColor. Both values are fixed per constant in its declaration and never change
 * afterwards.
 */
package net.tallenex.tallenex.common.enums;

import net.minecraft.util.IStringSerializable;

public enum TinType implements IStringSerializable {
    BEEF("beef", 0xA97D7D),
    VENISON("venison", 0x8C6363),
    STURGEON("sturgeon", 0x2B2B2B),
    SARDINE("sardine", 0x3B548C),
    SAURY("saury", 0xD97B30),
    MACKEREL("mackerel", 0x5C9EAD),
    CATFISH("catfish", 0xC26527),
    PORK("pork", 0x592020),
    TUNA("tuna", 0x305A8C);

    private final String name;
    private final int color;

    TinType(String name, int color) {
        this.name = name;
        this.color = color;
    }

    @Override
    public String func_176610_l() {
        return this.name;
    }

    public int getColor() {
        return color;
    }
}
