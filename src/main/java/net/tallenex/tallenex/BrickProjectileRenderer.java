/*
 * Draws brick projectiles with the GeckoLib model, tumbling them on all three axes before the
 * standard projectile rendering runs. A push at the start and a pop at the end keep the scale and
 * rotations confined to this one entity.
 */
package net.tallenex.tallenex;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import javax.annotation.Nullable;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector3f;
import net.tallenex.tallenex.entities.BrickProjectileEntity;

import software.bernie.geckolib3.renderers.geo.GeoProjectilesRenderer;

public class BrickProjectileRenderer extends GeoProjectilesRenderer<BrickProjectileEntity> {

    public BrickProjectileRenderer(EntityRendererManager renderManager) {
        // Передаем в родительский класс модель обломка
        super(renderManager, new BrickProjectileModel());
    }

    @Override
    public void func_225623_a_(BrickProjectileEntity entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn) {
        // Saves the matrix state; the matching pop at the end undoes the scale and rotations so
        // later renders in the same frame are not affected.
        matrixStackIn.func_227860_a_();

        // Масштаб 1.0
        float scale = 1.0F;
        matrixStackIn.func_227862_a_(scale, scale, scale);

        // --- 1. ПЛАВНОЕ ВРАЩЕНИЕ МЕЖДУ ГРАНЯМИ (БЕЗ СКАЧКОВ) ---
        // Мы берем полный тик и добавляем к нему долю времени (partialTicks)
        float time = entityIn.field_70173_aa + partialTicks;

        // Устанавливаем разную скорость вращения для всех трех осей
        float angleX = time * 20.0F;
        // Angles grow linearly with time: at tick 9 with partialTicks 0.5, time is 9.5, giving 190
        // degrees on X, 142.5 on Y and 95 on Z.
        float angleY = time * 15.0F;
        float angleZ = time * 10.0F;

        // Формат: (Ось X/Y/Z).func_229187_a_(Угол в градусах)
        matrixStackIn.func_227863_a_(Vector3f.field_229179_b_.func_229187_a_(angleX));
        // The rotations are multiplied in X, Y, Z order; swapping the calls gives a different
        // tumble for the same angles.
        matrixStackIn.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(angleY));
        matrixStackIn.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(angleZ));

        // Рисуем обломок с примененными трансформациями
        super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);

        // Must pair with the push above, or the tumble would carry over into whatever renders
        // next.
        matrixStackIn.func_227865_b_();
    }

    @Override
    public RenderType getRenderType(BrickProjectileEntity animatable, float partialTicks, MatrixStack stack, @Nullable IRenderTypeBuffer renderTypeBuffer, @Nullable IVertexBuilder vertexBuilder, int packedLightIn, ResourceLocation textureLocation) {
        // The render type depends only on the texture passed in; the other arguments are ignored.
        return RenderType.func_228638_b_(textureLocation);
    }
}
