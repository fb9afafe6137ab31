/*
 * Declares four entity types for the tallenex namespace on one deferred register, plus a hook that
 * attaches that register to an event bus. Each field holds a supplier that Forge runs during
 * registration, so the builder chains run then and not when the class loads. Callers reach a type
 * through its RegistryObject field once register has been called.
 */
package net.tallenex.tallenex;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.tallenex.tallenex.entities.BrickProjectileEntity;
import net.tallenex.tallenex.entities.BulletEntity;
import net.tallenex.tallenex.entities.ChairEntity;
import net.tallenex.tallenex.entities.CrawlZombieEntity;

public class ModEntities {
    /**
     * Entries under the "tallenex" namespace are only created after register(eventBus) has run, so
     * calling get() on these RegistryObjects before then fails.
     */
    public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITIES, "tallenex");

    /**
     * The base size is 0.6 by 1.95. Two types pass a full "tallenex:..." id string to the last
     * builder call, and the other two pass a bare path.
     */
    public static final RegistryObject<EntityType<CrawlZombieEntity>> CRAWL_ZOMBIE = ENTITIES.register("crawl_zombie",
            () -> EntityType.Builder.func_220322_a(CrawlZombieEntity::new, EntityClassification.MONSTER)
                    .func_220321_a(0.6f, 1.95f)
                    .func_206830_a(new ResourceLocation("tallenex", "crawl_zombie").toString()));

    /**
     * The brick projectile sets tracking range, update interval and velocity updates through named
     * Forge setters, and uses the same 0.25 by 0.25 values as the bullet and the chair.
     */
    public static final RegistryObject<EntityType<BrickProjectileEntity>> BRICK_PROJECTILE = ENTITIES.register("brick_projectile",
            () -> EntityType.Builder.<BrickProjectileEntity>func_220322_a(BrickProjectileEntity::new, EntityClassification.MISC)
                    .setTrackingRange(64)
                    .setUpdateInterval(3)
                    .setShouldReceiveVelocityUpdates(true)
                    .func_220321_a(0.25f, 0.25f)
                    .func_206830_a("brick_projectile"));

    /**
     * The bullet passes 64 and 1 to func_233606_a_ and func_233608_b_ instead of the named setters
     * used above, and keeps velocity updates on.
     */
    public static final RegistryObject<EntityType<BulletEntity>> BULLET = ENTITIES.register("bullet",
            () -> EntityType.Builder.func_220322_a(BulletEntity::new, EntityClassification.MISC)
                    .func_220321_a(0.25F, 0.25F)
                    .func_233606_a_(64)
                    .func_233608_b_(1)
                    .setShouldReceiveVelocityUpdates(true)
                    .func_206830_a(new ResourceLocation("tallenex", "bullet").toString()));

    /**
     * The registry path is chair_seat, not chair_entity, so lookups by name must use chair_seat;
     * velocity updates are off while the update interval is 1.
     */
    public static final RegistryObject<EntityType<ChairEntity>> CHAIR_ENTITY = ENTITIES.register("chair_seat",
            () -> EntityType.Builder.func_220322_a(ChairEntity::new, EntityClassification.MISC)
                    .func_220321_a(0.25f, 0.25f)
                    .setTrackingRange(64)
                    .setUpdateInterval(1)
                    .setShouldReceiveVelocityUpdates(false)
                    .func_206830_a("chair_seat"));

    /**
     * Pass the mod event bus, on which Forge posts the registry events that create these entries.
     */
    public static void register(IEventBus eventBus) {
        ENTITIES.register(eventBus);
    }
}
