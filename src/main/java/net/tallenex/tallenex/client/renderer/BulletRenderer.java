/*
 * Gives BulletEntity a renderer that draws nothing of its own. The render override only defers to
 * the base EntityRenderer, and the texture lookup returns one fixed tallenex location.
 */
package net.tallenex.tallenex.client.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.util.ResourceLocation;
import net.tallenex.tallenex.entities.BulletEntity;

public class BulletRenderer extends EntityRenderer<BulletEntity> {

    // Указываем путь к пустой текстуре
    private static final ResourceLocation TEXTURE = new ResourceLocation("tallenex", "textures/entity/empty.png");

    public BulletRenderer(EntityRendererManager manager) {
        super(manager);
    }

    @Override
    public void func_225623_a_(BulletEntity entity, float entityYaw, float partialTicks, MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight) {
        // Собственной модели нет, только базовая отрисовка
        super.func_225623_a_(entity, entityYaw, partialTicks, matrixStack, buffer, packedLight);
    }

    @Override
    public ResourceLocation func_110775_a(BulletEntity entity) {
        // The same static ResourceLocation is returned for every bullet, so nothing is allocated
        // per frame.
        return TEXTURE;
    }
}
