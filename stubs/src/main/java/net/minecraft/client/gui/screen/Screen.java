// Stand-in for the host game, written from the mod's calls.
package net.minecraft.client.gui.screen;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.common.MinecraftForge;

public abstract class Screen {
    protected final ITextComponent field_230704_d_;
    protected final List<Widget> field_230710_m_ = new ArrayList<Widget>();
    protected Minecraft field_230706_i_;
    public int field_230708_k_;
    public int field_230709_l_;

    protected Screen(ITextComponent title) {
        this.field_230704_d_ = title;
    }

    public void func_231158_b_(Minecraft minecraft, int width, int height) {
        this.field_230706_i_ = minecraft;
        this.field_230708_k_ = width;
        this.field_230709_l_ = height;
        // The game clears the widgets only after an uncancelled Pre event, so widgets a Pre
        // handler adds survive here but are wiped in the game.
        this.field_230710_m_.clear();
        if (!MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.InitGuiEvent.Pre(this, field_230710_m_))) {
            func_231160_c_();
        }
        MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.InitGuiEvent.Post(this, field_230710_m_));
    }

    protected void func_231160_c_() {
    }

    public List<Widget> getButtons() {
        return field_230710_m_;
    }

    public boolean func_231044_a_(double mouseX, double mouseY, int button) {
        for (Widget w : new ArrayList<Widget>(field_230710_m_)) {
            if (w.func_231044_a_(mouseX, mouseY, button)) return true;
        }
        return false;
    }
}
