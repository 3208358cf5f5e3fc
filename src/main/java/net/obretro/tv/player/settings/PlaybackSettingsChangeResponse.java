/*
 * Plain holder for a track type and a tag, with a no-argument constructor and package-visible
 * fields that the Parcel wrapper reads and sets directly.
 */
package net.obretro.tv.player.settings;

import net.obretro.player2.TrackType;

import org.parceler.Parcel;

@Parcel
public class PlaybackSettingsChangeResponse {
    TrackType trackType;
    String tag;

    public PlaybackSettingsChangeResponse() {
    }

    public PlaybackSettingsChangeResponse(TrackType trackType, String tag) {
        this.trackType = trackType;
        this.tag = tag;
    }

    public TrackType getTrackType() {
        return trackType;
    }

    public String getTag() {
        return tag;
    }
}
