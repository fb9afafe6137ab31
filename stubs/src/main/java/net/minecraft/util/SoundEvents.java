// Stand-in for the host game, written from the mod's calls.
package net.minecraft.util;

import net.minecraftforge.registries.ForgeRegistries;

public class SoundEvents {
    /**
     * Most sounds here are registered under their field name as the path, not under the game's
     * sound names, so their registry names differ from the game's. Only the entries with dotted
     * names carry a sound path.
     */
    public static final SoundEvent field_187539_bB = register("field_187539_bB");
    public static final SoundEvent field_187546_ae = register("field_187546_ae");
    public static final SoundEvent field_187561_bM = register("block.glass.break");
    public static final SoundEvent field_187565_bO = register("field_187565_bO");
    public static final SoundEvent field_187579_bV = register("field_187579_bV");
    public static final SoundEvent field_187581_bW = register("field_187581_bW");
    public static final SoundEvent field_187585_bY = register("field_187585_bY");
    public static final SoundEvent field_187587_bZ = register("field_187587_bZ");
    public static final SoundEvent field_187608_cH = register("field_187608_cH");
    public static final SoundEvent field_187611_cI = register("field_187611_cI");
    public static final SoundEvent field_187616_bj = register("field_187616_bj");
    public static final SoundEvent field_187617_cK = register("field_187617_cK");
    public static final SoundEvent field_187620_cL = register("field_187620_cL");
    public static final SoundEvent field_187629_cO = register("field_187629_cO");
    public static final SoundEvent field_187630_M = register("field_187630_M");
    public static final SoundEvent field_187638_cR = register("field_187638_cR");
    public static final SoundEvent field_187649_bu = register("field_187649_bu");
    public static final SoundEvent field_187695_h = register("field_187695_h");
    public static final SoundEvent field_187718_dS = register("field_187718_dS");
    public static final SoundEvent field_187733_dX = register("field_187733_dX");
    public static final SoundEvent field_187800_eb = register("field_187800_eb");
    public static final SoundEvent field_187835_fT = register("field_187835_fT");
    public static final SoundEvent field_187843_fX = register("field_187843_fX");
    public static final SoundEvent field_187873_gM = register("field_187873_gM");
    public static final SoundEvent field_187875_gN = register("field_187875_gN");
    public static final SoundEvent field_187884_fr = register("field_187884_fr");
    public static final SoundEvent field_187889_gU = register("field_187889_gU");
    public static final SoundEvent field_187891_gV = register("field_187891_gV");
    public static final SoundEvent field_187902_gb = register("field_187902_gb");
    public static final SoundEvent field_187909_gi = register("field_187909_gi");
    public static final SoundEvent field_187927_ha = register("entity.zombie.attack_wooden_door");
    public static final SoundEvent field_187929_hc = register("entity.zombie.break_wooden_door");
    public static final SoundEvent field_187930_hd = register("entity.zombie.death");
    public static final SoundEvent field_187934_hh = register("entity.zombie.hurt");
    public static final SoundEvent field_187944_hr = register("field_187944_hr");
    public static final SoundEvent field_219605_aC = register("block.campfire.crackle");
    public static final SoundEvent field_232776_jg_ = register("field_232776_jg_");

    private static SoundEvent register(String id) {
        ResourceLocation key = new ResourceLocation("minecraft", id);
        SoundEvent sound = new SoundEvent(key);
        sound.setRegistryName(key);
        ForgeRegistries.SOUND_EVENTS.register(sound);
        return sound;
    }
}
