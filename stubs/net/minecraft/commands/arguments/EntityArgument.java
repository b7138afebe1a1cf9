// Stand-in: Minecraft. Targets: @a or a name.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.*;
import java.util.function.Function;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;

public class EntityArgument {
    public static Function<Scanner, String> m_91470_() { return Scanner::next; }

    public static Collection<ServerPlayer> m_91477_(CommandContext<CommandSourceStack> context, String name) {
        String target = context.getArgument(name, String.class);
        // Only @a or exact names, unlike Minecraft selectors.
        List<ServerPlayer> players = context.getSource().players().stream().filter(p -> target.equals("@a") || p.name().equals(target)).toList();
        if (players.isEmpty()) throw new CommandSyntaxException("No player was found");
        return players;
    }
}
