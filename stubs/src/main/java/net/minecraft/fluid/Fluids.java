// Stand-in for the host game, written from the mod's calls.
package net.minecraft.fluid;

public class Fluids {
    public static final Fluid field_204541_a = make("empty", false);
    public static final Fluid field_207212_b = make("flowing_water", false);
    public static final Fluid field_204546_a = make("water", true);
    public static final Fluid field_207213_d = make("flowing_lava", false);
    public static final Fluid field_204547_b = make("lava", true);

    /**
     * Only named here; unlike the game, not added to the fluid registry.
     */
    private static Fluid make(String name, boolean source) {
        Fluid f = new Fluid(source);
        f.setRegistryName("minecraft", name);
        return f;
    }
}
