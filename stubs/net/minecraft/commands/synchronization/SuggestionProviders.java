// Stand-in: Minecraft.
package net.minecraft.commands.synchronization;

import java.util.function.BiFunction;

public class SuggestionProviders {
    public static final BiFunction<Object, Object, Object> f_121643_ = (context, builder) -> builder;
}
