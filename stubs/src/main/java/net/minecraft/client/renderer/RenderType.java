// Stand-in for the host game, written from the mod's calls.
package net.minecraft.client.renderer;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

/**
 * Holds only a name and texture; the game's type also carries the draw state used when rendering.
 */
public class RenderType {
    private static final RenderType CUTOUT = new RenderType("cutout", null);
    private static final Map<ResourceLocation, RenderType> ENTITY_TYPES = new HashMap<ResourceLocation, RenderType>();

    private final String name;
    private final ResourceLocation texture;

    protected RenderType(String name, ResourceLocation texture) {
        this.name = name;
        this.texture = texture;
    }

    public static RenderType func_228643_e_() {
        return CUTOUT;
    }

    public static synchronized RenderType func_228638_b_(ResourceLocation texture) {
        RenderType t = ENTITY_TYPES.get(texture);
        if (t == null) {
            t = new RenderType("func_228638_b_", texture);
            ENTITY_TYPES.put(texture, t);
        }
        return t;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return texture == null ? name : name + "[" + texture + "]";
    }
}
