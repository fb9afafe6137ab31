// Stand-in for the host game, written from the mod's calls.
package net.minecraft.entity.player;

import net.minecraft.nbt.CompoundNBT;

public class PlayerAbilities {
    public boolean field_75102_a;
    public boolean field_75100_b;
    public boolean field_75101_c;
    public boolean field_75098_d;
    public boolean field_75099_e = true;
    private float flySpeed = 0.05F;
    private float walkSpeed = 0.1F;

    public void func_75091_a(CompoundNBT tag) {
        CompoundNBT a = new CompoundNBT();
        a.func_74757_a("invulnerable", field_75102_a);
        a.func_74757_a("flying", field_75100_b);
        a.func_74757_a("mayfly", field_75101_c);
        a.func_74757_a("instabuild", field_75098_d);
        a.func_74757_a("mayBuild", field_75099_e);
        a.func_74776_a("flySpeed", flySpeed);
        a.func_74776_a("walkSpeed", walkSpeed);
        tag.func_218657_a("abilities", a);
    }

    public void func_75095_b(CompoundNBT tag) {
        if (!tag.func_74764_b("abilities")) return;
        CompoundNBT a = tag.func_74775_l("abilities");
        field_75102_a = a.func_74767_n("invulnerable");
        field_75100_b = a.func_74767_n("flying");
        field_75101_c = a.func_74767_n("mayfly");
        field_75098_d = a.func_74767_n("instabuild");
        if (a.func_74764_b("mayBuild")) field_75099_e = a.func_74767_n("mayBuild");
        // Each speed is read only when its own key is present, unlike the game, which reads both
        // speeds once flySpeed is present, so a tag with flySpeed but no walkSpeed keeps the old
        // walk speed here but gives 0 there.
        if (a.func_74764_b("flySpeed")) flySpeed = a.func_74760_g("flySpeed");
        if (a.func_74764_b("walkSpeed")) walkSpeed = a.func_74760_g("walkSpeed");
    }
}
