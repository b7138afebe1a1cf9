/*
 * Sends a fixed narrator line for a trigger and gates it per player with a 10-second cooldown kept
 * in the player's persistent data.
 */
package net.util.title;

import net.api.title.TitleDisplayType;
import net.api.title.TitleTrigger;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.network.PacketHandler;
import net.network.client.S2CAnimatedTitlePacket;

public class AnimatedTitleManager {

    private static final String COOLDOWN = "jjclibrary.animated_title.cooldown";

    public static boolean triggerMessage(ServerPlayer player, TitleTrigger trigger, String speaker) {
        long now = System.currentTimeMillis();
        String line = switch (trigger) {
            case JOIN -> "A new chapter begins.";
            case DEATH -> "That did not go as planned.";
            default -> null;
        };
        // Refused while the stored expiry is still ahead of now, for a trigger with no line, or
        // for a non-null speaker other than "Narrator".
        if (now < player.getPersistentData().m_128454_(COOLDOWN) || line == null || speaker != null && !speaker.equals("Narrator")) return false;
        PacketHandler.sendToPlayer(new S2CAnimatedTitlePacket("Narrator", 0xFFAA00, line, new ResourceLocation("minecraft", "block.note_block.pling"),
                1.6f, 0.4f, false, null, 0f, 0f, TitleDisplayType.ACTION_BAR, 10, 60, 20), player);
        // The expiry is set only after sending, and one key serves every trigger, so a join at
        // 1,000,000 ms blocks any trigger until 1,010,000.
        player.getPersistentData().m_128356_(COOLDOWN, now + 10_000);
        return true;
    }
}
