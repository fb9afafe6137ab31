/*
 * Draws a MovingStorageEntity as the block state from its getOriginBlock, sent through the game's
 * block renderer at the entity's position, with a shadow radius of 0.5. A push and pop bracket the
 * shift and block draw, so the base render call afterwards gets the stack as it was passed in.
 */
package net.tallenex.tallenex.client.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.util.ResourceLocation;
import net.tallenex.tallenex.MovingStorageEntity;

public class MovingStorageRenderer extends EntityRenderer<MovingStorageEntity> {

    public MovingStorageRenderer(EntityRendererManager renderManager) {
        super(renderManager);
        this.field_76989_e = 0.5F; // Радиус тени
    }

    @Override
    public void func_225623_a_(MovingStorageEntity entity, float entityYaw, float partialTicks, MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight) {
        // 1. Сохраняем матрицу
        matrixStack.func_227860_a_();

        // 2. Смещаем координаты по X и Z на -0.5,
        // чтобы центр блока совпадал с позицией сущности.
        matrixStack.func_227861_a_(-0.5D, 0.0D, -0.5D);

        // 3. Рисуем блок
        Minecraft.func_71410_x().func_175602_ab().func_228791_a_(
                entity.getOriginBlock(),
                matrixStack,
                buffer,
                packedLight,
                OverlayTexture.field_229196_a_
        );

        // The pop has to come before the super call; otherwise the -0.5 shift would carry into the
        // base rendering and into whatever uses this stack next.
        matrixStack.func_227865_b_(); // Возвращаем матрицу
        super.func_225623_a_(entity, entityYaw, partialTicks, matrixStack, buffer, packedLight);
    }

    @Override
    public ResourceLocation func_110775_a(MovingStorageEntity entity) {
        return null; // Текстура не нужна, рисуем блок
    }
}
