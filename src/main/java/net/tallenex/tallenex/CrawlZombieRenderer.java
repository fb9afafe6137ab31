/*
 * Draws the crawl zombie with the GeckoLib model, shrinks its shadow, and adds one extra layer.
 * That layer draws glowing eyes unless the head is missing, then tinted costume textures chosen by
 * the entity's style index. In the crawling pose, the model is also pushed forward and slightly up
 * after the usual rotations.
 */
package net.tallenex.tallenex;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.util.ResourceLocation;
import net.tallenex.tallenex.entities.CrawlZombieEntity;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;
import software.bernie.geckolib3.renderers.geo.GeoLayerRenderer;

public class CrawlZombieRenderer extends GeoEntityRenderer<CrawlZombieEntity> {
    public CrawlZombieRenderer(EntityRendererManager renderManager) {
        super(renderManager, new CrawlZombieModel());
        
        // Радиус тени
        this.field_76989_e = 0.3F;

        // The layer draws the eyes first and then the costume, with every pass reusing the same
        // model.
        this.addLayer(new GeoLayerRenderer<CrawlZombieEntity>(this) {

            @Override
            public void render(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, 
                               CrawlZombieEntity entity, float limbSwing, float limbSwingAmount, 
                               float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {

                // 1. СВЕТЯЩИЕСЯ ГЛАЗА (Общие для всех!)
                if (!entity.isHeadMissing()) {
                    this.renderGlowEyes(matrixStackIn, bufferIn, entity);
                }

                // The style index is appended to the texture names, so each style needs matching
                // service, shirt and pants textures.
                int styleIdx = entity.getZombieStyle();

                // 2. КОСТЮМ
                if (entity.isService()) {
                    // Если сервис, рисуем ТОЛЬКО его оверлей без окраски
                    renderCustomLayer(matrixStackIn, bufferIn, packedLightIn, entity, "service_" + styleIdx, 0xFFFFFF);
                } else {
                    // Если НЕ сервис, рисуем рубашку и штаны по стилю с их цветами
                    renderCustomLayer(matrixStackIn, bufferIn, packedLightIn, entity, "shirt_overlay_" + styleIdx, entity.getShirtColor());
                    // Pants use their own colour, so shirt and pants can be tinted differently on
                    // the same style.
                    renderCustomLayer(matrixStackIn, bufferIn, packedLightIn, entity, "pants_overlay_" + styleIdx, entity.getPantsColor());
                }
            }

            private void renderGlowEyes(MatrixStack stack, IRenderTypeBuffer buffer, CrawlZombieEntity entity) {
                ResourceLocation eyeTex = new ResourceLocation("tallenex", "textures/entity/zombie_eyes_glow.png");
                
                // Текстура глаз рисуется поверх модели с полной яркостью
                this.renderModel(this.getEntityModel(), eyeTex, stack, buffer, 15728880, entity, 1, 1, 1, 1);
            }

            private void renderCustomLayer(MatrixStack stack, IRenderTypeBuffer buffer, int light, CrawlZombieEntity entity, String texName, int color) {
                // Example: "shirt_overlay_2" resolves to textures/entity/shirt_overlay_2.png in
                // the tallenex namespace.
                ResourceLocation texture = new ResourceLocation("tallenex", "textures/entity/" + texName + ".png");

                // РАСКОДИРУЕМ ЦВЕТ
                float r = ((color >> 16) & 0xFF) / 255.0F;
                float g = ((color >> 8) & 0xFF) / 255.0F;
                // Example: 0x3366CC gives r=0.2, g=0.4 and b=0.8, while 0xFFFFFF gives 1, 1, 1,
                // which leaves the service texture untinted.
                float b = (color & 0xFF) / 255.0F;

                // Alpha is always 1, so only the colour is tinted and the overlay's transparency
                // comes from the texture alone.
                this.renderModel(this.getEntityModel(), texture, stack, buffer, light, entity, r, g, b, 1.0f);
            }
        });
    }

    @Override
    protected void applyRotations(CrawlZombieEntity entityLiving, MatrixStack matrixStackIn, float ageInTicks, float rotationYaw, float partialTicks) {
        super.applyRotations(entityLiving, matrixStackIn, ageInTicks, rotationYaw, partialTicks);
        
        // В ползущем положении сдвигаем модель на 0.95 по Z
        // и на 0.05 по Y, чтобы руки чуть лучше касались пола (0.05 * 16 = ~0.8 пикселя)
        if (entityLiving.isCrawling()) {
            // The translation comes after the superclass rotations, so the 0.95 shift follows the
            // model's rotated axes rather than the world's.
            matrixStackIn.func_227861_a_(0.0D, 0.05D, 0.95D);
        }
    }
}
