/* Stand-in for ExoPlayer 2 (com.google.android.exoplayer2.trackselection.MappingTrackSelector): keeps which track groups each renderer was offered. */
package com.google.android.exoplayer2.trackselection;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.source.TrackGroupArray;

public abstract class MappingTrackSelector {

    @Nullable
    private MappedTrackInfo currentMappedTrackInfo;

    /** Null until the player has mapped the tracks of a prepared source. */
    @Nullable
    public final MappedTrackInfo getCurrentMappedTrackInfo() {
        return currentMappedTrackInfo;
    }

    /** Called by the player once a source is prepared, with the groups offered to each renderer. */
    public final void onTracksMapped(TrackGroupArray[] rendererTrackGroups) {
        currentMappedTrackInfo = new MappedTrackInfo(rendererTrackGroups);
    }

    /**
     * Only groups per renderer; ExoPlayer's also gives renderer count and types.
     */
    public static final class MappedTrackInfo {

        private final TrackGroupArray[] rendererTrackGroups;

        MappedTrackInfo(TrackGroupArray[] rendererTrackGroups) {
            this.rendererTrackGroups = rendererTrackGroups;
        }

        public TrackGroupArray getTrackGroups(int rendererIndex) {
            return rendererTrackGroups[rendererIndex];
        }
    }
}
