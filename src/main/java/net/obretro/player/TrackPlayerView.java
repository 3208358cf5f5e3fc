/*
 * A video player view that also receives the playback settings info to display.
 */
package net.obretro.player;

import androidx.annotation.NonNull;

public interface TrackPlayerView<T extends VideoPlayerViewStateRenderer> extends VideoPlayerView<T> {

    void setSettingsInfo(@NonNull PlaybackSettingsInfo settingsInfo);
}
