// Stand-in for the host game, written from the mod's calls.
package net.minecraft.particles;

import net.minecraftforge.registries.ForgeRegistries;

public class ParticleTypes {
    public static final BasicParticleType field_197614_g = basic("crit");
    /**
     * Dust and item types here have no deserializer or codec, unlike the game's, so arguments
     * cannot be parsed.
     */
    public static final ParticleType<RedstoneParticleData> field_197619_l = register("dust", new ParticleType<RedstoneParticleData>(false));
    public static final BasicParticleType field_197631_x = basic("flame");
    public static final ParticleType<ItemParticleData> field_197591_B = register("item", new ParticleType<ItemParticleData>(false));
    public static final BasicParticleType field_197595_F = basic("lava");
    public static final BasicParticleType field_197598_I = basic("poof");
    public static final BasicParticleType field_218417_ae = register("campfire_cosy_smoke", new BasicParticleType(true));

    private static BasicParticleType basic(String name) { return register(name, new BasicParticleType(false)); }

    private static <T extends ParticleType<?>> T register(String name, T type) {
        type.setRegistryName("minecraft", name);
        ForgeRegistries.PARTICLE_TYPES.register(type);
        return type;
    }
}
