// Stand-in for the host game, written from the mod's calls.
package net.minecraft.util.text;

public class StringTextComponent extends TextComponent {

    private final String text;

    public StringTextComponent(String text) { this.text = text; }

    @Override public String func_150261_e() { return text; }
    @Override public StringTextComponent func_230531_f_() { return new StringTextComponent(text); }

    @Override public boolean equals(Object o) {
        // Style is ignored here, unlike the game, whose component equality also compares style as
        // well as text and siblings.
        return o instanceof StringTextComponent && text.equals(((StringTextComponent) o).text) && func_150253_a().equals(((StringTextComponent) o).func_150253_a());
    }
    @Override public int hashCode() { return text.hashCode(); }
}
