// Stand-in for the host game, written from the mod's calls.
package software.bernie.geckolib3.model;

import java.util.HashMap;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.util.ResourceLocation;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.processor.AnimationProcessor;
import software.bernie.geckolib3.geo.render.built.GeoBone;
import software.bernie.geckolib3.geo.render.built.GeoModel;
import software.bernie.geckolib3.model.provider.GeoModelProvider;

public abstract class AnimatedGeoModel<T extends IAnimatable> extends GeoModelProvider<T> {
    private final AnimationProcessor<T> processor = new AnimationProcessor<T>();
    private GeoModel currentModel;
    private final Map<ResourceLocation, Map<String, Double>> lengths = new HashMap<ResourceLocation, Map<String, Double>>();

    public abstract ResourceLocation getAnimationFileLocation(T animatable);

    public AnimationProcessor<T> getAnimationProcessor() {
        return processor;
    }

    @Override
    public GeoModel getModel(ResourceLocation location) {
        GeoModel model = super.getModel(location);
        if (model != currentModel) {
            processor.clearModelRendererList();
            for (GeoBone bone : model.getAllBones()) processor.registerModelRenderer(bone);
            currentModel = model;
        }
        return model;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void setLivingAnimations(T entity, Integer uniqueID, AnimationEvent customPredicate) {
        AnimationEvent event = customPredicate != null ? customPredicate
                : new AnimationEvent(entity, 0, 0, 0, false, null);
        processor.tickAnimation(entity, uniqueID, event.animationTick, event, animationLengths(entity));
    }

    public void setLivingAnimations(T entity, Integer uniqueID) {
        setLivingAnimations(entity, uniqueID, null);
    }

    /**
     * Only each animation's animation_length is read, converted from seconds to ticks (2.5 becomes
     * 50.0) and cached per file; keyframes are never parsed, unlike GeckoLib, which loads whole
     * animation files into its cache.
     */
    private Map<String, Double> animationLengths(T animatable) {
        ResourceLocation loc = getAnimationFileLocation(animatable);
        if (loc == null) return new HashMap<String, Double>();
        Map<String, Double> m = lengths.get(loc);
        if (m == null) {
            m = new HashMap<String, Double>();
            JsonObject root = readJson(loc);
            if (root != null && root.has("animations")) {
                for (Map.Entry<String, JsonElement> e : root.getAsJsonObject("animations").entrySet()) {
                    JsonObject a = e.getValue().getAsJsonObject();
                    if (a.has("animation_length")) m.put(e.getKey(), a.get("animation_length").getAsDouble() * 20.0);
                }
            }
            lengths.put(loc, m);
        }
        return m;
    }
}
