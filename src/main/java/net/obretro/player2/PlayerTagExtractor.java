/*
 * Indexes the tracks ExoPlayer found for one video renderer and one audio renderer by a string
 * tag, so a tag can be turned back into a group and track position. prepare() rebuilds the maps
 * from a MappedTrackInfo according to the MediaType. The getters then expose the tag sets and
 * answer tag lookups. Video tracks are keyed by Format.id, and DASH audio tracks by
 * Format.language.
 */
package net.obretro.player2;

import android.text.TextUtils;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

class PlayerTagExtractor {

    /**
     * Position of one track: the index of its TrackGroup in the renderer's TrackGroupArray and the
     * index of the format inside that group.
     */
    public static class PlayerTrackDescriptor {
        public final int groupIndex;
        public final int trackIndex;

        private PlayerTrackDescriptor(int groupIndex, int trackIndex) {
            this.groupIndex = groupIndex;
            this.trackIndex = trackIndex;
        }
    }


    /**
     * Set once at construction; every extraction reads track groups only at these two renderer
     * indices.
     */
    private final int videoRendererIndex;
    private final int audioRendererIndex;

    /**
     * Start empty so the getters work before prepare(); prepare() replaces the maps rather than
     * clearing them.
     */
    private Map<String, PlayerTrackDescriptor> videoTracksTagMapper;
    private Map<String, PlayerTrackDescriptor> audioTracksTagMapper;

    public PlayerTagExtractor(int videoRendererIndex, int audioRendererIndex) {
        this.videoRendererIndex = videoRendererIndex;
        this.audioRendererIndex = audioRendererIndex;
        this.videoTracksTagMapper = new HashMap<>();
        this.audioTracksTagMapper = new HashMap<>();
    }


    public void prepare(MediaType mediaType, MappingTrackSelector.MappedTrackInfo trackInfo) {
        // HLS gets an empty audio map, so audio lookups return null. For MP4 or any other type
        // neither map is touched, and the result of the previous prepare() stays.
        if (mediaType == MediaType.HLS) {
            videoTracksTagMapper = extractHlsManifestBitrateTags(trackInfo);
            audioTracksTagMapper = new HashMap<>();
        } else if (mediaType == MediaType.DASH) {
            videoTracksTagMapper = extractDashManifestBitrateTags(trackInfo);
            audioTracksTagMapper = extractDashManifestAudioTrackTags(trackInfo);
        }
    }

    /**
     * Returns the map's live key view. After a later prepare() swaps in a new map, a set obtained
     * earlier still shows the old tags.
     */
    public Set<String> getVideoTags() {
        return videoTracksTagMapper.keySet();
    }

    public Set<String> getAudioTags() {
        return audioTracksTagMapper.keySet();
    }

    /**
     * Null when the tag was not among the tracks at the last prepare().
     */
    public PlayerTrackDescriptor getVideoTrackDescriptor(String tag) {
        return videoTracksTagMapper.get(tag);
    }

    public PlayerTrackDescriptor getAudioTrackDescriptor(String tag) {
        return audioTracksTagMapper.get(tag);
    }

    private Map<String, PlayerTrackDescriptor> extractHlsManifestBitrateTags(MappingTrackSelector.MappedTrackInfo trackInfo) {
        Map<String, PlayerTrackDescriptor> manifestBitrateTags = new HashMap<>();

        TrackGroupArray trackGroupArray = trackInfo.getTrackGroups(videoRendererIndex);
        if (trackGroupArray != null) {
            for (int groupIndex = 0; groupIndex < trackGroupArray.length; groupIndex++) {
                TrackGroup trackGroup = trackGroupArray.get(groupIndex);
                for (int trackIndex = 0; trackIndex < trackGroup.length; trackIndex++) {
                    Format format = trackGroup.getFormat(trackIndex);
                    // Tracks with a null or empty id get no entry. With duplicate ids the last
                    // track seen wins; for example, the same id in group 0 and group 2 maps to
                    // group 2.
                    String tag = format.id;
                    if (!TextUtils.isEmpty(tag)) {
                        PlayerTrackDescriptor itemPosition = new PlayerTrackDescriptor(groupIndex, trackIndex);
                        manifestBitrateTags.put(tag, itemPosition);
                    }
                }
            }
        }

        return manifestBitrateTags;
    }

    /**
     * Walks the video renderer's groups in the same way as the HLS variant, keying by Format.id.
     */
    private Map<String, PlayerTrackDescriptor> extractDashManifestBitrateTags(MappingTrackSelector.MappedTrackInfo trackInfo) {
        Map<String, PlayerTrackDescriptor> manifestBitrateTags = new HashMap<>();

        TrackGroupArray trackGroupArray = trackInfo.getTrackGroups(videoRendererIndex);
        if (trackGroupArray != null) {
            for (int groupIndex = 0; groupIndex < trackGroupArray.length; groupIndex++) {
                TrackGroup trackGroup = trackGroupArray.get(groupIndex);
                for (int trackIndex = 0; trackIndex < trackGroup.length; trackIndex++) {
                    Format format = trackGroup.getFormat(trackIndex);
                    String tag = format.id;
                    if (!TextUtils.isEmpty(tag)) {
                        PlayerTrackDescriptor itemPosition = new PlayerTrackDescriptor(groupIndex, trackIndex);
                        manifestBitrateTags.put(tag, itemPosition);
                    }
                }
            }
        }

        return manifestBitrateTags;
    }

    private Map<String, PlayerTrackDescriptor> extractDashManifestAudioTrackTags(MappingTrackSelector.MappedTrackInfo trackInfo) {
        Map<String, PlayerTrackDescriptor> manifestAudioTracks = new HashMap<>();


        TrackGroupArray audioTrackGroups = trackInfo.getTrackGroups(audioRendererIndex);
        if (audioTrackGroups != null) {
            for (int groupIndex = 0; groupIndex < audioTrackGroups.length; groupIndex++) {
                TrackGroup trackGroup = audioTrackGroups.get(groupIndex);
                for (int trackIndex = 0; trackIndex < trackGroup.length; trackIndex++) {
                    Format format = trackGroup.getFormat(trackIndex);
                    // Audio is keyed by language, so two tracks in the same language collapse into
                    // one entry, the one scanned last, and tracks without a language cannot be
                    // looked up.
                    String tag = format.language;
                    if (!TextUtils.isEmpty(tag)) {
                        PlayerTrackDescriptor itemPosition = new PlayerTrackDescriptor(groupIndex, trackIndex);
                        manifestAudioTracks.put(tag, itemPosition);
                    }
                }
            }
        }

        return manifestAudioTracks;
    }

}
