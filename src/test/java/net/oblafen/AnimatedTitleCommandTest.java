/*
 * End-to-end checks of the animatedtitle command: each test types lines into MinecraftServer.main
 * over System.in and asserts that captured stdout contains a fragment spanning the command replies
 * and the client's printed screen.
 */
package net.oblafen;

import static org.junit.Assert.assertTrue;

import java.io.*;
import net.minecraft.server.MinecraftServer;
import org.junit.Test;

public class AnimatedTitleCommandTest {

    private static final String STEVE = "/animatedtitle Steve ";

    /**
     * Each call starts a fresh console run, and the whole captured output doubles as the assertion
     * message.
     */
    private static void assertPrints(String expected, String... lines) {
        PrintStream stdout = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes()));
        System.setOut(new PrintStream(out));
        MinecraftServer.main(null);
        System.setOut(stdout);
        assertTrue(out.toString(), out.toString().contains(expected));
    }

    @Test
    public void clear() {
        // Nobody is offline, so the first line ends in the no-player error, whose last word
        // "found" runs into Steve's clear output.
        assertPrints("found\nSteve's client:\n  title cleared\n  action bar: \nCleared", "animatedtitle Nobody clear", STEVE + "clear");
    }

    @Test
    public void times() {
        // The times line right before the subtitle shows that the packet carried 5 40 5 from the
        // previous line; red shows as ff5555.
        assertPrints("times 5 40 5\n  subtitle: A: Hi in ff5555", STEVE + "times 5 40 5", STEVE + "subtitle A red Hi");
    }

    @Test
    public void title() {
        assertPrints("times 10 60 20\n  title: A: Hi you in ffaa00\n  sound minecraft:block.note_block.pling volume 0.4 pitch 1.6\nSent TITLE to 2",
                "/animatedtitle @a title A gold Hi you");
    }

    @Test
    public void sendSound() {
        assertPrints("action bar: A: Hi in 55ffff\n  sound minecraft:entity.cat.ambient volume 0.4 pitch 1.2",
                STEVE + "send_sound A aqua minecraft:entity.cat.ambient 1.2 Hi");
    }

    @Test
    public void trigger() {
        assertPrints("1 players.\nSteve's client:\n  times 10 60 20\n  action bar: Narrator:",
                STEVE + "trigger join", STEVE + "trigger join");
        // kill has no narrator line, and nope matches no trigger name.
        assertPrints("found for: kill\nInvalid trigger name: nope", STEVE + "trigger kill", STEVE + "trigger nope");
    }
}
