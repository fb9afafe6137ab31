// Stand-in for the host game, written from the mod's calls.
package net.minecraft.util;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import net.minecraft.item.Item;

public class CooldownTracker {
    private final Map<Item, int[]> cooldowns = new HashMap<>();
    private int ticks;

    public boolean func_185141_a(Item item) {
        return this.func_185143_a(item, 0.0F) > 0.0F;
    }

    public float func_185143_a(Item item, float partialTicks) {
        int[] c = cooldowns.get(item);
        if (c == null) return 0.0F;
        float total = (float) (c[1] - c[0]);
        float left = (float) c[1] - ((float) this.ticks + partialTicks);
        return Math.max(0.0F, Math.min(1.0F, left / total));
    }

    public void func_185144_a() {
        ++this.ticks;
        Iterator<int[]> it = cooldowns.values().iterator();
        while (it.hasNext()) if (it.next()[1] <= this.ticks) it.remove();
    }

    /**
     * No hook runs when a cooldown is set, removed or expires here, while the game's tracker calls
     * notify hooks that its server subclass uses to sync the client.
     */
    public void func_185145_a(Item item, int ticks) {
        cooldowns.put(item, new int[] {this.ticks, this.ticks + ticks});
    }

    public void func_185142_b(Item item) {
        cooldowns.remove(item);
    }
}
