// Stand-in: Brigadier.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;
import java.util.Scanner;
import java.util.function.Function;

public class IntegerArgumentType {
    /**
     * Ignores min; Brigadier rejects smaller integers.
     */
    public static Function<Scanner, Integer> integer(int min) { return Scanner::nextInt; }
    public static int getInteger(CommandContext<?> context, String name) { return context.getArgument(name, Integer.class); }
}
