// Stand-in for the host game, written from the mod's calls.
package net.minecraft.client.gui.widget.button;

import net.minecraft.client.gui.widget.AbstractButton;
import net.minecraft.util.text.ITextComponent;

public class Button extends AbstractButton {
    protected final Button.IPressable field_230697_t_;

    public Button(int x, int y, int width, int height, ITextComponent title, Button.IPressable pressedAction) {
        super(x, y, width, height, title);
        this.field_230697_t_ = pressedAction;
    }

    @Override
    public void func_230930_b_() {
        this.field_230697_t_.onPress(this);
    }

    public interface IPressable {
        void onPress(Button button);
    }
}
