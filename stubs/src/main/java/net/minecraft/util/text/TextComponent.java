// Stand-in for the host game, written from the mod's calls.
package net.minecraft.util.text;

import java.util.ArrayList;
import java.util.List;

public abstract class TextComponent implements IFormattableTextComponent {
    protected final List<ITextComponent> field_150264_a = new ArrayList<ITextComponent>();
    private Style style = Style.field_240709_b_;

    @Override public List<ITextComponent> func_150253_a() { return field_150264_a; }
    @Override public IFormattableTextComponent func_230530_a_(Style style) { this.style = style; return this; }
    @Override public Style func_150256_b() { return style; }
    @Override public String func_150261_e() { return ""; }

    public abstract TextComponent func_230531_f_();

    @Override public IFormattableTextComponent func_230532_e_() {
        TextComponent c = func_230531_f_();
        // Each sibling is copied here, whereas the game's copy shares the original sibling
        // objects.
        for (ITextComponent s : field_150264_a) c.field_150264_a.add(s.func_230532_e_());
        c.func_230530_a_(style);
        return c;
    }

    @Override public String toString() { return getClass().getSimpleName() + "{" + getString() + ", style=" + style + "}"; }
}
