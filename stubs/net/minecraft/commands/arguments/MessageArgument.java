// Stand-in: Minecraft. The message is the rest of the line.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.context.CommandContext;
import java.util.Scanner;
import java.util.function.Function;
import net.minecraft.network.chat.Component;

public class MessageArgument {
    public static Function<Scanner, Component> m_96832_() { return words -> Component.m_237113_(words.nextLine().trim()); }
    public static Component m_96835_(CommandContext<?> context, String name) { return context.getArgument(name, Component.class); }
}
