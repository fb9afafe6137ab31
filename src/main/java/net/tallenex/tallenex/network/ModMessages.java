/*
 * Sets up the mod's network channel and registers its packet types on it. INSTANCE stays null
 * until register() runs, so register() must be called before any packet is sent.
 */
package net.tallenex.tallenex.network;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.simple.SimpleChannel;

public class ModMessages {

    private static final String PROTOCOL_VERSION = "1";
    public static SimpleChannel INSTANCE;

    public static void register() {
        // Client and server accept each other only when both report exactly "1" as the protocol
        // version.
        INSTANCE = NetworkRegistry.newSimpleChannel(
                new ResourceLocation("tallenex", "main_channel"),
                () -> PROTOCOL_VERSION,
                PROTOCOL_VERSION::equals,
                PROTOCOL_VERSION::equals
        );

        // Ids follow registration order (PacketShoot gets 0, PacketReload gets 1), so both sides
        // must register in the same order or a packet is decoded as the wrong type.
        int id = 0;
        
        // Registro del pacchetto di sparo
        INSTANCE.registerMessage(id++, PacketShoot.class, 
                PacketShoot::encode, 
                PacketShoot::new, 
                PacketShoot::handle);
                
        // Registro del pacchetto di ricarica
        INSTANCE.registerMessage(id++, PacketReload.class, 
                PacketReload::encode, 
                PacketReload::new, 
                PacketReload::handle);
    }
}
