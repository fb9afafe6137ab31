/*
 * A GeckoLib model gives the crawl zombie its geometry, texture and animation paths, and on each
 * animation update it hides or shows body bones from the entity's limb mask. Each of the four
 * limbs has a full bone and a stump bone, and exactly one of the two is made visible when both
 * exist. Bit 16 controls the head alone.
 */
package net.tallenex.tallenex;

import net.minecraft.util.ResourceLocation;
import net.tallenex.tallenex.entities.CrawlZombieEntity;

import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.processor.IBone;
import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * GeckoLib model for the crawl zombie. All three resource paths live in the "tallenex" namespace.
 */
public class CrawlZombieModel extends AnimatedGeoModel<CrawlZombieEntity> {

    @Override
    public ResourceLocation getModelLocation(CrawlZombieEntity object) {
        // Указываем путь к гео-файлу
        return new ResourceLocation("tallenex", "geo/crawl_zombie.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(CrawlZombieEntity object) {
        return new ResourceLocation("tallenex", "textures/entity/crawl_zombie.png");
    }

    @Override
    public ResourceLocation getAnimationFileLocation(CrawlZombieEntity animatable) {
        return new ResourceLocation("tallenex", "animations/crawl_zombie.animation.json");
    }

    @Override
    public void setLivingAnimations(CrawlZombieEntity entity, Integer uniqueID, AnimationEvent customPredicate) {
        super.setLivingAnimations(entity, uniqueID, customPredicate);
        // The null check comes after the superclass update, so bones are only toggled for a real
        // entity.
        if (entity == null) return;

        // Example: a mask of 21 (16+4+1) shows the head, left arm and left leg, and puts stumps in
        // place of the right arm and right leg.
        int mask = entity.getLimbMask();

        // Переключаем целые конечности и культи по битам маски
        toggleLimb(mask, 1, "left_arm_full", "left_arm_stump");
        toggleLimb(mask, 2, "right_arm_full", "right_arm_stump");
        toggleLimb(mask, 4, "left_leg_full", "left_leg_stump");
        toggleLimb(mask, 8, "right_leg_full", "right_leg_stump");
        
        IBone head = this.getAnimationProcessor().getBone("head");
        if (head != null) {
            // A clear bit 16 hides the head, and no stump is shown in its place.
            head.setHidden((mask & 16) == 0);
        }
    }

    /**
     * A bone name missing from the geometry is skipped, so a limb with only one of its two bones
     * still works.
     */
    private void toggleLimb(int mask, int bit, String fullBone, String stumpBone) {
        IBone full = this.getAnimationProcessor().getBone(fullBone);
        IBone stump = this.getAnimationProcessor().getBone(stumpBone);
        
        // A set bit means the limb is present, so the full bone is shown and the stump is hidden.
        boolean isPresent = (mask & bit) != 0;

        if (full != null) full.setHidden(!isPresent);
        if (stump != null) stump.setHidden(isPresent);
    }
}
