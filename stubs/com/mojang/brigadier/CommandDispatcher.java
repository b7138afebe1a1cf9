// Stand-in: Brigadier. Walks the command tree over the typed words.
package com.mojang.brigadier;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.*;
import java.util.function.*;

public class CommandDispatcher<S> {
    private final Node<S> root = new Node<>(null, null);

    public void register(Node<S> command) { root.then(command); }

    public int execute(String input, S source) {
        Scanner words = new Scanner(input);
        Map<String, Object> arguments = new HashMap<>();
        Node<S> node = root;
        while (words.hasNext()) {
            node = node.children.stream().filter(child -> child.requirement.test(source) && (child.type != null || words.hasNext(child.name)))
                    .findFirst().orElseThrow(() -> new CommandSyntaxException("Unknown or incomplete command"));
            arguments.put(node.name, node.type == null ? words.next() : node.type.apply(words));
        }
        if (node.command == null) throw new CommandSyntaxException("Unknown or incomplete command");
        return node.command.applyAsInt(new CommandContext<>(source, arguments));
    }

    public static class Node<S> {
        final String name;
        final Function<Scanner, ?> type;
        final List<Node<S>> children = new ArrayList<>();
        Predicate<S> requirement = source -> true;
        ToIntFunction<CommandContext<S>> command;

        public Node(String name, Function<Scanner, ?> type) { this.name = name; this.type = type; }
        public Node<S> then(Node<S> child) { children.add(child); return this; }
        public Node<S> requires(Predicate<S> requirement) { this.requirement = requirement; return this; }
        public Node<S> executes(ToIntFunction<CommandContext<S>> command) { this.command = command; return this; }
        /**
         * suggests ignores its argument here, while Brigadier's builders keep the suggestion
         * provider for tab completion.
         */
        public Node<S> suggests(BiFunction<?, ?, ?> suggestions) { return this; }
    }
}
