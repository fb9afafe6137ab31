// Stand-in for the host game, written from the mod's calls.
package net.minecraft.util.text;

public interface IFormattableTextComponent extends ITextComponent {
    IFormattableTextComponent func_230530_a_(Style style);

    default IFormattableTextComponent func_240699_a_(TextFormatting formatting) { return func_230530_a_(func_150256_b().func_240721_b_(formatting)); }
}
