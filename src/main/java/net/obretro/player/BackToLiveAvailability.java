/*
 * Three availability states for going back to live in the player: GONE, ENABLED and DISABLED.
 */
package net.obretro.player;

public enum BackToLiveAvailability {
    GONE,
    ENABLED,
    DISABLED
}
