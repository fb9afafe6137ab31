// Stand-in for the host game, written from the mod's calls.
package net.minecraftforge.fml.network.simple;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.loading.StandInLauncher;
import net.minecraftforge.fml.network.NetworkDirection;
import net.minecraftforge.fml.network.NetworkEvent;

public class SimpleChannel {
    private static final class Registration<MSG> {
        final int index;
        final Class<MSG> type;
        final BiConsumer<MSG, PacketBuffer> encoder;
        final Function<PacketBuffer, MSG> decoder;
        final BiConsumer<MSG, Supplier<NetworkEvent.Context>> handler;

        Registration(int index, Class<MSG> type, BiConsumer<MSG, PacketBuffer> encoder, Function<PacketBuffer, MSG> decoder,
                BiConsumer<MSG, Supplier<NetworkEvent.Context>> handler) {
            this.index = index;
            this.type = type;
            this.encoder = encoder;
            this.decoder = decoder;
            this.handler = handler;
        }
    }

    private final ResourceLocation name;
    private final String version;
    private final Map<Integer, Registration<?>> byIndex = new LinkedHashMap<Integer, Registration<?>>();
    private final Map<Class<?>, Registration<?>> byType = new LinkedHashMap<Class<?>, Registration<?>>();

    public SimpleChannel(ResourceLocation name, String version) {
        this.name = name;
        this.version = version;
    }

    public ResourceLocation getName() { return name; }

    public synchronized <MSG> void registerMessage(int index, Class<MSG> messageType, BiConsumer<MSG, PacketBuffer> encoder,
            Function<PacketBuffer, MSG> decoder, BiConsumer<MSG, Supplier<NetworkEvent.Context>> messageConsumer) {
        if (index < 0 || index > 255) throw new IllegalArgumentException("Message index " + index + " out of range");
        if (byIndex.containsKey(index)) throw new IllegalArgumentException("Message index " + index + " already used on channel " + name);
        if (byType.containsKey(messageType)) throw new IllegalArgumentException("Message type " + messageType.getName() + " already registered on " + name);
        Registration<MSG> r = new Registration<MSG>(index, messageType, encoder, decoder, messageConsumer);
        byIndex.put(index, r);
        byType.put(messageType, r);
    }

    public <MSG> void sendToServer(MSG message) {
        deliver(message, NetworkDirection.PLAY_TO_SERVER, StandInLauncher.getServerPlayer());
    }

    @SuppressWarnings("unchecked")
    private synchronized <MSG> Registration<MSG> find(Class<?> type) {
        Registration<?> r = byType.get(type);
        if (r == null) {
            for (Registration<?> c : byType.values()) {
                // Falls back to the first registered supertype; Forge looks up only the message's
                // exact class.
                if (c.type.isAssignableFrom(type)) {
                    r = c;
                    break;
                }
            }
        }
        if (r == null) throw new IllegalArgumentException("Message type " + type.getName() + " is not registered on channel " + name);
        return (Registration<MSG>) r;
    }

    private <MSG> void deliver(MSG message, NetworkDirection direction, ServerPlayerEntity sender) {
        Registration<MSG> r = find(message.getClass());
        PacketBuffer buf = new PacketBuffer();
        r.encoder.accept(message, buf);
        MSG received = r.decoder.apply(buf);
        final NetworkEvent.Context context = new NetworkEvent.Context(direction, sender);
        r.handler.accept(received, new Supplier<NetworkEvent.Context>() {
            @Override
            public NetworkEvent.Context get() { return context; }
        });
        if (!context.getPacketHandled()) {
            System.err.println("[SimpleChannel " + name + "] message " + r.type.getSimpleName() + " (index " + r.index + ") was not marked handled");
        }
    }
}
