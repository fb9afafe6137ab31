/*
 * Loads the mod through the launcher and checks that it returns the Tallenex instance. It then
 * reads each static RegistryObject field of the listed holder classes by reflection and requires
 * each one to resolve to a non-null value. It also checks that the network channel exists and that
 * attributes are registered for the crawl zombie.
 */
package net.tallenex.tallenex;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.fml.loading.StandInLauncher;
import net.tallenex.tallenex.network.ModMessages;
import net.tallenex.tallenex.world.ModBiomes;
import org.junit.jupiter.api.Test;

class LaunchTest {

    @Test
    void launcherLoadsTheModAndEveryRegisterResolves() throws Exception {
        assertTrue(StandInLauncher.load() instanceof Tallenex);
        Class<?>[] holders = {ModBlocks.class, ModItems.class, ModEntities.class, ModEntityTypes.class,
                ModTileEntities.class, SoundInit.class, ModSounds.class, ModParticles.class, ModBiomes.class,
                ModWorldTypes.class, ModStructures.class, Tallenex.class};
        int resolved = 0;
        for (Class<?> holder : holders) {
            for (Field f : holder.getDeclaredFields()) {
                // Only fields whose declared type is exactly RegistryObject are counted, so fields
                // of other types in a holder are skipped.
                if (Modifier.isStatic(f.getModifiers()) && f.getType() == RegistryObject.class) {
                    // Needed because holder fields may be private. Without it, reading them would
                    // throw.
                    f.setAccessible(true);
                    assertNotNull(((RegistryObject<?>) f.get(null)).get(), holder.getSimpleName() + "." + f.getName());
                    resolved++;
                }
            }
        }
        // The lower bound of 300 fails if far fewer registry fields are found than the listed
        // holders should hold.
        assertTrue(resolved > 300, "resolved " + resolved);
        assertNotNull(ModMessages.INSTANCE);
        assertNotNull(ForgeHooks.getAttributesView().get(ModEntities.CRAWL_ZOMBIE.get()));
    }
}
