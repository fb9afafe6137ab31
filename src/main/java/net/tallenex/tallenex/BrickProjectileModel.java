/*
 * Gives GeckoLib the brick fragment geometry and the brick block texture, returning the same
 * resources for every projectile instance. No animation file is given, so the fragment is drawn as
 * a static model.
 */
package net.tallenex.tallenex;

import net.minecraft.util.ResourceLocation;
import net.tallenex.tallenex.entities.BrickProjectileEntity;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class BrickProjectileModel extends AnimatedGeoModel<BrickProjectileEntity> {

    @Override
    public ResourceLocation getModelLocation(BrickProjectileEntity object) {
        // Путь к модели обломка
        return new ResourceLocation("tallenex", "geo/brick_projectile.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(BrickProjectileEntity object) {
        // Используем текстуру кирпича
        return new ResourceLocation("tallenex", "textures/block/brick.png");
    }

    @Override
    public ResourceLocation getAnimationFileLocation(BrickProjectileEntity animatable) {
        // У обломков нет анимаций (файл с анимациями не нужен)
        return null;
    }
}
