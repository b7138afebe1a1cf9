// Stand-in: Minecraft.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.context.CommandContext;
import java.util.Scanner;
import java.util.function.Function;
import net.minecraft.ChatFormatting;

public class ColorArgument {
    /**
     * An unknown name throws IllegalArgumentException here; Minecraft's argument reports a command
     * syntax error.
     */
    public static Function<Scanner, ChatFormatting> m_85463_() { return words -> ChatFormatting.valueOf(words.next().toUpperCase()); }
    public static ChatFormatting m_85466_(CommandContext<?> context, String name) { return context.getArgument(name, ChatFormatting.class); }
}
