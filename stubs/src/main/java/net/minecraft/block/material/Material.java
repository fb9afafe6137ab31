// Stand-in for the host game, written from the mod's calls.
package net.minecraft.block.material;

/**
 * Models only motion blocking, solidity, liquid, replaceable and flammable; the game's Material
 * also carries opacity, tool need and push reaction and has a flammability getter, which this stub
 * lacks, while the name and toString are stub additions.
 */
public final class Material {
    public static final Material field_151579_a = new Material("air", MaterialColor.field_151660_b, false, false, false, true, false);
    public static final Material field_151577_b = new Material("grass", MaterialColor.field_151661_c, true, true, false, false, false);
    public static final Material field_151578_c = new Material("earth", MaterialColor.field_151664_l, true, true, false, false, false);
    public static final Material field_151575_d = new Material("wood", MaterialColor.field_151663_o, true, true, false, false, true);
    public static final Material field_151576_e = new Material("rock", MaterialColor.field_151665_m, true, true, false, false, false);
    public static final Material field_151573_f = new Material("iron", MaterialColor.field_151668_h, true, true, false, false, false);
    public static final Material field_151586_h = new Material("water", MaterialColor.field_151662_n, false, false, true, true, false);
    public static final Material field_151587_i = new Material("lava", MaterialColor.field_151656_f, false, false, true, true, false);
    public static final Material field_151584_j = new Material("leaves", MaterialColor.field_151669_i, true, true, false, false, true);
    public static final Material field_151582_l = new Material("tall_plants", MaterialColor.field_151669_i, false, false, false, true, true);
    public static final Material field_151580_n = new Material("wool", MaterialColor.field_151659_e, true, true, false, false, true);
    public static final Material field_151595_p = new Material("sand", MaterialColor.field_151658_d, true, true, false, false, false);
    public static final Material field_151593_r = new Material("carpet", MaterialColor.field_151659_e, false, false, false, false, true);
    public static final Material field_151592_s = new Material("glass", MaterialColor.field_151660_b, true, true, false, false, false);

    private final String name;
    private final MaterialColor color;
    private final boolean blocksMotion;
    private final boolean solid;
    private final boolean liquid;
    private final boolean replaceable;
    private final boolean flammable;

    public Material(String name, MaterialColor color, boolean blocksMotion, boolean solid, boolean liquid, boolean replaceable, boolean flammable) {
        this.name = name;
        this.color = color;
        this.blocksMotion = blocksMotion;
        this.solid = solid;
        this.liquid = liquid;
        this.replaceable = replaceable;
        this.flammable = flammable;
    }

    public boolean func_76224_d() { return liquid; }

    public boolean func_76220_a() { return solid; }

    public boolean func_76230_c() { return blocksMotion; }

    public boolean func_76222_j() { return replaceable; }

    public MaterialColor func_151565_r() { return color; }

    @Override
    public String toString() { return "Material{" + name + "}"; }
}
