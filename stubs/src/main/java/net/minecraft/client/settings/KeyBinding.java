// Stand-in for the host game, written from the mod's calls.
package net.minecraft.client.settings;

import java.util.ArrayList;
import java.util.List;

public class KeyBinding {
    private static final List<KeyBinding> ALL = new ArrayList<KeyBinding>();

    private final String description;
    private final int defaultKeyCode;
    private int keyCode;
    private final String category;
    private boolean pressed;
    private int pressTime;

    public KeyBinding(String description, int keyCode, String category) {
        this.description = description;
        this.defaultKeyCode = keyCode;
        this.keyCode = keyCode;
        this.category = category;
        ALL.add(this);
    }

    public boolean func_151468_f() {
        if (pressTime == 0) return false;
        pressTime--;
        return true;
    }

    /**
     * Sets held state and counts presses at once; the game uses two separate calls.
     */
    public static void onKey(int keyCode, boolean down) {
        for (KeyBinding k : ALL) {
            if (k.keyCode == keyCode) {
                k.pressed = down;
                if (down) k.pressTime++;
            }
        }
    }

}
