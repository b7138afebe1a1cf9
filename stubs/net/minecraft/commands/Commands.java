// Stand-in: Minecraft.
package net.minecraft.commands;

import com.mojang.brigadier.CommandDispatcher.Node;
import java.util.Scanner;
import java.util.function.Function;

public class Commands {
    public static Node<CommandSourceStack> m_82127_(String name) { return new Node<>(name, null); }
    public static Node<CommandSourceStack> m_82129_(String name, Function<Scanner, ?> type) { return new Node<>(name, type); }
}
