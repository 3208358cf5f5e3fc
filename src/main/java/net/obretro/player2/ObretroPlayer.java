/*
 * Wraps another VideoPlayer, passing playback calls straight through and adding buffering tracking
 * and watch-statistics reporting. The constructor installs a DelegatingListener on the wrapped
 * player. Playback-state and track events update the BufferingTracker and the current
 * WatchStatManager before every event is forwarded to the listener given to setListener. Call
 * setPlayable() before prepare(). prepare() replaces any previous WatchStatManager, carrying its
 * info over to the new one. It attaches a manager only when the playable's metadata has a
 * watch-stat URL. Once the tracks are known, the earlier bitrate and audio choices are reapplied
 * and the filtered track list goes to the BufferingTracker.
 */
package net.obretro.player2;

import android.text.TextUtils;
import android.view.SurfaceView;

import com.google.android.exoplayer2.text.Cue;

import java.util.List;
import java.util.Set;

import net.obretro.model2.player.WatchStatInfo;
import net.obretro.player2.api.Playable;
import net.obretro.player2.api.PlayableTrackInfo;
import net.obretro.player2.api.StreamMetadata;
import net.obretro.player2.api.StreamPlayable;
import net.obretro.player2.api.track.SelectableAudioTrack;
import net.obretro.player2.api.track.SelectableBitrate;
import net.obretro.player2.buffering.BufferingTracker;
import net.obretro.player2.watchstat.WatchStatManager;

public class ObretroPlayer implements TrackingVideoPlayer {

    /**
     * Each create() builds a separate ObretroPlayer with its own wrapped player and buffering
     * tracker; all of them share the same watch-stat factory.
     */
    public static class Factory implements TrackingVideoPlayer.Factory {

        private final VideoPlayer.Factory<Playable> delegatePlayerFactory;
        private final WatchStatManager.Factory watchStatManagerFactory;
        private final BufferingTracker.Factory bufferingTrackerFactory;

        public Factory(VideoPlayer.Factory<Playable> delegatePlayerFactory,
                       WatchStatManager.Factory watchStatManagerFactory,
                       BufferingTracker.Factory bufferingTrackerFactory) {
            this.delegatePlayerFactory = delegatePlayerFactory;
            this.watchStatManagerFactory = watchStatManagerFactory;
            this.bufferingTrackerFactory = bufferingTrackerFactory;
        }

        @Override
        public TrackingVideoPlayer create() {
            return new ObretroPlayer(delegatePlayerFactory, watchStatManagerFactory, bufferingTrackerFactory);
        }
    }

    private final VideoPlayer<Playable> delegatePlayer;
    private final WatchStatManager.Factory watchStatManagerFactory;
    private final BufferingTracker bufferingTracker;

    /**
     * Null until setPlayable() is called; prepare() attaches no watch-stat manager while it is
     * null.
     */
    private StreamPlayable streamPlayable;
    /**
     * May be null. DelegatingListener still does its own handling and then drops the event.
     */
    private VideoPlayer.Listener delegateListener;

    private WatchStatManager watchStatManager;
    /**
     * Last known statistics. setWatchStatInfo() seeds it, detaching and getWatchStatInfo() refresh
     * it, and it is handed to the next manager on attach.
     */
    private WatchStatInfo watchStatInfo;


    private ObretroPlayer(VideoPlayer.Factory<Playable> playerFactory,
                         WatchStatManager.Factory watchStatManagerFactory,
                         BufferingTracker.Factory bufferingTrackerFactory) {
        this.watchStatManagerFactory = watchStatManagerFactory;
        this.bufferingTracker = bufferingTrackerFactory.create();

        delegatePlayer = playerFactory.create();
        // Registered in the constructor, so every event from the wrapped player passes through the
        // tracking from the first call on.
        delegatePlayer.setListener(new DelegatingListener());
    }

    @Override
    public void start() {
        delegatePlayer.start();
    }

    @Override
    public void pause() {
        delegatePlayer.pause();
    }

    @Override
    public void stop() {
        delegatePlayer.stop();
    }

    @Override
    public void seekTo(long position) {
        // The tracker is told first, so the flag is already set before the wrapped player can
        // report the buffering this seek causes.
        bufferingTracker.ignoreNextBuffering();
        delegatePlayer.seekTo(position);
    }

    @Override
    public void selectTrack(TrackType trackType, String tag) {
        // Uses the same order as seekTo(), so a track switch is treated like a seek by the
        // tracker.
        bufferingTracker.ignoreNextBuffering();
        delegatePlayer.selectTrack(trackType, tag);
    }

    @Override
    public long getDuration() {
        return delegatePlayer.getDuration();
    }

    @Override
    public long getCurrentPosition() {
        return delegatePlayer.getCurrentPosition();
    }

    @Override
    public boolean isPlaying() {
        return delegatePlayer.isPlaying();
    }

    @Override
    public int getBufferedPercentage() {
        return delegatePlayer.getBufferedPercentage();
    }

    @Override
    public long getBufferedPosition() {
        return delegatePlayer.getBufferedPosition();
    }

    @Override
    public int getVideoScalingMode() {
        return delegatePlayer.getVideoScalingMode();
    }

    @Override
    public void setVideoScalingMode(int scalingMode) {
        delegatePlayer.setVideoScalingMode(scalingMode);
    }

    @Override
    public long getResumePosition() {
        return delegatePlayer.getResumePosition();
    }

    @Override
    public int getResumeWindow() {
        return delegatePlayer.getResumeWindow();
    }

    @Override
    public boolean shouldAutoPlay() {
        return delegatePlayer.shouldAutoPlay();
    }

    @Override
    public void setResumePosition(long position) {
        delegatePlayer.setResumePosition(position);
    }

    @Override
    public void setResumeWindow(int window) {
        delegatePlayer.setResumeWindow(window);
    }

    @Override
    public void setShouldAutoPlay(boolean shouldAutoPlay) {
        delegatePlayer.setShouldAutoPlay(shouldAutoPlay);
    }

    @Override
    public WatchStatInfo getWatchStatInfo() {
        // While a manager is attached, its info is copied into the field. Otherwise the last saved
        // or set value is returned, which may be null.
        if (watchStatManager != null) {
            watchStatInfo = watchStatManager.getInfo();
        }
        return watchStatInfo;
    }

    @Override
    public void setWatchStatInfo(WatchStatInfo info) {
        // Only the manager created by the next prepare() uses this. A manager that is already
        // attached overwrites it on detach or on the next getWatchStatInfo().
        this.watchStatInfo = info;
    }

    @Override
    public void setPlayable(StreamPlayable playable) {
        this.streamPlayable = playable;
        this.delegatePlayer.setPlayable(playable);
    }

    @Override
    public void setSurfaceView(SurfaceView surfaceView) {
        delegatePlayer.setSurfaceView(surfaceView);
    }

    @Override
    public void setListener(VideoPlayer.Listener listener) {
        // Stored here rather than passed to the wrapped player, so the DelegatingListener
        // installed in the constructor stays in place.
        this.delegateListener = listener;
    }

    @Override
    public void prepare() {
        // Detaching first saves the old manager's info, so the new manager is created with it.
        if (watchStatManager != null) {
            detachWatchStatManager();
        }
        delegatePlayer.prepare();

        // The manager is attached only after the wrapped player has been prepared.
        if (streamPlayable != null && isWatchStatCompatible(streamPlayable)) {
            attachWatchStatManager();
        }
    }

    /**
     * Metadata that is missing, or whose watchStatInfoUrl is null or "", gives false, so no
     * statistics are collected for that stream.
     */
    private static boolean isWatchStatCompatible(StreamPlayable playable) {
        StreamMetadata metadata = playable.metadata();
        return metadata != null && !TextUtils.isEmpty(metadata.watchStatInfoUrl());
    }

    private void attachWatchStatManager() {
        String watchStatInfoUrl = streamPlayable.metadata().watchStatInfoUrl();

        watchStatManager = watchStatManagerFactory.create(watchStatInfoUrl, watchStatInfo);
        watchStatManager.attach(new VideoPlayerControl(delegatePlayer));
    }

    private void handlePlaybackStateChange(boolean playbackWhenReady, int playbackState) {
        long currentPosition = 0;
        // A non-seekable stream reports position 0 to the tracker instead of the player's
        // position.
        if (streamPlayable.isSeekable()) {
            currentPosition = delegatePlayer.getCurrentPosition();
        }
        bufferingTracker.onPlaybackStateChanged(playbackState, currentPosition);

        if (watchStatManager != null) {
            watchStatManager.onPlaybackStateChanged(playbackWhenReady, playbackState);
        }
    }

    private void handleTracksPrepared(Set<String> videoTags, Set<String> audioTags) {
        // The earlier bitrate is reapplied through this class's selectTrack(), so
        // ignoreNextBuffering is set for this switch too.
        SelectableBitrate selectedBitrate = streamPlayable.trackInfo().getSelectedBitrate();
        if (selectedBitrate != null) {
            selectTrack(TrackType.VIDEO, selectedBitrate.getTag());
        }

        // Audio is reselected by tag only for DASH; HLS and MP4 keep the audio the wrapped player
        // chose.
        if (streamPlayable.mediaType() == MediaType.DASH) {
            SelectableAudioTrack selectedAudioTrack = streamPlayable.trackInfo().getSelectedAudioTrack();
            if (selectedAudioTrack != null) {
                selectTrack(TrackType.AUDIO, selectedAudioTrack.getTag());
            }
        }

        // PlayableTrackInfoMerger filters the playable's own tracks by the tags the manifest
        // actually offers, using a rule for each format, before the tracker receives them.
        PlayableTrackInfo playableTrackInfo = new PlayableTrackInfoMerger()
                .with(streamPlayable)
                .manifestVideoTags(videoTags)
                .manifestAudioTags(audioTags)
                .merge();
        bufferingTracker.setPlayable(streamPlayable, playableTrackInfo);
    }

    @Override
    public void release() {
        if (watchStatManager != null) {
            detachWatchStatManager();
        }
        // Statistics are saved and the manager detached before the wrapped player is released.
        delegatePlayer.release();
    }

    private void detachWatchStatManager() {
        // The info is saved before detach(), so getWatchStatInfo() can still return it once the
        // manager is gone.
        watchStatInfo = watchStatManager.getInfo();
        watchStatManager.detach();
        watchStatManager = null;
    }

    /**
     * State changes and prepared tracks are handled here before being forwarded, so the outside
     * listener sees them only after the tracker has been updated and the tracks reselected. The
     * other events are forwarded unchanged, and only when a listener is set.
     */
    private final class DelegatingListener implements VideoPlayer.Listener {

        @Override
        public void onPlaybackStateChanged(boolean playbackWhenReady, int playbackState) {
            handlePlaybackStateChange(playbackWhenReady, playbackState);

            if (delegateListener != null) {
                delegateListener.onPlaybackStateChanged(playbackWhenReady, playbackState);
            }
        }

        @Override
        public void onCues(List<Cue> cues) {
            if (delegateListener != null) {
                delegateListener.onCues(cues);
            }
        }

        @Override
        public void onVideoSizeChanged(int width, int height, float pixelWidthHeightRatio) {
            if (delegateListener != null) {
                delegateListener.onVideoSizeChanged(width, height, pixelWidthHeightRatio);
            }
        }

        @Override
        public void onTracksPrepared(Set<String> videoTags, Set<String> audioTags) {
            handleTracksPrepared(videoTags, audioTags);

            if (delegateListener != null) {
                delegateListener.onTracksPrepared(videoTags, audioTags);
            }
        }

        @Override
        public void onPlaybackError(Exception error) {
            if (delegateListener != null) {
                delegateListener.onPlaybackError(error);
            }
        }

        @Override
        public void onPlaybackStarted() {
            if (delegateListener != null) {
                delegateListener.onPlaybackStarted();
            }
        }
    }
}
