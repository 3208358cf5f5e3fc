/*
 * Contract for a video player: loading one or more playables into windows, seeking, pausing and
 * resuming, volume and speed, choosing tracks by tag, and attaching a surface. It also exposes
 * playback state and accepts listeners for errors and cues, buffering, play and pause, prepared
 * tracks, and internal events named after control calls. Several getters and listener
 * registrations come from PlayerStateWatcher.Target and are restated here.
 */
package net.obretro.player;

import android.view.SurfaceView;
import android.view.TextureView;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.text.Cue;

import java.util.List;
import java.util.Set;

import net.obretro.model.player.TrackType;
import net.obretro.player.watcher.PlayerStateWatcher;

public interface VideoPlayer extends PlayerStateWatcher.Target {

    void prepare();

    void setResumePosition(long resumePositionMs);
    void setResumeWindow(int resumeWindow);

    void setPlaybackSpeed(float playbackSpeed);

    void setVolume(float volume);
    float getVolume();

    void setRepeatEnabled(boolean enabled);
    boolean isRepeatEnabled();

    /**
     * PlaybackTrackSelector uses disableTrack when a text choice leaves no subtitles, and
     * clearTrackSelection when a video choice leaves no fixed bitrate. Otherwise it sends tags
     * through selectTracks.
     */
    void disableTrack(@NonNull TrackType trackType);
    void clearTrackSelection(@NonNull TrackType trackType);
    void selectTrack(@NonNull TrackSelection selection);
    /**
     * A list lets one call carry an audio selection together with its forced subtitles.
     */
    void selectTracks(@NonNull List<TrackSelection> selections);

    /**
     * There are two seekTo overloads: this one takes only a position, and the one below also takes
     * a window index.
     */
    void seekTo(long windowPosition);

    void pause();
    void resume();

    void release();

    /**
     * Playables either replace the whole list or are inserted and removed by index and count.
     */
    void setPlayable(@NonNull Playable playable);
    void setPlayables(@NonNull List<Playable> playables);
    void addPlayables(int index, @NonNull List<Playable> playables);
    void removePlayables(int index, int count);

    long getResumePosition();
    int getResumeWindow();

    void seekTo(int windowIndex, long windowPosition);
    long getBufferedPosition();
    void setTextureView(@NonNull TextureView textureView);
    void setSurfaceView(@NonNull SurfaceView surfaceView);
    boolean isCodecVideoScalingEnabled();
    void setCodecVideoScalingEnabled(boolean codecVideoScalingEnabled);
    /**
     * Looks up a window index by tag; Listener.onNewWindowStarted also reports a tag with each
     * window index.
     */
    int findWindowIndexByTag(@NonNull Object tag);

    @Override
    boolean getPlayWhenReady();
    @Override
    long getCurrentPosition();
    @Override
    long getDuration();
    @Override
    float getPlaybackSpeed();

    void setPlayWhenReady(boolean playWhenReady);

    @Override
    void addListener(@NonNull Listener listener);
    @Override
    void removeListener(@NonNull Listener listener);

    @Override
    void addBufferingStateListener(@NonNull BufferingStateListener listener);
    @Override
    void removeBufferingStateListener(@NonNull BufferingStateListener listener);

    @Override
    void addPlaybackStateListener(@NonNull PlaybackStateListener listener);
    @Override
    void removePlaybackStateListener(@NonNull PlaybackStateListener listener);

    void addTrackListener(@NonNull TrackListener listener);
    void removeTrackListener(@NonNull TrackListener listener);

    @Override
    void addInternalEventListener(@NonNull InternalEventListener listener);
    @Override
    void removeInternalEventListener(@NonNull InternalEventListener listener);

    interface Listener {
        void onPlaybackError(@NonNull Exception exception);
        void onPlaybackCompleted();
        void onNewWindowStarted(int newWindowIndex, @NonNull Object windowTag);
        void onPlaybackStarted();
        void onCues(@NonNull List<Cue> cues);
        void onVideoAspectRatioChanged(float aspectRatio);
        void onPlaybackSpeedChanged(float playbackSpeed);
    }

    interface BufferingStateListener {
        void onBufferingStarted();
        void onBufferingEnded();
    }

    interface PlaybackStateListener {
        void onPlaybackLoading();
        void onPlaybackReady();
        void onPlaybackPaused();
        void onPlaybackResumed();
    }

    /**
     * onTracksPrepared reports the available bitrate, audio and subtitle tags as sets, alongside
     * the raw track groups typed as Object.
     */
    interface TrackListener {
        void onTracksPrepared(@NonNull Object trackGroups,
                              @NonNull Set<String> availableBitrates,
                              @NonNull Set<String> availableAudioTracks,
                              @NonNull Set<String> availableSubtitles);
    }

    /**
     * Callbacks named for state changes and control calls: seeks, track selections and cleared
     * selections.
     */
    interface InternalEventListener {
        void onPlaybackStateChanged(boolean playWhenReady, boolean isBuffering);
        void onSeekTo(long windowPosition);
        void onSelectTrack(@NonNull TrackSelection trackSelection);
        void onClearTrackSelection(@NonNull TrackType trackType);
    }
}
