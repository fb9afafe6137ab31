// Stand-in for the host game, written from the mod's calls.
package net.minecraft.util.text;

import java.util.Arrays;

public class TranslationTextComponent extends TextComponent {
    private final String key;
    private final Object[] formatArgs;

    public TranslationTextComponent(String key) { this(key, new Object[0]); }
    public TranslationTextComponent(String key, Object... args) { this.key = key; this.formatArgs = args; }

    /**
     * This stub never translates: it returns the key followed by each argument after a space,
     * whereas the game looks the key up in the language table and fills the arguments into its
     * format slots.
     */
    @Override public String func_150261_e() {
        if (formatArgs.length == 0) return key;
        StringBuilder sb = new StringBuilder(key);
        for (Object a : formatArgs) sb.append(' ').append(a instanceof ITextComponent ? ((ITextComponent) a).getString() : String.valueOf(a));
        return sb.toString();
    }
    @Override public TranslationTextComponent func_230531_f_() { return new TranslationTextComponent(key, formatArgs); }

    @Override public boolean equals(Object o) {
        return o instanceof TranslationTextComponent && key.equals(((TranslationTextComponent) o).key)
                && Arrays.equals(formatArgs, ((TranslationTextComponent) o).formatArgs);
    }
    @Override public int hashCode() { return key.hashCode(); }
}
