/*
 * Turns client input into server requests for the pistol. An attack click sends a PacketShoot when
 * the item reached through func_184614_ca is a PistolItem. A press of Keybindings.RELOAD_KEY sends
 * a PacketReload under the same check. Both handlers are static, run on the Forge bus on the
 * client side only, and change no game state themselves.
 */
package net.tallenex.tallenex.client;

import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.tallenex.tallenex.PistolItem;
import net.tallenex.tallenex.network.ModMessages;
import net.tallenex.tallenex.network.PacketReload;
import net.tallenex.tallenex.network.PacketShoot;

@Mod.EventBusSubscriber(modid = "tallenex", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class ClientInputHandler {

    @SubscribeEvent
    public static void onClickInput(InputEvent.ClickInputEvent event) {
        if (event.isAttack()) {
            Minecraft mc = Minecraft.func_71410_x();
            if (mc.field_71439_g != null && mc.field_71439_g.func_184614_ca().func_77973_b() instanceof PistolItem) {
                // Отменяем размах у игрока (визуальный и кулдаун клиента)
                event.setSwingHand(false);
                // Cancelling stops the click from going on to its normal attack handling, so the
                // shot packet replaces that attack instead of adding to it.
                event.setCanceled(true);

                // Отправляем пакет на сервер
                ModMessages.INSTANCE.sendToServer(new PacketShoot());
            }
        }
    }
    @SubscribeEvent
    public static void onKeyInput(InputEvent.KeyInputEvent event) {
        Minecraft mc = Minecraft.func_71410_x();
        // Returning while field_71462_r is non-null keeps the reload key inactive then, and the
        // null check on field_71439_g guards the item lookup below.
        if (mc.field_71439_g == null || mc.field_71462_r != null) return;
        if (Keybindings.RELOAD_KEY.func_151468_f()) {
            if (mc.field_71439_g.func_184614_ca().func_77973_b() instanceof PistolItem) {
                ModMessages.INSTANCE.sendToServer(new PacketReload());
            }
        }
    }
}
