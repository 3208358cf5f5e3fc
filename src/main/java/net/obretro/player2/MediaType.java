/*
 * Stream formats. MediaSourceBuilder plays HLS and DASH adaptively and MP4 through extractors.
 */
package net.obretro.player2;

public enum MediaType {
    HLS, DASH, MP4
}
