/*
 * Client-side tick handler that mixes three looping ambient sounds. It recreates and starts them
 * when the low track is not playing, randomly enters a timed second stage, checks whether the
 * player stands under a roof, and sets each sound's target volume. AmbientSoundInstance fades
 * toward those targets. All state is static, so it carries over between worlds for as long as the
 * client runs.
 */
package net.tallenex.tallenex;

import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.client.Minecraft;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "tallenex", value = Dist.CLIENT)
public class AmbientManager {
    // Статичные инстансы
    private static AmbientSoundInstance lowAmbient;
    private static AmbientSoundInstance medAmbient;
    private static AmbientSoundInstance medAmbientRoof;

    /**
     * A stage-2 flag and its countdown in client ticks. They survive world changes because they
     * are static.
     */
    private static boolean isStage2 = false;
    private static int weatherTimer = 0;

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        // Acts only at the END phase, so the logic runs once per client tick.
        if (event.phase != TickEvent.Phase.END) return;
        Minecraft mc = Minecraft.func_71410_x();
        // Stops when there is no player or world, for example on the main menu.
        if (mc.field_71439_g == null || mc.field_71441_e == null) return;

        // Инициализация
        if ((lowAmbient == null || !mc.func_147118_V().func_215294_c(lowAmbient)) && ModSounds.LOW_AMBIENT.isPresent()) {
            // Only the low track's playing state is checked, but all three instances are rebuilt
            // and started together. New instances start quiet and fade in.
            lowAmbient = new AmbientSoundInstance(ModSounds.LOW_AMBIENT.get());
            medAmbient = new AmbientSoundInstance(ModSounds.MED_AMBIENT.get());
            medAmbientRoof = new AmbientSoundInstance(ModSounds.MED_AMBIENT_ROOF.get());
            mc.func_147118_V().func_147682_a(lowAmbient);
            mc.func_147118_V().func_147682_a(medAmbient);
            mc.func_147118_V().func_147682_a(medAmbientRoof);
        }

        // Переключение этапов: случайный старт 2-го этапа и его таймер
        if (!isStage2) {
            // Each tick has a 1-in-10000 chance of starting stage 2. The timer is then 6000 to
            // 20399 ticks, about 5 to 17 minutes at 20 ticks per second.
            if (mc.field_71441_e.field_73012_v.nextInt(10000) == 0) {
                isStage2 = true;
                weatherTimer = 6000 + mc.field_71441_e.field_73012_v.nextInt(14400);
            }
        } else {
            weatherTimer--;
            if (weatherTimer <= 0) {
                // Once the timer runs out, the random start chance applies again from the next
                // tick.
                isStage2 = false;
            }
        }

        // Stage 1 plays only low, silenced under a roof. Stage 2 plays low at 0.2 and med at 1.0
        // outdoors, and only the roof track under a roof.
        boolean isUnderRoof = isActuallyUnderRoof(mc);

        // Логика громкости
        if (!isStage2) {
            // 1-й этап: Только Low (срезается под крышей)
            lowAmbient.setTargetVolume(isUnderRoof ? 0.0F : 1.0F);
            medAmbient.setTargetVolume(0.0F);
            medAmbientRoof.setTargetVolume(0.0F);
        } else {
            // 2-й этап: Low тихий (под крышей выключен), Med открытый, MedRoof закрытый
            lowAmbient.setTargetVolume(isUnderRoof ? 0.0F : 0.2F);
            medAmbient.setTargetVolume(isUnderRoof ? 0.0F : 1.0F);
            medAmbientRoof.setTargetVolume(isUnderRoof ? 1.0F : 0.0F);
        }
    }

    private static boolean isActuallyUnderRoof(Minecraft mc) {
        // The search starts two blocks above the player's block position, which skips the player's
        // own two-block space.
        BlockPos pos = mc.field_71439_g.func_233580_cy_();
        for (int y = pos.func_177956_o() + 2; y < 256; y++) {
            BlockPos checkPos = new BlockPos(pos.func_177958_n(), y, pos.func_177952_p());
            BlockState state = mc.field_71441_e.func_180495_p(checkPos);
            if (!state.isAir(mc.field_71441_e, checkPos)) {
                Material mat = state.func_185904_a();
                // Any non-air block from there up to y 255 counts as a roof, except these two
                // materials. Those are ignored, so the scan keeps going past them.
                if (mat != Material.field_151584_j && mat != Material.field_151575_d) {
                    return true;
                }
            }
        }
        return false;
    }
}
