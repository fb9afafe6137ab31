// Stand-in for the host game, written from the mod's calls.
package net.minecraft.loot;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.util.ResourceLocation;

/**
 * The game loads all tables from data packs on reload; here each is read lazily from the classpath
 * and cached, even when empty.
 */
public class LootTableManager {
    private static final LootTableManager SHARED = new LootTableManager();
    private final Map<ResourceLocation, LootTable> tables = new HashMap<>();

    public static LootTableManager get() { return SHARED; }

    public synchronized LootTable func_186521_a(ResourceLocation id) {
        LootTable t = tables.get(id);
        if (t == null) {
            t = load(id);
            tables.put(id, t);
        }
        return t;
    }

    private static LootTable load(ResourceLocation id) {
        String path = "data/" + id.func_110624_b() + "/loot_tables/" + id.func_110623_a() + ".json";
        ClassLoader cl = LootTableManager.class.getClassLoader();
        try (InputStream in = cl == null ? ClassLoader.getSystemResourceAsStream(path) : cl.getResourceAsStream(path)) {
            if (in == null) return LootTable.field_186464_a;
            JsonObject json = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            return LootTable.fromJson(json);
        } catch (Exception e) {
            System.err.println("[stand-in] bad loot table " + id + ": " + e);
            return LootTable.field_186464_a;
        }
    }
}
