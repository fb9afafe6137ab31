// Stand-in for the host game, written from the mod's calls.
package net.minecraftforge.fml.client.registry;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;

public class RenderingRegistry {
    private static final Map<EntityType<?>, IRenderFactory<?>> entityRenderers = new LinkedHashMap<EntityType<?>, IRenderFactory<?>>();

    public static synchronized <T extends Entity> void registerEntityRenderingHandler(EntityType<T> entityClass, IRenderFactory<? super T> renderFactory) {
        entityRenderers.put(entityClass, renderFactory);
    }

    public static synchronized Map<EntityType<?>, IRenderFactory<?>> getEntityRenderers() {
        return Collections.unmodifiableMap(new LinkedHashMap<EntityType<?>, IRenderFactory<?>>(entityRenderers));
    }
}
