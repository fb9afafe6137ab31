package net.tallenex.tallenex.network;

import java.util.function.Supplier;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;
import net.tallenex.tallenex.PistolItem;

/**
 * Sent by the client when the reload key is pressed. It carries no data: the server
 * reloads the pistol in the sender's main hand.
 */
public class PacketReload {

    public PacketReload() {
    }

    public PacketReload(PacketBuffer buf) {
    }

    public void encode(PacketBuffer buf) {
    }

    public void handle(Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            ServerPlayerEntity player = ctx.get().getSender();
            if (player == null) return;
            ItemStack stack = player.func_184614_ca();
            if (stack.func_77973_b() instanceof PistolItem) {
                ((PistolItem) stack.func_77973_b()).reloadFromPacket(stack, player);
            }
        });
        ctx.get().setPacketHandled(true);
    }
}
