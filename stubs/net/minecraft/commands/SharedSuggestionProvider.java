// Stand-in: Minecraft. No tab completion here.
package net.minecraft.commands;

import java.util.stream.Stream;

public class SharedSuggestionProvider {
    /**
     * Adds no suggestions, unlike Minecraft.
     */
    public static Object m_82981_(Stream<String> names, Object builder) { return builder; }
}
