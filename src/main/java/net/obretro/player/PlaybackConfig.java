/*
 * Describes what a player should play and how: a list of playables, which entry and position to
 * start from, and flags for autoplay, scaling, volume, repeat, audio focus and foreground
 * playback. Static factories build it either from a single playable with an explicit start
 * position, or from a list whose start point comes from the first entry with a positive start
 * position. Fields are final, but the list is stored as passed, not copied, and overrideVolume
 * shares it with the new instance.
 */
package net.obretro.player;

import java.util.ArrayList;
import java.util.List;

public class PlaybackConfig {

    public static PlaybackConfig create(PlayableHolder playable, long playbackPositionMs,
                                        boolean shouldAutoPlay, VideoScalingMode scalingMode) {
        // Defaults are full volume 1.0, repeat off, pause on audio focus loss, and foreground
        // playback.
        return create(playable, playbackPositionMs, shouldAutoPlay, scalingMode,
                1.0f, false, true, true);
    }

    public static PlaybackConfig create(PlayableHolder playable, long playbackPositionMs,
                                        boolean shouldAutoPlay, VideoScalingMode scalingMode,
                                        float volume, boolean repeatEnabled,
                                        boolean pauseWhenAudioFocusLost, boolean foreground) {
        // Wraps the single item in a new list of size one at index 0, so isPlaylist is false for
        // it.
        List<PlayableHolder> playables = new ArrayList<>();
        playables.add(playable);
        int playlistIndex = 0;
        return new PlaybackConfig(playables, playlistIndex, playbackPositionMs, shouldAutoPlay,
                scalingMode, volume, repeatEnabled, pauseWhenAudioFocusLost, foreground);
    }

    public static PlaybackConfig createPlaylist(List<PlayableHolder> playables, boolean shouldAutoPlay,
                                                VideoScalingMode scalingMode) {
        return createPlaylist(playables, shouldAutoPlay, scalingMode, 1.0f, false, true, true);
    }

    public static PlaybackConfig createPlaylist(List<PlayableHolder> playables, boolean shouldAutoPlay,
                                                VideoScalingMode scalingMode, float volume,
                                                boolean repeatEnabled, boolean pauseWhenAudioFocusLost,
                                                boolean foreground) {
        // Stays at position 0 and index 0 when no entry has a positive start position, including
        // for an empty list.
        long playbackPositionMs = 0;
        int playlistIndex = 0;
        // The first entry with a positive start wins. For start positions 0, 0, 5000, 2000 this
        // picks index 2 at 5000 ms and ignores the later 2000.
        for (int i = 0; i < playables.size(); i++) {
            PlayableHolder holder = playables.get(i);
            if (holder.getStartPositionMs() > 0) {
                playlistIndex = i;
                playbackPositionMs = holder.getStartPositionMs();
                break;
            }
        }
        return new PlaybackConfig(playables, playlistIndex, playbackPositionMs, shouldAutoPlay,
                scalingMode, volume, repeatEnabled, pauseWhenAudioFocusLost, foreground);
    }

    public static PlaybackConfig overrideVolume(PlaybackConfig config, float volume) {
        // Every field except volume is carried over unchanged, and the new config refers to the
        // same list instance, so changes to that list show in both.
        return new PlaybackConfig(config.playables, config.playlistPosition, config.playbackPositionMs,
                config.shouldAutoPlay, config.scalingMode, volume, config.repeatEnabled,
                config.pauseWhenAudioFocusLost, config.foregroundPlayback);
    }

    private final List<PlayableHolder> playables;
    private final int playlistPosition;
    private final long playbackPositionMs;
    private final boolean shouldAutoPlay;
    private final VideoScalingMode scalingMode;
    private final float volume;
    private final boolean repeatEnabled;
    private final boolean pauseWhenAudioFocusLost;
    private final boolean foregroundPlayback;

    private PlaybackConfig(List<PlayableHolder> playables,
                           int playlistPosition,
                           long playbackPositionMs,
                           boolean shouldAutoPlay,
                           VideoScalingMode scalingMode,
                           float volume,
                           boolean repeatEnabled,
                           boolean pauseWhenAudioFocusLost,
                           boolean foregroundPlayback) {
        this.playables = playables;
        this.playlistPosition = playlistPosition;
        this.playbackPositionMs = playbackPositionMs;
        this.shouldAutoPlay = shouldAutoPlay;
        this.scalingMode = scalingMode;
        this.volume = volume;
        this.repeatEnabled = repeatEnabled;
        this.pauseWhenAudioFocusLost = pauseWhenAudioFocusLost;
        this.foregroundPlayback = foregroundPlayback;
    }

    public boolean isPlaylist() {
        // A list of one, even one built by createPlaylist, is not a playlist.
        return playables.size() > 1;
    }

    public PlayableHolder getPlayable(int playlistIndex) {
        // No bounds check here; an out-of-range index throws IndexOutOfBoundsException, as
        // List.get does.
        return playables.get(playlistIndex);
    }

    public List<PlayableHolder> getPlayables() {
        // Returns the stored list itself, not a copy.
        return playables;
    }

    public long getPlaybackPosition() {
        return playbackPositionMs;
    }

    public int getPlaylistPosition() {
        return playlistPosition;
    }

    public int size() {
        return playables.size();
    }

    public boolean shouldAutoPlay() {
        return shouldAutoPlay;
    }

    public VideoScalingMode getScalingMode() {
        return scalingMode;
    }

    public boolean isRepeatEnabled() {
        return repeatEnabled;
    }

    public boolean pauseWhenAudioFocusLost() {
        return pauseWhenAudioFocusLost;
    }

    public boolean isForegroundPlayback() {
        return foregroundPlayback;
    }

    public float getVolume() {
        return volume;
    }
}
