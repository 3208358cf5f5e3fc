/*
 * A builder that filters a StreamPlayable's own track list down to the tracks the player found in
 * the loaded manifest. Give the playable with with() and the manifest tag sets, then call merge().
 * Bitrates are kept when their tag is in the manifest video tags. Audio tracks are all kept for
 * HLS and filtered the same way for DASH. Subtitles pass through unchanged, and kept items retain
 * the playable's order.
 */
package net.obretro.player2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.obretro.player2.api.PlayableTrackInfo;
import net.obretro.player2.api.StreamPlayable;
import net.obretro.player2.api.track.SelectableAudioTrack;
import net.obretro.player2.api.track.SelectableBitrate;

public class PlayableTrackInfoMerger {

    private StreamPlayable source;
    private Set<String> manifestVideoTags;
    private Set<String> manifestAudioTags;

    public PlayableTrackInfoMerger with(StreamPlayable source) {
        this.source = source;
        return this;
    }

    public PlayableTrackInfoMerger manifestVideoTags(Set<String> tags) {
        this.manifestVideoTags = tags;
        return this;
    }

    public PlayableTrackInfoMerger manifestAudioTags(Set<String> tags) {
        this.manifestAudioTags = tags;
        return this;
    }

    /**
     * Example: playable bitrates tagged [hd, sd, low] and manifest tags {sd, hd, x} give the
     * common set {hd, sd} and the result [hd, sd]. Tags found only in the manifest add nothing.
     * Two playable bitrates that share a common tag are both kept.
     */
    private List<SelectableBitrate> mergeVideoTracks() {
        List<SelectableBitrate> mergedTracks = new ArrayList<>();
        // Without manifest video tags the result is an empty list, not the playable's full list.
        if (manifestVideoTags != null) {
            // fill the set of bitrate tags
            Set<String> apiBitrateTags = new HashSet<>();
            for (SelectableBitrate bitrate : source.trackInfo().bitrates()) {
                apiBitrateTags.add(bitrate.getTag());
            }

            // find common bitrate tags
            Set<String> commonBitrateTags = new HashSet<>(manifestVideoTags);
            commonBitrateTags.retainAll(apiBitrateTags);

            // return valid bitrates
            for (SelectableBitrate bitrate : source.trackInfo().bitrates()) {
                if (commonBitrateTags.contains(bitrate.getTag())) {
                    mergedTracks.add(bitrate);
                }
            }
        }
        return mergedTracks;
    }

    private List<SelectableAudioTrack> mergeAudioTracks() {
        List<SelectableAudioTrack> mergedTracks = new ArrayList<>();

        // HLS keeps every playable audio track. MP4, or DASH without manifest audio tags, yields
        // an empty list.
        if (source.mediaType() == MediaType.HLS) {
            mergedTracks.addAll(source.trackInfo().audioTracks());
        } else if (source.mediaType() == MediaType.DASH && manifestAudioTags != null) {

            // fill the set of audio tags
            Set<String> apiAudioTrackTags = new HashSet<>();
            for (SelectableAudioTrack audioTrack : source.trackInfo().audioTracks()) {
                apiAudioTrackTags.add(audioTrack.getTag());
            }

            // find common audio tags
            Set<String> commonAudioTags = new HashSet<>(manifestAudioTags);
            commonAudioTags.retainAll(apiAudioTrackTags);

            // return valid audio tracks
            for (SelectableAudioTrack audioTrack : source.trackInfo().audioTracks()) {
                if (commonAudioTags.contains(audioTrack.getTag())) {
                    mergedTracks.add(audioTrack);
                }
            }
        }

        return mergedTracks;
    }

    public PlayableTrackInfo merge() {
        // Only the playable is required; a tag set that was never given leads to an empty list
        // rather than an error.
        if (source == null) {
            throw new IllegalStateException("You must provide valid instance of VodStreamPlayable " +
                    "before calling merge().");
        }

        List<SelectableBitrate> mergedVideoTracks = mergeVideoTracks();
        List<SelectableAudioTrack> mergedAudioTracks = mergeAudioTracks();

        return new PlayableTrackInfo.Builder()
                .selectableBitrates(mergedVideoTracks)
                .selectableAudioTracks(mergedAudioTracks)
                .selectableSubtitles(source.trackInfo().subtitles())
                .build();
    }
}
