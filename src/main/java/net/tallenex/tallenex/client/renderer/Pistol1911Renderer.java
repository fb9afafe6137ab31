package net.tallenex.tallenex.client.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.model.ItemCameraTransforms;
import net.minecraft.item.ItemStack;
import net.tallenex.tallenex.PistolItem;
import net.tallenex.tallenex.client.model.Pistol1911Model;

import software.bernie.geckolib3.geo.render.built.GeoModel;
import software.bernie.geckolib3.renderers.geo.GeoItemRenderer;

public class Pistol1911Renderer extends GeoItemRenderer<PistolItem> {

    // Поле для хранения информации о том, в каком виде сейчас рендерится предмет
    private ItemCameraTransforms.TransformType currentPerspective;

    public Pistol1911Renderer() {
        super(new Pistol1911Model());
    }

    /**
     * The perspective is stored on the renderer because render() below is reached through super
     * and does not receive it.
     */
    @Override
    public void func_239207_a_(ItemStack itemStack, ItemCameraTransforms.TransformType transformType, MatrixStack matrixStack, IRenderTypeBuffer bufferIn, int combinedLightIn, int combinedOverlayIn) {
        // Перехватываем и запоминаем тип перспективы перед основной отрисовкой
        this.currentPerspective = transformType;
        super.func_239207_a_(itemStack, transformType, matrixStack, bufferIn, combinedLightIn, combinedOverlayIn);
    }

    /**
     * The arm bones are set on every call, so arms hidden for a GUI or ground render show again in
     * hand. Before the first perspective call, currentPerspective is null and the arms stay
     * visible.
     */
    @Override
    public void render(PistolItem animatable, MatrixStack stack, IRenderTypeBuffer bufferIn, int packedLightIn, ItemStack itemStack) {
        // Получаем модель, чтобы найти в ней кости
        GeoModel model = this.getGeoModelProvider().getModel(this.getGeoModelProvider().getModelLocation(animatable));

        // Проверяем: нужно ли скрывать руки (в инвентаре или на земле)
        boolean hideArms = currentPerspective == ItemCameraTransforms.TransformType.GUI ||
                currentPerspective == ItemCameraTransforms.TransformType.GROUND;

        // Ищем кости 'left_arm' и 'right_arm' в модели и скрываем их

        model.getBone("left_arm").ifPresent(bone -> bone.setHidden(hideArms));
        // A bone missing from the geometry is skipped by ifPresent without error.
        model.getBone("right_arm").ifPresent(bone -> bone.setHidden(hideArms));

        super.render(animatable, stack, bufferIn, packedLightIn, itemStack);
    }
}
