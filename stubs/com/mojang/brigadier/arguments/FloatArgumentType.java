// Stand-in: Brigadier.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;
import java.util.Scanner;
import java.util.function.Function;

public class FloatArgumentType {
    /**
     * Ignores min and max; Brigadier rejects values outside them.
     */
    public static Function<Scanner, Float> floatArg(float min, float max) { return words -> Float.parseFloat(words.next()); }
    public static float getFloat(CommandContext<?> context, String name) { return context.getArgument(name, Float.class); }
}
