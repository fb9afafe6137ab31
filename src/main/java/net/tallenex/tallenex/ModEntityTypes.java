package net.tallenex.tallenex;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * This is a second deferred register for the entity registry in the "tallenex" namespace. It needs
 * its own register(eventBus) call, and "moving_storage" must stay unique across both classes.
 */
public class ModEntityTypes {

    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(
            ForgeRegistries.ENTITIES,
            "tallenex");

    /**
     * The size is 0.98 by 0.98.
     */
    public static final RegistryObject<EntityType<MovingStorageEntity>> MOVING_STORAGE =
            ENTITY_TYPES.register("moving_storage", () ->
                    EntityType.Builder.func_220322_a(MovingStorageEntity::new, EntityClassification.MISC)
                            .func_220321_a(0.98f, 0.98f)
                            .setTrackingRange(64)
                            .setUpdateInterval(3)
                            .setShouldReceiveVelocityUpdates(true)
                            .func_206830_a("moving_storage"));

    public static void register(IEventBus eventBus) {
        ENTITY_TYPES.register(eventBus);
    }

}
