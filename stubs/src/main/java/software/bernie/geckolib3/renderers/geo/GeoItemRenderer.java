// Stand-in for the host game, written from the mod's calls.
package software.bernie.geckolib3.renderers.geo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.model.ItemCameraTransforms;
import net.minecraft.client.renderer.tileentity.ItemStackTileEntityRenderer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.geo.render.built.GeoModel;
import software.bernie.geckolib3.model.AnimatedGeoModel;
import software.bernie.geckolib3.model.provider.GeoModelProvider;

public class GeoItemRenderer<T extends Item & IAnimatable> extends ItemStackTileEntityRenderer implements IGeoRenderer<T> {
    protected AnimatedGeoModel<T> modelProvider;
    protected ItemStack currentItemStack;
    protected final List<GeoDraw> draws = new ArrayList<GeoDraw>();

    public GeoItemRenderer(AnimatedGeoModel<T> modelProvider) {
        this.modelProvider = modelProvider;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void func_239207_a_(ItemStack itemStack, ItemCameraTransforms.TransformType transformType, MatrixStack matrixStack, IRenderTypeBuffer bufferIn, int combinedLightIn, int combinedOverlayIn) {
        super.func_239207_a_(itemStack, transformType, matrixStack, bufferIn, combinedLightIn, combinedOverlayIn);
        render((T) itemStack.func_77973_b(), matrixStack, bufferIn, combinedLightIn, itemStack);
    }

    public void render(T animatable, MatrixStack stack, IRenderTypeBuffer bufferIn, int packedLightIn, ItemStack itemStack) {
        this.currentItemStack = itemStack;
        GeoModel model = modelProvider.getModel(modelProvider.getModelLocation(animatable));
        List<Object> extra = new ArrayList<Object>(Collections.singletonList(itemStack));
        AnimationEvent<T> event = new AnimationEvent<T>(animatable, 0, 0, 0, false, extra);
        Minecraft mc = Minecraft.func_71410_x();
        event.animationTick = mc.field_71441_e != null ? mc.field_71441_e.func_82737_E() : 0;
        modelProvider.setLivingAnimations(animatable, getUniqueID(animatable, itemStack), event);
        ResourceLocation texture = getTextureLocation(animatable);
        stack.func_227860_a_();
        stack.func_227861_a_(0.5D, 0.5D, 0.5D);
        // Only records a GeoDraw and writes nothing to bufferIn, unlike GeckoLib, which draws the
        // item model into the buffer.
        draws.add(new GeoDraw(itemStack, model, texture, RenderType.func_228638_b_(texture), stack, packedLightIn, 1, 1, 1, 1));
        stack.func_227865_b_();
    }

    protected Integer getUniqueID(T animatable, ItemStack stack) {
        return System.identityHashCode(animatable);
    }

    public GeoModelProvider<T> getGeoModelProvider() {
        return modelProvider;
    }

    public ResourceLocation getTextureLocation(T instance) {
        return modelProvider.getTextureLocation(instance);
    }

    public List<GeoDraw> getDraws() {
        return draws;
    }
}
