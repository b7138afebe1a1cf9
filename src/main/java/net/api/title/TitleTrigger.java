/*
 * Game events for AnimatedTitleManager; only JOIN and DEATH yield a line.
 */
package net.api.title;

public enum TitleTrigger {
    JOIN, DEATH, KILL
}
