// Stand-in: Forge. Hands each packet, encoded and decoded, to the target player's client at once.
package net.minecraftforge.network.simple;

import java.util.function.*;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class SimpleChannel {
    private BiConsumer<Object, NetworkEvent.Context> delivery;

    public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder,
            Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
        // Only the last registration is kept and index is ignored; Forge keeps each message type
        // by its index.
        delivery = (message, context) -> {
            FriendlyByteBuf buf = new FriendlyByteBuf();
            encoder.accept(type.cast(message), buf);
            handler.accept(decoder.apply(buf), () -> context);
        };
    }

    public void send(PacketDistributor.PacketTarget target, Object message) {
        System.out.println(target.player().name() + "'s client:");
        delivery.accept(message, new NetworkEvent.Context());
    }
}
