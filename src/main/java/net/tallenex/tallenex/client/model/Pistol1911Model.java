package net.tallenex.tallenex.client.model;

import net.minecraft.util.ResourceLocation;
import net.tallenex.tallenex.PistolItem;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * All three paths are fixed in the tallenex namespace, so every pistol shares one geometry, texture
 * and animation file.
 */
public class Pistol1911Model extends AnimatedGeoModel<PistolItem> {
    @Override
    public ResourceLocation getModelLocation(PistolItem object) {
        // Путь к геометрии
        return new ResourceLocation("tallenex", "geo/1911.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(PistolItem object) {
        // Путь к текстуре модели
        return new ResourceLocation("tallenex", "textures/item/1911.png");
    }

    @Override
    public ResourceLocation getAnimationFileLocation(PistolItem animatable) {
        // Путь к файлу анимации
        return new ResourceLocation("tallenex", "animations/1911.animation.json");
    }
}
