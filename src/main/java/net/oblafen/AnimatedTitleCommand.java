/*
 * Registers an operator command, "animatedtitle", that takes a target selector and then a
 * subcommand that sends or sets up an animated title for each matched player. "clear" sends an
 * empty packet, "times" stores fade-in, stay and fade-out values in each player's persistent data,
 * and "trigger" hands off to AnimatedTitleManager. The display subcommands build an
 * S2CAnimatedTitlePacket from speaker, color, message, sound and pitch. The timing keys are the
 * shared state: the display paths read what "times" wrote, so "times" must run first for custom
 * timing, or the defaults 10, 60 and 20 apply.
 */
package net.oblafen;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.FloatArgumentType;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Arrays;
import java.util.Collection;

import net.api.title.TitleDisplayType;
import net.api.title.TitleTrigger;
import net.minecraft.ChatFormatting;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.SharedSuggestionProvider;
import net.minecraft.commands.arguments.ColorArgument;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.commands.arguments.MessageArgument;
import net.minecraft.commands.arguments.ResourceLocationArgument;
import net.minecraft.commands.synchronization.SuggestionProviders;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.network.PacketHandler;
import net.network.client.S2CAnimatedTitlePacket;
import net.util.title.AnimatedTitleManager;

/**
 * Holds no state; everything is static, and per-player settings live in each player's persistent
 * data rather than in this class.
 */
public class AnimatedTitleCommand {

    /**
     * Builds the whole tree in one call; each executing leaf returns a count of affected players,
     * which becomes the command's numeric result.
     */
    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(
                Commands.m_82127_("animatedtitle")
                        .requires(source -> source.m_6761_(2))

                        .then(Commands.m_82129_("targets", EntityArgument.m_91470_())

                        .then(Commands.m_82127_("clear")
                                .executes(context -> {
                                    // Targets are resolved only when the command runs; a selector
                                    // that matches nobody skips the loop, reports 0 players and
                                    // returns 0.
                                    Collection<ServerPlayer> players = EntityArgument.m_91477_(context, "targets");
                                    for (ServerPlayer player : players) {
                                        // The clear packet carries empty speaker and message text,
                                        // color 0, no sound, zero pitch values and zero fade-in,
                                        // stay and fade-out, so it has nothing to display.
                                        PacketHandler.sendToPlayer(new S2CAnimatedTitlePacket(
                                                "", 0, "", null, 0f, 0f, false, null, 0f, 0f,
                                                TitleDisplayType.ACTION_BAR, 0, 0, 0
                                        ), player);
                                    }
                                    // The feedback text is built lazily through a supplier, so the
                                    // string concatenation only happens if the message is actually
                                    // used.
                                    context.getSource().m_288197_(() -> Component.m_237113_("Cleared animated title for " + players.size() + " players."), true);
                                    return players.size();
                                })
                        )

                        .then(Commands.m_82127_("times")
                                .then(Commands.m_82129_("fadeIn", IntegerArgumentType.integer(0))
                                .then(Commands.m_82129_("stay", IntegerArgumentType.integer(0))
                                .then(Commands.m_82129_("fadeOut", IntegerArgumentType.integer(0))
                                .executes(context -> {
                                    Collection<ServerPlayer> players = EntityArgument.m_91477_(context, "targets");
                                    // The integer(0) bound makes the parser reject negative values
                                    // before this runs; there is no upper bound.
                                    int in = IntegerArgumentType.getInteger(context, "fadeIn");
                                    int stay = IntegerArgumentType.getInteger(context, "stay");
                                    int out = IntegerArgumentType.getInteger(context, "fadeOut");

                                    // Values stay on each player until "times" runs again for
                                    // them; only the display paths read these keys, so "clear" and
                                    // "trigger" ignore them.
                                    for (ServerPlayer player : players) {
                                        player.getPersistentData().m_128405_("jjc_title_in", in);
                                        player.getPersistentData().m_128405_("jjc_title_stay", stay);
                                        player.getPersistentData().m_128405_("jjc_title_out", out);
                                    }
                                    context.getSource().m_288197_(() -> Component.m_237113_("Set title times for " + players.size() + " players."), true);
                                    return players.size();
                                }))))
                        )

                        .then(Commands.m_82127_("trigger")
                                .then(Commands.m_82129_("trigger", StringArgumentType.word())
                                .suggests((context, builder) -> SharedSuggestionProvider.m_82981_(Arrays.stream(TitleTrigger.values()).map(Enum::name), builder))
                                .executes(context -> {
                                    Collection<ServerPlayer> players = EntityArgument.m_91477_(context, "targets");
                                    String triggerName = StringArgumentType.getString(context, "trigger");

                                    try {
                                        // Upper-casing lets "intro" match a constant named INTRO;
                                        // an unknown name makes valueOf throw
                                        // IllegalArgumentException, which is handled at the catch
                                        // below.
                                        TitleTrigger trigger = TitleTrigger.valueOf(triggerName.toUpperCase());
                                        int success = 0;
                                        for (ServerPlayer player : players) {
                                            // The cooldown is written as a long and is reset for
                                            // every target, even for players whose trigger then
                                            // fails.
                                            player.getPersistentData().m_128356_("jjclibrary.animated_title.cooldown", 0L); // Clear cooldown
                                            // Only players for which triggerMessage reports true
                                            // are counted, so success can be smaller than the
                                            // number of targets.
                                            if (AnimatedTitleManager.triggerMessage(player, trigger, null)) success++;
                                        }

                                        if (success > 0) {
                                            // success is changed inside the loop, so it is copied
                                            // into a final local before the feedback lambda can
                                            // capture it.
                                            int finalSuccess = success;
                                            context.getSource().m_288197_(() -> Component.m_237113_("Triggered title '" + triggerName + "' for " + finalSuccess + " players."), true);
                                        } else {
                                            // This also runs when the selector matched no players,
                                            // because success then stays 0.
                                            context.getSource().m_81352_(Component.m_237113_("Failed: No speakers active or no lines found for: " + triggerName));
                                        }
                                        return success;
                                    } catch (IllegalArgumentException e) {
                                        // Returns 0 so the command reports no effect, with nothing
                                        // sent to any player.
                                        context.getSource().m_81352_(Component.m_237113_("Invalid trigger name: " + triggerName));
                                        return 0;
                                    }
                                }))
                        )

                        .then(Commands.m_82127_("title")
                                .then(Commands.m_82129_("speaker", StringArgumentType.string())
                                .then(Commands.m_82129_("color", ColorArgument.m_85463_())
                                .then(Commands.m_82129_("message", MessageArgument.m_96832_())
                                .executes(context -> handleDisplayCommand(context, TitleDisplayType.TITLE))))))

                        .then(Commands.m_82127_("subtitle")
                                .then(Commands.m_82129_("speaker", StringArgumentType.string())
                                .then(Commands.m_82129_("color", ColorArgument.m_85463_())
                                .then(Commands.m_82129_("message", MessageArgument.m_96832_())
                                .executes(context -> handleDisplayCommand(context, TitleDisplayType.SUBTITLE))))))

                        .then(Commands.m_82127_("actionbar")
                                .then(Commands.m_82129_("speaker", StringArgumentType.string())
                                .then(Commands.m_82129_("color", ColorArgument.m_85463_())
                                .then(Commands.m_82129_("message", MessageArgument.m_96832_())
                                .executes(context -> handleDisplayCommand(context, TitleDisplayType.ACTION_BAR))))))

                        .then(Commands.m_82127_("send")
                                .then(Commands.m_82129_("speaker", StringArgumentType.string())
                                .then(Commands.m_82129_("color", ColorArgument.m_85463_())
                                .then(Commands.m_82129_("message", MessageArgument.m_96832_())
                                .executes(context -> handleDisplayCommand(context, TitleDisplayType.ACTION_BAR))))))

                        .then(Commands.m_82127_("send_sound")
                                .then(Commands.m_82129_("speaker", StringArgumentType.string())
                                .then(Commands.m_82129_("color", ColorArgument.m_85463_())
                                .then(Commands.m_82129_("sound", ResourceLocationArgument.m_106984_())
                                .suggests(SuggestionProviders.f_121643_)
                                .then(Commands.m_82129_("pitch", FloatArgumentType.floatArg(0.0f, 2.0f))
                                .then(Commands.m_82129_("message", MessageArgument.m_96832_())
                                .executes(context -> {
                                    Collection<ServerPlayer> players = EntityArgument.m_91477_(context, "targets");
                                    String speaker = StringArgumentType.getString(context, "speaker");
                                    ChatFormatting colorFormat = ColorArgument.m_85466_(context, "color");
                                    Integer colorVal = colorFormat.m_126665_();
                                    // A chosen formatting whose color value is null falls back to
                                    // 0xFFFFFF (white); otherwise its RGB integer is used as is.
                                    int color = (colorVal != null) ? colorVal : 0xFFFFFF;

                                    ResourceLocation sound = ResourceLocationArgument.m_107011_(context, "sound");
                                    float pitch = FloatArgumentType.getFloat(context, "pitch");
                                    // The message node is last in the chain and is read as plain
                                    // text through getString, so any styling in it is dropped.
                                    String message = MessageArgument.m_96835_(context, "message").getString();

                                    for (ServerPlayer player : players) {
                                        // Presence is checked rather than value, so a stored 0
                                        // from "times" is used as 0 instead of falling back to the
                                        // default 10.
                                        int in = player.getPersistentData().m_128441_("jjc_title_in") ? player.getPersistentData().m_128451_("jjc_title_in") : 10;
                                        int stay = player.getPersistentData().m_128441_("jjc_title_stay") ? player.getPersistentData().m_128451_("jjc_title_stay") : 60;
                                        int out = player.getPersistentData().m_128441_("jjc_title_out") ? player.getPersistentData().m_128451_("jjc_title_out") : 20;
                                        // Unlike the other display subcommands, this path always
                                        // uses ACTION_BAR and sends the sound and pitch chosen by
                                        // the caller.
                                        PacketHandler.sendToPlayer(new S2CAnimatedTitlePacket(
                                                speaker, color, message, sound, pitch, 0.4f, false, null, 0f, 0f, TitleDisplayType.ACTION_BAR, in, stay, out
                                        ), player);
                                    }
                                    context.getSource().m_288197_(() -> Component.m_237113_("Sent custom animated title with sound to " + players.size() + " players."), true);
                                    return players.size();
                                }))))))))
        );
    }

    /**
     * Shared by "title", "subtitle", "actionbar" and "send"; it matches the send_sound executor
     * except that the sound and pitch are fixed and the display type comes from the caller.
     */
    private static int handleDisplayCommand(CommandContext<CommandSourceStack> context, TitleDisplayType type) throws CommandSyntaxException {
        Collection<ServerPlayer> players = EntityArgument.m_91477_(context, "targets");
        String speaker = StringArgumentType.getString(context, "speaker");
        ChatFormatting colorFormat = ColorArgument.m_85466_(context, "color");
        Integer colorVal = colorFormat.m_126665_();
        // Same white fallback as in send_sound: a formatting with no color value gives 0xFFFFFF.
        int color = (colorVal != null) ? colorVal : 0xFFFFFF;

        String message = MessageArgument.m_96835_(context, "message").getString();
        // A fresh ResourceLocation is built on each call and sent with a fixed pitch of 1.6 to
        // every target.
        ResourceLocation defaultSound = new ResourceLocation("minecraft", "block.note_block.pling");

        for (ServerPlayer player : players) {
            // Timing is read separately for each player, so two targets with different stored
            // times get different packets from one command.
            int in = player.getPersistentData().m_128441_("jjc_title_in") ? player.getPersistentData().m_128451_("jjc_title_in") : 10;
            int stay = player.getPersistentData().m_128441_("jjc_title_stay") ? player.getPersistentData().m_128451_("jjc_title_stay") : 60;
            int out = player.getPersistentData().m_128441_("jjc_title_out") ? player.getPersistentData().m_128451_("jjc_title_out") : 20;

            PacketHandler.sendToPlayer(new S2CAnimatedTitlePacket(
                    speaker, color, message, defaultSound, 1.6f, 0.4f, false, null, 0f, 0f, type, in, stay, out
            ), player);
        }
        // The feedback names the display type through its enum name, for example "Sent TITLE to 3
        // players."
        context.getSource().m_288197_(() -> Component.m_237113_("Sent " + type.name() + " to " + players.size() + " players."), true);
        return players.size();
    }
}
