// Stand-in: Minecraft.
package net.minecraft.commands;

import java.util.List;
import java.util.function.Supplier;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public record CommandSourceStack(int level, List<ServerPlayer> players) {
    public boolean m_6761_(int required) { return level >= required; }
    /**
     * Broadcast flag ignored, unlike Minecraft.
     */
    public void m_288197_(Supplier<Component> message, boolean broadcast) { System.out.println(message.get().getString()); }
    public void m_81352_(Component message) { System.out.println(message.getString()); }
}
