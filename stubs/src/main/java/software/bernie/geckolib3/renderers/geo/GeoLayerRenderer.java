// Stand-in for the host game, written from the mod's calls.
package software.bernie.geckolib3.renderers.geo;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.model.provider.GeoModelProvider;

public abstract class GeoLayerRenderer<T extends Entity & IAnimatable> {
    private final IGeoRenderer<T> entityRenderer;

    public GeoLayerRenderer(IGeoRenderer<T> entityRendererIn) {
        this.entityRenderer = entityRendererIn;
    }

    protected void renderModel(GeoModelProvider<T> modelProviderIn, ResourceLocation textureLocationIn, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entityIn, float red, float green, float blue, float alpha) {
        // Appends a GeoDraw to the parent renderer's list instead of drawing the model into
        // bufferIn as GeckoLib does.
        entityRenderer.getDraws().add(new GeoDraw(entityIn, modelProviderIn.getModel(modelProviderIn.getModelLocation(entityIn)), textureLocationIn,
                RenderType.func_228638_b_(textureLocationIn), matrixStackIn, packedLightIn, red, green, blue, alpha));
    }

    public GeoModelProvider<T> getEntityModel() {
        return entityRenderer.getGeoModelProvider();
    }

    public IGeoRenderer<T> getRenderer() {
        return entityRenderer;
    }

    public abstract void render(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch);
}
