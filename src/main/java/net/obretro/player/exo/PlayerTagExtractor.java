/*
 * Maps string tags to track positions for the video, audio and text renderers, so a track
 * selection identified by tag can be turned into a group and track index. prepare reads the mapped
 * track info and rebuilds the maps, and the lookups then read those maps by the selection's track
 * type. Video tracks are tagged by format id and audio tracks by language, while text tracks get
 * no tags. Before the first prepare every map is empty, so lookups find nothing.
 */
package net.obretro.player.exo;

import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import net.obretro.model.player.TrackType;
import net.obretro.player.TrackSelection;
import net.obretro.utils.LangUtils;

class PlayerTagExtractor {

    /**
     * Renderer indices into the mapped track info, fixed at construction. Each one selects which
     * renderer's track groups feed its map.
     */
    private final int videoRendererIndex;
    private final int audioRendererIndex;
    private final int textRendererIndex;

    /**
     * Replaced as a whole on each prepare and never edited in place.
     */
    private Map<String, PlayerTrackDescriptor> videoTracksTagMapper;
    private Map<String, PlayerTrackDescriptor> audioTracksTagMapper;
    private Map<String, PlayerTrackDescriptor> textTracksTagMapper;

    PlayerTagExtractor(int videoRendererIndex,
                              int audioRendererIndex,
                              int textRendererIndex) {
        this.videoRendererIndex = videoRendererIndex;
        this.audioRendererIndex = audioRendererIndex;
        this.textRendererIndex = textRendererIndex;

        videoTracksTagMapper = new HashMap<>();
        audioTracksTagMapper = new HashMap<>();
        textTracksTagMapper = new HashMap<>();
    }

    /**
     * Lookups only find tracks after this has run. The text map is reset to an immutable empty
     * map, so text tags never resolve.
     */
    void prepare(MappingTrackSelector.MappedTrackInfo mappedTrackInfo) {
        videoTracksTagMapper = extractManifestIdTags(videoRendererIndex, mappedTrackInfo);
        audioTracksTagMapper = extractManifestLanguageTrackTags(audioRendererIndex, mappedTrackInfo);
        textTracksTagMapper = Collections.emptyMap();
    }

    /**
     * Returns the key set of the current map. That set is tied to the map and does not follow a
     * later prepare, which swaps in a new one.
     */
    Set<String> getTrackTags(TrackType trackType) {
        switch (trackType) {
            case VIDEO:
                return videoTracksTagMapper.keySet();
            case AUDIO:
                return audioTracksTagMapper.keySet();
            case TEXT:
                return textTracksTagMapper.keySet();
            default:
                throw new IllegalStateException("Unknown track type.");
        }
    }

    /**
     * Check with this before calling getTrackDescriptor, which returns null for an unknown tag.
     * Any track type outside the three handled ones throws IllegalStateException.
     */
    boolean hasTrackDescriptor(TrackSelection trackSelection) {
        switch (trackSelection.getTrackType()) {
            case VIDEO:
                return videoTracksTagMapper.containsKey(trackSelection.getTag());
            case AUDIO:
                return audioTracksTagMapper.containsKey(trackSelection.getTag());
            case TEXT:
                return textTracksTagMapper.containsKey(trackSelection.getTag());
            default:
                throw new IllegalStateException("Unknown track type.");
        }
    }

    PlayerTrackDescriptor getTrackDescriptor(TrackSelection trackSelection) {
        switch (trackSelection.getTrackType()) {
            case VIDEO:
                return videoTracksTagMapper.get(trackSelection.getTag());
            case AUDIO:
                return audioTracksTagMapper.get(trackSelection.getTag());
            case TEXT:
                return textTracksTagMapper.get(trackSelection.getTag());
            default:
                throw new IllegalStateException("Unknown track type.");
        }
    }

    /**
     * Only tracks whose id passes LangUtils.isNotEmpty are kept, and if two tracks share an id the
     * later one in group and track order wins. A renderer with no track groups gives an empty map.
     */
    private Map<String, PlayerTrackDescriptor> extractManifestIdTags(int rendererIndex, MappingTrackSelector.MappedTrackInfo mappedTrackInfo) {
        Map<String, PlayerTrackDescriptor> result = new HashMap<>();
        TrackGroupArray videoTrackGroups = mappedTrackInfo.getTrackGroups(rendererIndex);
        if (videoTrackGroups != null) {
            for (int groupIndex = 0; groupIndex < videoTrackGroups.length; ++groupIndex) {
                TrackGroup trackGroup = videoTrackGroups.get(groupIndex);
                for (int trackIndex = 0; trackIndex < trackGroup.length; ++trackIndex) {
                    String id = trackGroup.getFormat(trackIndex).id;
                    if (LangUtils.isNotEmpty(id)) {
                        result.put(id, new PlayerTrackDescriptor(groupIndex, trackIndex));
                    }
                }
            }
        }
        return result;
    }

    /**
     * Keys by language, so several tracks in one language collapse into one entry holding the last
     * one scanned. For example, English tracks at (0,0) and (1,0) leave only (1,0).
     */
    private Map<String, PlayerTrackDescriptor> extractManifestLanguageTrackTags(int rendererIndex, MappingTrackSelector.MappedTrackInfo mappedTrackInfo) {
        Map<String, PlayerTrackDescriptor> result = new HashMap<>();
        TrackGroupArray trackGroups = mappedTrackInfo.getTrackGroups(rendererIndex);
        if (trackGroups != null) {
            for (int groupIndex = 0; groupIndex < trackGroups.length; ++groupIndex) {
                TrackGroup trackGroup = trackGroups.get(groupIndex);
                for (int trackIndex = 0; trackIndex < trackGroup.length; ++trackIndex) {
                    String language = trackGroup.getFormat(trackIndex).language;
                    if (LangUtils.isNotEmpty(language)) {
                        result.put(language, new PlayerTrackDescriptor(groupIndex, trackIndex));
                    }
                }
            }
        }
        return result;
    }

    /**
     * Holds the group index within the renderer's track group array and the track index within
     * that group, as found during prepare.
     */
    static class PlayerTrackDescriptor {
        final int groupIndex;
        final int trackIndex;

        private PlayerTrackDescriptor(int groupIndex, int trackIndex) {
            this.groupIndex = groupIndex;
            this.trackIndex = trackIndex;
        }
    }
}
