// Stand-in for the host game, written from the mod's calls.
package net.minecraft.tags;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import net.minecraft.util.ResourceLocation;

public class JsonTag<T> implements ITag.INamedTag<T> {
    private static final Map<String, JsonTag<?>> TAGS = new HashMap<String, JsonTag<?>>();

    private final String kind;
    private final ResourceLocation id;
    private final Function<T, ResourceLocation> keyOf;
    private final List<String> defaults;
    private volatile Set<ResourceLocation> ids;

    private JsonTag(String kind, ResourceLocation id, Function<T, ResourceLocation> keyOf, List<String> defaults) {
        this.kind = kind;
        this.id = id;
        this.keyOf = keyOf;
        this.defaults = defaults;
    }

    @SuppressWarnings("unchecked")
    static synchronized <T> JsonTag<T> get(String kind, ResourceLocation id, Function<T, ResourceLocation> keyOf, List<String> defaults) {
        String k = kind + "/" + id;
        JsonTag<?> t = TAGS.get(k);
        if (t == null) {
            t = new JsonTag<T>(kind, id, keyOf, defaults);
            TAGS.put(k, t);
        }
        return (JsonTag<T>) t;
    }

    static <T> JsonTag<T> get(String kind, ResourceLocation id, Function<T, ResourceLocation> keyOf) {
        return get(kind, id, keyOf, Collections.<String>emptyList());
    }

    @Override public boolean func_230235_a_(T element) {
        if (element == null) return false;
        ResourceLocation key = keyOf.apply(element);
        return key != null && ids().contains(key);
    }

    /**
     * Once resolved, the contents are cached for good, while the game replaces tag contents each
     * time data packs reload.
     */
    public Set<ResourceLocation> ids() {
        Set<ResourceLocation> s = ids;
        if (s == null) {
            s = Collections.unmodifiableSet(resolve(new LinkedHashSet<ResourceLocation>()));
            ids = s;
        }
        return s;
    }

    private Set<ResourceLocation> resolve(Set<ResourceLocation> visiting) {
        Set<ResourceLocation> out = new LinkedHashSet<ResourceLocation>();
        if (!visiting.add(id)) return out;
        List<String> values = readValues();
        // A missing file falls back to the defaults, which are usually empty, so an undefined or
        // referenced-but-absent tag resolves to nothing, while the game refuses to load a tag
        // whose references are missing.
        if (values == null) values = defaults;
        for (String v : values) {
            if (v.startsWith("#")) {
                JsonTag<T> other = get(kind, new ResourceLocation(v.substring(1)), keyOf);
                out.addAll(other.resolve(visiting));
            } else {
                out.add(new ResourceLocation(v));
            }
        }
        return out;
    }

    private List<String> readValues() {
        String path = "data/" + id.func_110624_b() + "/tags/" + kind + "/" + id.func_110623_a() + ".json";
        ClassLoader cl = Thread.currentThread().getContextClassLoader();
        if (cl == null) cl = JsonTag.class.getClassLoader();
        List<String> out = null;
        try {
            Enumeration<URL> urls = cl.getResources(path);
            while (urls.hasMoreElements()) {
                URL url = urls.nextElement();
                if (out == null) out = new ArrayList<String>();
                InputStream in = url.openStream();
                try {
                    Reader r = new InputStreamReader(in, StandardCharsets.UTF_8);
                    JsonObject obj = JsonParser.parseReader(r).getAsJsonObject();
                    if (obj.has("replace") && obj.get("replace").getAsBoolean()) out.clear();
                    JsonArray arr = obj.has("values") ? obj.getAsJsonArray("values") : new JsonArray();
                    for (JsonElement e : arr) {
                        // Object entries are added by id whatever their required flag, and no id
                        // is checked to exist.
                        if (e.isJsonObject()) out.add(e.getAsJsonObject().get("id").getAsString());
                        else out.add(e.getAsString());
                    }
                } finally {
                    in.close();
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Could not read tag file " + path, e);
        }
        return out;
    }

    @Override public String toString() { return "NamedTag[" + kind + ":" + id + "]"; }
}
