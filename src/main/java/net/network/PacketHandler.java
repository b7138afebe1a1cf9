/*
 * Holds the mod's one network channel: register binds S2CAnimatedTitlePacket to id 0 with its
 * encode, decode and handle, and sendToPlayer pushes a message to one player, so register must run
 * before any send.
 */
package net.network;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;
import net.network.client.S2CAnimatedTitlePacket;

public class PacketHandler {

    /**
     * The version is "1" on both sides, and each side accepts only a peer whose version equals
     * "1".
     */
    public static final SimpleChannel INSTANCE = NetworkRegistry.newSimpleChannel(
            new ResourceLocation("jjclibrary", "main"), () -> "1", "1"::equals, "1"::equals);

    public static void register() {
        INSTANCE.registerMessage(0, S2CAnimatedTitlePacket.class,
                S2CAnimatedTitlePacket::encode, S2CAnimatedTitlePacket::decode, S2CAnimatedTitlePacket::handle);
    }

    public static <MSG> void sendToPlayer(MSG message, ServerPlayer player) {
        INSTANCE.send(PacketDistributor.PLAYER.with(() -> player), message);
    }
}
