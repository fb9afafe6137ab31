// Stand-in for the host game, written from the mod's calls.
package software.bernie.geckolib3.renderers.geo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.geo.render.built.GeoModel;
import software.bernie.geckolib3.model.AnimatedGeoModel;
import software.bernie.geckolib3.model.provider.GeoModelProvider;

public class GeoProjectilesRenderer<T extends Entity & IAnimatable> extends EntityRenderer<T> implements IGeoRenderer<T> {
    protected final AnimatedGeoModel<T> modelProvider;
    protected final List<GeoDraw> draws = new ArrayList<GeoDraw>();

    public GeoProjectilesRenderer(EntityRendererManager renderManager, AnimatedGeoModel<T> modelProvider) {
        super(renderManager);
        this.modelProvider = modelProvider;
    }

    @Override
    public void func_225623_a_(T entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn) {
        GeoModel model = modelProvider.getModel(modelProvider.getModelLocation(entityIn));
        AnimationEvent<T> event = new AnimationEvent<T>(entityIn, 0, 0, partialTicks, false, Collections.<Object>emptyList());
        event.animationTick = entityIn.field_70173_aa + partialTicks;
        modelProvider.setLivingAnimations(entityIn, entityIn.func_145782_y(), event);
        ResourceLocation texture = getTextureLocation(entityIn);
        RenderType type = getRenderType(entityIn, partialTicks, matrixStackIn, bufferIn, null, packedLightIn, texture);
        // Records a GeoDraw without rotating the stack or writing to bufferIn, unlike GeckoLib,
        // which turns the model by the entity's interpolated yaw and pitch and draws it.
        draws.add(new GeoDraw(entityIn, model, texture, type, matrixStackIn, packedLightIn, 1, 1, 1, 1));
        super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
    }

    public RenderType getRenderType(T animatable, float partialTicks, MatrixStack stack, IRenderTypeBuffer renderTypeBuffer, IVertexBuilder vertexBuilder, int packedLightIn, ResourceLocation textureLocation) {
        return RenderType.func_228638_b_(textureLocation);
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
