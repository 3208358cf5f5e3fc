/*
 * Lists the two player touch targets, CONTROLS and INTERACTIVE.
 */
package net.obretro.player.utils;

public enum PlayerTouchTarget {
    CONTROLS, INTERACTIVE
}
