// Stand-in: Brigadier. Both kinds take one word.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;
import java.util.Scanner;
import java.util.function.Function;

public class StringArgumentType {
    public static Function<Scanner, String> word() { return Scanner::next; }
    /**
     * Brigadier's string() also reads a quoted phrase with spaces.
     */
    public static Function<Scanner, String> string() { return Scanner::next; }
    public static String getString(CommandContext<?> context, String name) { return context.getArgument(name, String.class); }
}
