/*
 * Carries a track type, a screen title and the list of selectable descriptors into the playback
 * settings screen. The @Parcel annotation lets Parceler wrap it for intents and fragment
 * arguments.
 */
package net.obretro.tv.player.settings;

import java.util.List;

import net.obretro.player2.TrackType;
import net.obretro.player2.settings.PlaybackSettingsDescriptor;

import org.parceler.Parcel;

@Parcel
public class PlaybackSettingsChangeRequest {

    /**
     * These fields are package-private and non-final so the generated parcelable class can read
     * and assign them directly.
     */
    TrackType trackType;
    String title;
    List<PlaybackSettingsDescriptor> descriptors;

    /**
     * The generated reader creates the object through this no-argument constructor and sets the
     * fields afterwards.
     */
    public PlaybackSettingsChangeRequest() {
        // constructor for parcelable
    }

    /**
     * The list is kept as the reference passed in, so later changes the caller makes to it are
     * visible through getDescriptors.
     */
    public PlaybackSettingsChangeRequest(TrackType trackType, String title, List<PlaybackSettingsDescriptor> descriptors) {
        this.trackType = trackType;
        this.title = title;
        this.descriptors = descriptors;
    }

    public TrackType getTrackType() {
        return trackType;
    }

    public String getTitle() {
        return title;
    }

    public List<PlaybackSettingsDescriptor> getDescriptors() {
        return descriptors;
    }
}
