// Stand-in for the host game, written from the mod's calls.
package net.minecraft.util.text;

import java.util.EnumSet;
import java.util.Set;

/**
 * Keeps only a colour and a set of format flags, without the click event, hover event, insertion
 * text and font that the game's Style carries.
 */
public class Style {
    public static final Style field_240709_b_ = new Style(null, EnumSet.noneOf(TextFormatting.class));

    private final TextFormatting color;
    private final Set<TextFormatting> formats;

    private Style(TextFormatting color, Set<TextFormatting> formats) { this.color = color; this.formats = formats; }

    public Style func_240721_b_(TextFormatting f) {
        if (f == TextFormatting.RESET) return field_240709_b_;
        if (f.func_96302_c()) return new Style(f, formats);
        EnumSet<TextFormatting> s = formats.isEmpty() ? EnumSet.noneOf(TextFormatting.class) : EnumSet.copyOf(formats);
        s.add(f);
        return new Style(color, s);
    }

    @Override public boolean equals(Object o) {
        return o instanceof Style && ((Style) o).color == color && ((Style) o).formats.equals(formats);
    }
    @Override public int hashCode() { return 31 * (color == null ? 0 : color.hashCode()) + formats.hashCode(); }
    @Override public String toString() { return "Style{color=" + color + ", formats=" + formats + "}"; }
}
