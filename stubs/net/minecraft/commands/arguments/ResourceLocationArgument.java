// Stand-in: Minecraft.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.context.CommandContext;
import java.util.Scanner;
import java.util.function.Function;
import net.minecraft.resources.ResourceLocation;

public class ResourceLocationArgument {
    /**
     * Any word is accepted here; Minecraft rejects ids with invalid characters.
     */
    public static Function<Scanner, ResourceLocation> m_106984_() { return words -> new ResourceLocation(words.next()); }
    public static ResourceLocation m_107011_(CommandContext<?> context, String name) { return context.getArgument(name, ResourceLocation.class); }
}
