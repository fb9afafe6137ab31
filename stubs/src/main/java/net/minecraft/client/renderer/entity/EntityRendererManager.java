// Stand-in for the host game, written from the mod's calls.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.DrawCall;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

public class EntityRendererManager {
    private final Map<EntityType<?>, EntityRenderer<?>> renderers = new HashMap<EntityType<?>, EntityRenderer<?>>();
    public final List<DrawCall> drawn = new ArrayList<DrawCall>();

    public EntityRendererManager() {
    }

    public <T extends Entity> void register(EntityType<T> type, EntityRenderer<? super T> renderer) {
        renderers.put(type, renderer);
    }

    @SuppressWarnings("unchecked")
    public <T extends Entity> EntityRenderer<? super T> func_78713_a(T entity) {
        return (EntityRenderer<? super T>) getRenderer(entity.func_200600_R());
    }

    /**
     * Builds and caches a renderer from its factory on first lookup; the game builds them all at
     * load.
     */
    public EntityRenderer<?> getRenderer(EntityType<?> type) {
        EntityRenderer<?> r = renderers.get(type);
        if (r == null) {
            IRenderFactory<?> factory = RenderingRegistry.getEntityRenderers().get(type);
            if (factory != null) {
                r = factory.createRenderFor(this);
                renderers.put(type, r);
            }
        }
        return r;
    }

    /**
     * Only translates and renders; the game's version also draws shadows and fire.
     */
    public <E extends Entity> void func_229084_a_(E entity, double x, double y, double z, float rotationYaw, float partialTicks, MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight) {
        EntityRenderer<? super E> r = func_78713_a(entity);
        if (r == null) return;
        matrixStack.func_227860_a_();
        matrixStack.func_227861_a_(x, y, z);
        r.func_225623_a_(entity, rotationYaw, partialTicks, matrixStack, buffer, packedLight);
        matrixStack.func_227865_b_();
    }
}
