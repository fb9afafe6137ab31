// Stand-in for the host game, written from the mod's calls.
package net.minecraft.loot;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Parses only pool rolls, entry weights, item names and set_count; conditions, other functions,
 * non-item entries, bonus rolls and luck are ignored, unlike the game.
 */
public class LootTable {
    public static final LootTable field_186464_a = new LootTable(Collections.<Pool>emptyList());

    private final List<Pool> pools;

    private LootTable(List<Pool> pools) {
        this.pools = pools;
    }

    public List<ItemStack> func_216113_a(LootContext context) {
        List<ItemStack> out = new ArrayList<>();
        Random random = context.func_216032_b();
        for (Pool pool : pools) pool.roll(random, out);
        return out;
    }

    public void func_216118_a(IInventory inventory, LootContext context) {
        List<ItemStack> items = func_216113_a(context);
        Random random = context.func_216032_b();
        List<Integer> empty = new ArrayList<>();
        for (int i = 0; i < inventory.func_70302_i_(); i++) if (inventory.func_70301_a(i).func_190926_b()) empty.add(i);
        Collections.shuffle(empty, random);
        // Unlike the game, stacks are not split across the shuffled empty slots, empty stacks take
        // no slot, and overflow is dropped without the game's warning.
        for (ItemStack s : items) {
            if (empty.isEmpty()) break;
            if (!s.func_190926_b()) inventory.func_70299_a(empty.remove(empty.size() - 1), s);
        }
    }

    static LootTable fromJson(JsonObject json) {
        List<Pool> pools = new ArrayList<>();
        if (json.has("pools")) {
            for (JsonElement pe : json.getAsJsonArray("pools")) {
                JsonObject po = pe.getAsJsonObject();
                Range rolls = Range.of(po.get("rolls"), 1);
                List<Entry> entries = new ArrayList<>();
                if (po.has("entries")) {
                    for (JsonElement ee : po.getAsJsonArray("entries")) entries.add(Entry.of(ee.getAsJsonObject()));
                }
                pools.add(new Pool(rolls, entries));
            }
        }
        return new LootTable(pools);
    }

    static final class Range {
        final int min, max;
        Range(int min, int max) { this.min = min; this.max = Math.max(min, max); }
        static Range of(JsonElement e, int def) {
            if (e == null || e.isJsonNull()) return new Range(def, def);
            if (e.isJsonPrimitive()) { int v = (int) Math.floor(e.getAsFloat()); return new Range(v, v); }
            JsonObject o = e.getAsJsonObject();
            int min = o.has("min") ? (int) Math.floor(o.get("min").getAsFloat()) : def;
            int max = o.has("max") ? (int) Math.floor(o.get("max").getAsFloat()) : min;
            return new Range(min, max);
        }
        int get(Random r) { return min >= max ? min : min + r.nextInt(max - min + 1); }
    }

    static final class Entry {
        final ResourceLocation item; // null = empty entry
        final int weight;
        final Range count;
        Entry(ResourceLocation item, int weight, Range count) { this.item = item; this.weight = weight; this.count = count; }
        static Entry of(JsonObject o) {
            String type = o.has("type") ? o.get("type").getAsString() : "minecraft:item";
            ResourceLocation item = null;
            if ((type.equals("minecraft:item") || type.equals("item")) && o.has("name")) item = new ResourceLocation(o.get("name").getAsString());
            int weight = o.has("weight") ? o.get("weight").getAsInt() : 1;
            Range count = new Range(1, 1);
            if (o.has("functions")) {
                JsonArray fs = o.getAsJsonArray("functions");
                for (JsonElement fe : fs) {
                    JsonObject f = fe.getAsJsonObject();
                    String fn = f.has("function") ? f.get("function").getAsString() : "";
                    if (fn.equals("minecraft:set_count") || fn.equals("set_count")) count = Range.of(f.get("count"), 1);
                }
            }
            return new Entry(item, weight, count);
        }
    }

    static final class Pool {
        final Range rolls;
        final List<Entry> entries;
        Pool(Range rolls, List<Entry> entries) { this.rolls = rolls; this.entries = entries; }
        void roll(Random random, List<ItemStack> out) {
            int total = 0;
            for (Entry e : entries) total += Math.max(0, e.weight);
            if (total <= 0) return;
            int n = rolls.get(random);
            for (int i = 0; i < n; i++) {
                int pick = random.nextInt(total);
                for (Entry e : entries) {
                    pick -= Math.max(0, e.weight);
                    if (pick < 0) {
                        if (e.item != null) {
                            Item item = ForgeRegistries.ITEMS.getValue(e.item);
                            int c = e.count.get(random);
                            // A count above the item's max stack size stays in one stack here,
                            // where the game splits it.
                            if (item != null && c > 0) out.add(new ItemStack(item, c));
                        }
                        break;
                    }
                }
            }
        }
    }
}
