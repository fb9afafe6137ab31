// Stand-in for the host game, written from the mod's calls.
package software.bernie.geckolib3.renderers.geo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.math.vector.Vector3f;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.geo.render.built.GeoModel;
import software.bernie.geckolib3.model.AnimatedGeoModel;
import software.bernie.geckolib3.model.provider.GeoModelProvider;

public abstract class GeoEntityRenderer<T extends LivingEntity & IAnimatable> extends EntityRenderer<T> implements IGeoRenderer<T> {
    protected final AnimatedGeoModel<T> modelProvider;
    protected final List<GeoLayerRenderer<T>> layerRenderers = new ArrayList<GeoLayerRenderer<T>>();
    protected final List<GeoDraw> draws = new ArrayList<GeoDraw>();

    protected GeoEntityRenderer(EntityRendererManager renderManager, AnimatedGeoModel<T> modelProvider) {
        super(renderManager);
        this.modelProvider = modelProvider;
    }

    @Override
    public void func_225623_a_(T entity, float entityYaw, float partialTicks, MatrixStack stack, IRenderTypeBuffer bufferIn, int packedLightIn) {
        stack.func_227860_a_();
        Vector3d motion = entity.func_213322_ci();
        // Limb swing is derived from horizontal motion here, unlike GeckoLib, which interpolates
        // the entity's own limb swing fields.
        float limbSwingAmount = (float) Math.min(1.0D, Math.sqrt(motion.field_72450_a * motion.field_72450_a + motion.field_72449_c * motion.field_72449_c) * 4.0D);
        float ageInTicks = entity.field_70173_aa + partialTicks;
        float limbSwing = ageInTicks * limbSwingAmount;
        applyRotations(entity, stack, ageInTicks, entity.field_70177_z, partialTicks);

        GeoModel model = modelProvider.getModel(modelProvider.getModelLocation(entity));
        AnimationEvent<T> event = new AnimationEvent<T>(entity, limbSwing, limbSwingAmount, partialTicks,
                !(limbSwingAmount > -0.15F && limbSwingAmount < 0.15F), Collections.<Object>emptyList());
        event.animationTick = ageInTicks;
        modelProvider.setLivingAnimations(entity, getUniqueID(entity), event);

        ResourceLocation texture = getTextureLocation(entity);
        // Only records a GeoDraw and writes no vertices to bufferIn, unlike GeckoLib, which draws
        // the model into the buffer.
        draws.add(new GeoDraw(entity, model, texture, RenderType.func_228638_b_(texture), stack, packedLightIn, 1, 1, 1, 1));
        for (GeoLayerRenderer<T> layer : layerRenderers) {
            layer.render(stack, bufferIn, packedLightIn, entity, limbSwing, limbSwingAmount, partialTicks, ageInTicks, 0, entity.field_70125_A);
        }
        stack.func_227865_b_();
        super.func_225623_a_(entity, entityYaw, partialTicks, stack, bufferIn, packedLightIn);
    }

    protected Integer getUniqueID(T entity) {
        return entity.func_145782_y();
    }

    protected void applyRotations(T entityLiving, MatrixStack matrixStackIn, float ageInTicks, float rotationYaw, float partialTicks) {
        matrixStackIn.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(180.0F - rotationYaw));
    }

    public final boolean addLayer(GeoLayerRenderer<T> layer) {
        return layerRenderers.add(layer);
    }

    public GeoModelProvider<T> getGeoModelProvider() {
        return modelProvider;
    }

    public ResourceLocation getTextureLocation(T instance) {
        return modelProvider.getTextureLocation(instance);
    }

    @Override
    public ResourceLocation func_110775_a(T entity) {
        return getTextureLocation(entity);
    }

    public List<GeoDraw> getDraws() {
        return draws;
    }
}
