/*
 * Picks which of three gui calls S2CAnimatedTitlePacket.handle makes.
 */
package net.api.title;

public enum TitleDisplayType {
    TITLE, SUBTITLE, ACTION_BAR
}
