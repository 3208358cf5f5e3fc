/*
 * The three kinds of track a player can select: video, audio and text.
 */
package net.obretro.player2;

public enum  TrackType {
    VIDEO,
    AUDIO,
    TEXT
}
