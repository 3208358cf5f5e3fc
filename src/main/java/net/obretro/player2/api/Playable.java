/*
 * One item to play: media type, media string, security info, and chosen audio track and subtitle.
 */
package net.obretro.player2.api;

import net.obretro.model2.player.AudioTrack;
import net.obretro.model2.player.Subtitle;
import net.obretro.player2.MediaType;

public interface Playable {

    MediaType mediaType();

    String media();

    SecureInfo secureInfo();

    AudioTrack audioTrack();

    Subtitle subtitle();
}
