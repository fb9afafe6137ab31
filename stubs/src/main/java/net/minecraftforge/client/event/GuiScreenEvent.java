// Stand-in for the host game, written from the mod's calls.
package net.minecraftforge.client.event;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.widget.Widget;
import net.minecraftforge.eventbus.api.Event;

public class GuiScreenEvent extends Event {
    private final Screen gui;

    public GuiScreenEvent(Screen gui) {
        this.gui = gui;
    }

    public Screen getGui() { return gui; }

    public static class InitGuiEvent extends GuiScreenEvent {
        private final List<Widget> widgetList;

        public InitGuiEvent(Screen gui, List<Widget> widgetList) {
            super(gui);
            this.widgetList = widgetList != null ? widgetList : new ArrayList<Widget>();
        }

        /**
         * Only appends to the list; Forge's event passes the widget to a callback that also adds
         * it to the screen.
         */
        public void addWidget(Widget button) { widgetList.add(button); }

        public static class Pre extends InitGuiEvent {
            public Pre(Screen gui, List<Widget> widgetList) { super(gui, widgetList); }
        }

        public static class Post extends InitGuiEvent {
            public Post(Screen gui, List<Widget> widgetList) { super(gui, widgetList); }
        }
    }
}
