/*
 * Lists the three shelving positions, each serialized through func_176610_l as its own lowercase
 * name.
 */
package net.tallenex.tallenex.common.enums;

import net.minecraft.util.IStringSerializable;

public enum ShelvingType implements IStringSerializable {
    SINGLE("single"),
    BOTTOM("bottom"),
    TOP("top");

    private final String name;

    ShelvingType(String name) {
        this.name = name;
    }

    @Override
    public String func_176610_l() {
        return this.name;
    }
}
