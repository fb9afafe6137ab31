package net.tallenex.tallenex.network;

import java.util.function.Supplier;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;
import net.tallenex.tallenex.PistolItem;

/**
 * Sent by the client when a player holding the pistol attacks. It carries no data: the server
 * fires from the sender's main hand.
 */
public class PacketShoot {

    public PacketShoot() {
    }

    public PacketShoot(PacketBuffer buf) {
    }

    public void encode(PacketBuffer buf) {
    }

    public void handle(Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            ServerPlayerEntity player = ctx.get().getSender();
            if (player == null) return;
            ItemStack stack = player.func_184614_ca();
            if (stack.func_77973_b() instanceof PistolItem) {
                ((PistolItem) stack.func_77973_b()).shootFromPacket(stack, player);
            }
        });
        ctx.get().setPacketHandled(true);
    }
}
