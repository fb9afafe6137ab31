// Stand-in for the host game, written from the mod's calls.
package net.minecraft.util.text;

import java.util.List;

public interface ITextComponent {
    Style func_150256_b();
    String func_150261_e();
    List<ITextComponent> func_150253_a();
    IFormattableTextComponent func_230532_e_();

    default String getString() {
        StringBuilder sb = new StringBuilder(func_150261_e());
        for (ITextComponent s : func_150253_a()) sb.append(s.getString());
        return sb.toString();
    }
}
