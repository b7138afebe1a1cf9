// Stand-in: Minecraft. The client: prints what its screen shows and what it plays.
package net.minecraft.client;

import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public final Gui f_91065_ = new Gui();
    public final LocalPlayer f_91074_ = new LocalPlayer();

    public static Minecraft m_91087_() { return INSTANCE; }

    /**
     * Prints instead of drawing; ignores the animate flag.
     */
    public static class Gui {
        public void m_93006_() { System.out.println("  title cleared"); }
        public void m_168684_(int fadeIn, int stay, int fadeOut) { System.out.println("  times " + fadeIn + " " + stay + " " + fadeOut); }
        public void m_168714_(Component text) { System.out.println("  title: " + text); }
        public void m_168711_(Component text) { System.out.println("  subtitle: " + text); }
        public void m_93063_(Component text, boolean animate) { System.out.println("  action bar: " + text); }
    }

    public static class LocalPlayer {
        public void m_5496_(SoundEvent sound, float volume, float pitch) { System.out.println("  sound " + sound.location() + " volume " + volume + " pitch " + pitch); }
    }
}
