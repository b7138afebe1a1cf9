// Stand-in: Minecraft. The example console: runs each typed line as an operator, with Steve and Alex online.
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;
import java.util.List;
import java.util.Scanner;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.oblafen.JJCLibrary;

public class MinecraftServer {
    /**
     * Runs stdin as commands; Minecraft's main starts a server.
     */
    public static void main(String[] args) {
        new JJCLibrary();
        CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
        CommandSourceStack source = new CommandSourceStack(4, List.of(new ServerPlayer("Steve"), new ServerPlayer("Alex")));
        Scanner input = new Scanner(System.in);
        while (input.hasNextLine()) {
            try { dispatcher.execute(input.nextLine().replaceFirst("^/", ""), source); }
            catch (RuntimeException e) { System.out.println("Error: " + e); }
        }
    }
}
