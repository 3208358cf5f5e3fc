/*
 * Lists the four kinds of catalogue content: video, TV channel, catch-up and audio.
 */
package net.obretro.model;

public enum CatalogueContentType {
    VIDEO,
    TV_CHANNEL,
    CATCHUP,
    AUDIO
}
