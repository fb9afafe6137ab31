/*
 * Registers one particle type, dust_mote, as a BasicParticleType in the tallenex namespace.
 */
package net.tallenex.tallenex;

import net.minecraft.particles.BasicParticleType;
import net.minecraft.particles.ParticleType;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ModParticles {
    /**
     * The dust_mote entry exists only after PARTICLES is registered on the mod event bus, and
     * get() fails before then.
     */
    public static final DeferredRegister<ParticleType<?>> PARTICLES =
            DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "tallenex");

    // Регистрация частиц
    public static final RegistryObject<BasicParticleType> DUST_MOTE =
            PARTICLES.register("dust_mote", () -> new BasicParticleType(false));
}
