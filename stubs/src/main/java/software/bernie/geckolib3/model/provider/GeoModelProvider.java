// Stand-in for the host game, written from the mod's calls.
package software.bernie.geckolib3.model.provider;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.util.ResourceLocation;
import software.bernie.geckolib3.geo.render.built.GeoBone;
import software.bernie.geckolib3.geo.render.built.GeoModel;

public abstract class GeoModelProvider<T> {
    private final Map<ResourceLocation, GeoModel> models = new HashMap<ResourceLocation, GeoModel>();

    public GeoModel getModel(ResourceLocation location) {
        GeoModel m = models.get(location);
        if (m == null) {
            m = loadModel(location);
            models.put(location, m);
        }
        return m;
    }

    public abstract ResourceLocation getModelLocation(T object);

    public abstract ResourceLocation getTextureLocation(T object);

    protected static JsonObject readJson(ResourceLocation location) {
        if (location == null) return null;
        String file = "assets/" + location.func_110624_b() + "/" + location.func_110623_a();
        InputStream in = GeoModelProvider.class.getClassLoader().getResourceAsStream(file);
        if (in == null) return null;
        try {
            JsonObject o = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            in.close();
            return o;
        } catch (Exception e) {
            throw new IllegalStateException("Bad GeckoLib file " + file, e);
        }
    }

    /**
     * Parses the file from the classpath on first request, unlike GeckoLib, which builds models
     * from its cache filled at resource reload; only the first geometry's bone names, pivots,
     * rotations and parents are kept, with no cubes.
     */
    private static GeoModel loadModel(ResourceLocation location) {
        GeoModel model = new GeoModel();
        JsonObject root = readJson(location);
        if (root == null || !root.has("minecraft:geometry")) return model;
        JsonArray geometry = root.getAsJsonArray("minecraft:geometry");
        if (geometry.size() == 0) return model;
        JsonObject geo = geometry.get(0).getAsJsonObject();
        if (!geo.has("bones")) return model;
        Map<String, GeoBone> byName = new LinkedHashMap<String, GeoBone>();
        Map<GeoBone, String> parents = new HashMap<GeoBone, String>();
        for (JsonElement e : geo.getAsJsonArray("bones")) {
            JsonObject b = e.getAsJsonObject();
            GeoBone bone = new GeoBone();
            bone.name = b.get("name").getAsString();
            if (b.has("pivot")) {
                JsonArray p = b.getAsJsonArray("pivot");
                bone.rotationPointX = p.get(0).getAsFloat();
                bone.rotationPointY = p.get(1).getAsFloat();
                bone.rotationPointZ = p.get(2).getAsFloat();
            }
            if (b.has("rotation")) {
                JsonArray r = b.getAsJsonArray("rotation");
                bone.setRotationX((float) Math.toRadians(r.get(0).getAsFloat()));
                bone.setRotationY((float) Math.toRadians(r.get(1).getAsFloat()));
                bone.setRotationZ((float) Math.toRadians(r.get(2).getAsFloat()));
            }
            byName.put(bone.name, bone);
            if (b.has("parent")) parents.put(bone, b.get("parent").getAsString());
        }
        for (GeoBone bone : byName.values()) {
            GeoBone parent = parents.containsKey(bone) ? byName.get(parents.get(bone)) : null;
            if (parent == null) {
                model.topLevelBones.add(bone);
            } else {
                bone.parent = parent;
                parent.childBones.add(bone);
            }
        }
        return model;
    }
}
