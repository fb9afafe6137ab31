// Stand-in for the host game, written from the mod's calls.
package net.minecraft.client.gui.widget;

import net.minecraft.util.text.ITextComponent;

public abstract class Widget {
    public int field_230690_l_;
    public int field_230691_m_;
    protected int field_230688_j_;
    protected int field_230689_k_;
    private ITextComponent message;
    public boolean field_230693_o_ = true;
    public boolean field_230694_p_ = true;

    public Widget(int x, int y, int width, int height, ITextComponent message) {
        this.field_230690_l_ = x;
        this.field_230691_m_ = y;
        this.field_230688_j_ = width;
        this.field_230689_k_ = height;
        this.message = message;
    }

    public int func_230998_h_() {
        return field_230688_j_;
    }

    public int getHeight() {
        return field_230689_k_;
    }

    public boolean func_231047_b_(double mouseX, double mouseY) {
        return field_230693_o_ && field_230694_p_ && mouseX >= field_230690_l_ && mouseY >= field_230691_m_
                && mouseX < field_230690_l_ + field_230688_j_ && mouseY < field_230691_m_ + field_230689_k_;
    }

    public void func_230982_a_(double mouseX, double mouseY) {
    }

    public boolean func_231044_a_(double mouseX, double mouseY, int button) {
        if (button == 0 && func_231047_b_(mouseX, mouseY)) {
            // The game plays the button click sound before this call; no sound is played here.
            func_230982_a_(mouseX, mouseY);
            return true;
        }
        return false;
    }
}
