/*
 * Carries one animated title line to a client. encode writes the whole record as one Gson JSON
 * string and decode parses it back, so every component travels by field name through Gson's
 * reflection. handle then puts the line on screen.
 */
package net.network.client;

import com.google.gson.Gson;
import java.util.function.Supplier;
import net.api.title.TitleDisplayType;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.network.NetworkEvent;

public record S2CAnimatedTitlePacket(String speaker, int color, String message, ResourceLocation sound, float pitch, float volume,
        boolean showIcon, ResourceLocation icon, float iconX, float iconY, TitleDisplayType type, int fadeIn, int stay, int fadeOut) {

    private static final Gson GSON = new Gson();

    public void encode(FriendlyByteBuf buf) {
        buf.m_130070_(GSON.toJson(this));
    }

    public static S2CAnimatedTitlePacket decode(FriendlyByteBuf buf) {
        return GSON.fromJson(buf.m_130277_(), S2CAnimatedTitlePacket.class);
    }

    public static void handle(S2CAnimatedTitlePacket packet, Supplier<NetworkEvent.Context> context) {
        // enqueueWork moves the gui and sound calls onto the client's main thread, and the packet
        // is marked handled right after queuing.
        context.get().enqueueWork(() -> {
            var gui = Minecraft.m_91087_().f_91065_;
            // An empty message clears instead: m_93006_ runs, m_93063_ gets an empty line, and the
            // return skips times, text and sound.
            if (packet.message().isEmpty()) {
                gui.m_93006_();
                gui.m_93063_(Component.m_237113_(""), false);
                return;
            }
            gui.m_168684_(packet.fadeIn(), packet.stay(), packet.fadeOut());
            // Speaker and message are joined with ": ", so Narrator and "Hi" give "Narrator: Hi",
            // colored with the packet's color, such as 0xFFAA00 from AnimatedTitleManager.
            Component text = Component.m_237113_(packet.speaker() + ": " + packet.message()).m_130938_(style -> style.m_178520_(packet.color()));
            switch (packet.type()) {
                case TITLE -> gui.m_168714_(text);
                case SUBTITLE -> gui.m_168711_(text);
                case ACTION_BAR -> gui.m_93063_(text, false);
            }
            // A null sound plays nothing; volume is passed before pitch, the reverse of the
            // record's order.
            if (packet.sound() != null) {
                Minecraft.m_91087_().f_91074_.m_5496_(SoundEvent.m_262824_(packet.sound()), packet.volume(), packet.pitch());
            }
        });
        context.get().setPacketHandled(true);
    }
}
