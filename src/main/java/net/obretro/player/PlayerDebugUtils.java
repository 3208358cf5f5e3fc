/*
 * Builds a multi-line, tab-indented text dump of a playable for debugging. It shows the media type
 * and media, any secure info, and then each bitrate, audio track and subtitle track with a
 * zero-based index under a count line.
 */
package net.obretro.player;

import java.util.List;

import net.obretro.player.track.SelectableAudioTrack;
import net.obretro.player.track.SelectableBitrate;
import net.obretro.player.track.SelectableSubtitles;

public class PlayerDebugUtils {

    public static String formatPlayable(TrackPlayable playable) {
        String playableName = " [" + playable.getMedia().getType() + "] '" + playable.getMedia() + "'";
        // The secure line appears only when secure info is present.
        if (playable.getSecureInfo() != null) {
            playableName += "\n\tsecure playback: " + playable.getSecureInfo();
        }

        String result = playableName + "\nTracks:";

        List<SelectableBitrate> bitrates = playable.getTrackInfo().getBitrates();
        // Each section prints its count first, so an empty list produces just the count line, for
        // example "0 audio tracks".
        result += "\n\t" + bitrates.size() + " getBitrates";
        for (int i = 0; i < bitrates.size(); i++) {
            result += "\n\t[" + i + "]:" + bitrates.get(i);
        }

        List<SelectableAudioTrack> audioTracks = playable.getTrackInfo().getAudioTracks();
        result += "\n\t" + audioTracks.size() + " audio tracks";
        for (int i = 0; i < audioTracks.size(); i++) {
            result += "\n\t[" + i + "]:" + audioTracks.get(i);
        }

        List<SelectableSubtitles> subtitles = playable.getTrackInfo().getSubtitles();
        result += "\n\t" + subtitles.size() + " getSubtitles";
        for (int i = 0; i < subtitles.size(); i++) {
            result += "\n\t[" + i + "]:" + subtitles.get(i);
        }
        return result;
    }
}
