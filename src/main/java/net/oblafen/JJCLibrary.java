/*
 * Mod entry point: registers the packet channel, then hooks AnimatedTitleCommand registration onto
 * the command-registration event.
 */
package net.oblafen;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.fml.common.Mod;
import net.network.PacketHandler;

@Mod("jjclibrary")
public class JJCLibrary {

    public JJCLibrary() {
        PacketHandler.register();
        MinecraftForge.EVENT_BUS.addListener((RegisterCommandsEvent event) -> AnimatedTitleCommand.register(event.getDispatcher()));
    }
}
