/*
 * Immutable pairing of a track type with the tag of the track to pick, sent to a player through
 * selectTrack or selectTracks.
 */
package net.obretro.player;

import androidx.annotation.NonNull;

import net.obretro.model.player.TrackType;

public class TrackSelection {

    private final TrackType trackType;
    private final String tag;

    public TrackSelection(@NonNull TrackType trackType, @NonNull String tag) {
        this.trackType = trackType;
        this.tag = tag;
    }

    @NonNull
    public TrackType getTrackType() {
        return trackType;
    }

    @NonNull
    public String getTag() {
        return tag;
    }
}
