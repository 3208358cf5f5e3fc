/*
 * Stand-in for ExoPlayer 2 (com.google.android.exoplayer2.SimpleExoPlayer): a player that decodes
 * nothing. Preparing lets the source load what describes it (an HLS source reads its playlists; an
 * error there goes to the listeners as a source error); then it gives the renderers their track
 * groups. It moves through idle, buffering, ready and ended, tells its listeners, and takes its
 * position from the clock: the position runs while ready and playing, at the playback speed. A
 * window of known duration ends there; a window of unknown duration (C.TIME_UNSET) never ends.
 */
package com.google.android.exoplayer2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceView;
import android.view.TextureView;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.source.LoopingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.text.TextOutput;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.util.Clock;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SimpleExoPlayer implements ExoPlayer {

    private final Handler handler;
    private final Clock clock;
    private final DefaultTrackSelector trackSelector;
    private final Renderer[] renderers;
    private final List<Player.EventListener> listeners = new CopyOnWriteArrayList<>();
    private final List<VideoListener> videoListeners = new CopyOnWriteArrayList<>();
    private final List<TextOutput> textOutputs = new CopyOnWriteArrayList<>();
    private final Runnable bufferingDone = this::onBufferingDone;
    private final Runnable windowEnded = this::onWindowEnded;

    @Nullable
    private MediaSource mediaSource;
    private boolean prepared;
    /** Counts the prepares, so that a source's load that ends after another prepare or a release is dropped. */
    private int preparations;
    private int playbackState = STATE_IDLE;
    private boolean playWhenReady;
    private int repeatMode = REPEAT_MODE_OFF;
    private float volume = 1f;
    private PlaybackParameters playbackParameters = new PlaybackParameters(1f);
    private int videoScalingMode = C.VIDEO_SCALING_MODE_DEFAULT;
    @Nullable
    private Object videoOutput;
    private boolean firstFrameRendered;
    private int windowIndex;
    /** The position at {@link #startRealtimeMs}; it runs from there while ready and playing. */
    private long startPositionMs;
    private long startRealtimeMs;

    private SimpleExoPlayer(Builder builder) {
        clock = builder.clock;
        handler = new Handler(builder.looper);
        trackSelector = builder.trackSelector;
        renderers = builder.renderersFactory.createRenderers(handler);
    }

    public void addListener(Player.EventListener listener) {
        listeners.add(listener);
    }

    public void removeListener(Player.EventListener listener) {
        listeners.remove(listener);
    }

    public void addVideoListener(VideoListener listener) {
        videoListeners.add(listener);
    }

    public void removeVideoListener(VideoListener listener) {
        videoListeners.remove(listener);
    }

    /** Nothing is decoded, so text outputs never receive cues. */
    public void addTextOutput(TextOutput output) {
        textOutputs.add(output);
    }

    public void removeTextOutput(TextOutput output) {
        textOutputs.remove(output);
    }

    public void prepare(MediaSource mediaSource) {
        prepare(mediaSource, true, true);
    }

    /** With {@code resetPosition} false, a position set by an earlier seek is kept. */
    public void prepare(MediaSource mediaSource, boolean resetPosition, boolean resetState) {
        // resetState is never read here, while in the real player it decides whether the old
        // timeline and manifest are cleared before the new source loads.
        handler.removeCallbacksAndMessages(null);
        freezePosition();
        this.mediaSource = mediaSource;
        prepared = false;
        firstFrameRendered = false;
        if (resetPosition) {
            windowIndex = 0;
            startPositionMs = 0;
        }
        setPlaybackState(STATE_BUFFERING);
        int preparation = ++preparations;
        mediaSource.prepareSource(error -> handler.post(() -> {
            if (preparation == preparations) {
                if (error == null) {
                    onSourcePrepared();
                } else {
                    onSourceError(error);
                }
            }
        }));
    }

    private void onSourceError(IOException error) {
        setPlaybackState(STATE_IDLE);
        for (Player.EventListener listener : listeners) {
            listener.onPlayerError(ExoPlaybackException.createForSource(error));
        }
    }

    private void onSourcePrepared() {
        prepared = true;
        Timeline timeline = getCurrentTimeline();
        if (windowIndex >= timeline.getWindowCount()) {
            windowIndex = 0;
            startPositionMs = 0;
        }
        for (Player.EventListener listener : listeners) {
            listener.onTimelineChanged(timeline, TIMELINE_CHANGE_REASON_PREPARED);
        }
        TrackGroupArray[] rendererTrackGroups = new TrackGroupArray[renderers.length];
        List<TrackGroup> trackGroups = new ArrayList<>();
        for (int i = 0; i < renderers.length; i++) {
            rendererTrackGroups[i] = mediaSource.getTrackGroups(renderers[i].getTrackType());
            for (int group = 0; group < rendererTrackGroups[i].length; group++) {
                trackGroups.add(rendererTrackGroups[i].get(group));
            }
        }
        trackSelector.onTracksMapped(rendererTrackGroups);
        for (Player.EventListener listener : listeners) {
            // Listeners get every mapped track group with an empty selection, while the real
            // player passes what its track selector chose.
            listener.onTracksChanged(new TrackGroupArray(trackGroups.toArray(new TrackGroup[0])), new TrackSelectionArray());
        }
        if (timeline.isEmpty()) {
            setPlaybackState(STATE_ENDED);
        } else {
            onBufferingDone();
        }
    }

    private void onBufferingDone() {
        if (playbackState != STATE_BUFFERING) {
            return;
        }
        setPlaybackState(STATE_READY);
        renderFirstFrameIfReady();
        scheduleWindowEnd();
    }

    private void onWindowEnded() {
        int windowCount = getCurrentTimeline().getWindowCount();
        boolean loops = repeatMode == REPEAT_MODE_ALL || mediaSource instanceof LoopingMediaSource;
        if (windowIndex + 1 < windowCount || (loops && windowCount > 0)) {
            windowIndex = (windowIndex + 1) % windowCount;
            startPositionMs = 0;
            startRealtimeMs = clock.elapsedRealtime();
            for (Player.EventListener listener : listeners) {
                listener.onPositionDiscontinuity(DISCONTINUITY_REASON_PERIOD_TRANSITION);
            }
            scheduleWindowEnd();
        } else {
            setPlaybackState(STATE_ENDED);
        }
    }

    private void scheduleWindowEnd() {
        handler.removeCallbacks(windowEnded);
        long durationMs = getDuration();
        if (isAdvancing() && durationMs != C.TIME_UNSET) {
            long remainingMs = (long) Math.ceil((durationMs - getCurrentPosition()) / playbackParameters.speed);
            handler.postDelayed(windowEnded, Math.max(0, remainingMs));
        }
    }

    private void renderFirstFrameIfReady() {
        // A first frame is reported once the player is ready with an output, even when the source
        // has no video track, while the real player waits for a decoded frame.
        if (playbackState == STATE_READY && videoOutput != null && !firstFrameRendered) {
            firstFrameRendered = true;
            for (VideoListener listener : videoListeners) {
                listener.onRenderedFirstFrame();
            }
        }
    }

    private boolean isAdvancing() {
        return playbackState == STATE_READY && playWhenReady;
    }

    private void freezePosition() {
        startPositionMs = getCurrentPosition();
        startRealtimeMs = clock.elapsedRealtime();
    }

    private void setPlaybackState(int state) {
        if (state == playbackState) {
            return;
        }
        freezePosition();
        playbackState = state;
        for (Player.EventListener listener : listeners) {
            listener.onPlayerStateChanged(playWhenReady, state);
        }
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady == playWhenReady) {
            return;
        }
        freezePosition();
        this.playWhenReady = playWhenReady;
        for (Player.EventListener listener : listeners) {
            listener.onPlayerStateChanged(playWhenReady, playbackState);
        }
        scheduleWindowEnd();
    }

    public void seekTo(long positionMs) {
        seekTo(windowIndex, positionMs);
    }

    /** {@link C#TIME_UNSET} seeks to the window's start. After a seek the player buffers again. */
    @Override
    public void seekTo(int windowIndex, long positionMs) {
        // An out-of-range window throws IllegalArgumentException here, and a negative one goes
        // unchecked before preparing, while the real player throws IllegalSeekPositionException,
        // an IllegalStateException, for a negative index at any time.
        if (prepared && (windowIndex < 0 || windowIndex >= getCurrentTimeline().getWindowCount())) {
            throw new IllegalArgumentException("No window " + windowIndex);
        }
        handler.removeCallbacks(windowEnded);
        this.windowIndex = windowIndex;
        startPositionMs = positionMs == C.TIME_UNSET ? 0 : Math.max(0, positionMs);
        startRealtimeMs = clock.elapsedRealtime();
        if (playbackState == STATE_IDLE) {
            return;
        }
        for (Player.EventListener listener : listeners) {
            listener.onPositionDiscontinuity(DISCONTINUITY_REASON_SEEK);
            // Both callbacks come at once here, while the real player sends onSeekProcessed only
            // after its playback thread has handled the seek.
            listener.onSeekProcessed();
        }
        if (prepared) {
            setPlaybackState(STATE_BUFFERING);
            handler.removeCallbacks(bufferingDone);
            // Ready again on the next handler turn, since nothing is loaded, while a real player
            // stays buffering until enough media is loaded.
            handler.post(bufferingDone);
        }
    }

    @Override
    public Timeline getCurrentTimeline() {
        if (!prepared || mediaSource == null) {
            return Timeline.EMPTY;
        }
        List<Timeline.Window> windows = new ArrayList<>();
        mediaSource.addWindows(windows);
        return new Timeline(windows);
    }

    @Override
    public int getCurrentWindowIndex() {
        return windowIndex;
    }

    public long getDuration() {
        Timeline timeline = getCurrentTimeline();
        return windowIndex < timeline.getWindowCount()
                ? timeline.getWindow(windowIndex, new Timeline.Window()).getDurationMs() : C.TIME_UNSET;
    }

    @Override
    public long getCurrentPosition() {
        long positionMs = startPositionMs;
        if (isAdvancing()) {
            positionMs += (long) ((clock.elapsedRealtime() - startRealtimeMs) * playbackParameters.speed);
        }
        long durationMs = getDuration();
        return durationMs == C.TIME_UNSET ? positionMs : Math.min(positionMs, durationMs);
    }

    @Override
    public long getContentPosition() {
        return getCurrentPosition();
    }

    /** Nothing is loaded ahead of the position. */
    public long getBufferedPosition() {
        return getCurrentPosition();
    }

    @Override
    public long getTotalBufferedDuration() {
        return getBufferedPosition() - getCurrentPosition();
    }

    /** The stand-in plays no ads. */
    @Override
    public int getCurrentAdGroupIndex() {
        return C.INDEX_UNSET;
    }

    @Override
    public int getCurrentAdIndexInAdGroup() {
        return C.INDEX_UNSET;
    }

    public boolean isCurrentWindowSeekable() {
        Timeline timeline = getCurrentTimeline();
        return windowIndex < timeline.getWindowCount()
                && timeline.getWindow(windowIndex, new Timeline.Window()).isSeekable;
    }

    public void setRepeatMode(int repeatMode) {
        if (this.repeatMode != repeatMode) {
            this.repeatMode = repeatMode;
            for (Player.EventListener listener : listeners) {
                listener.onRepeatModeChanged(repeatMode);
            }
        }
    }

    public PlaybackParameters getPlaybackParameters() {
        return playbackParameters;
    }

    public void setPlaybackParameters(@Nullable PlaybackParameters playbackParameters) {
        freezePosition();
        this.playbackParameters = playbackParameters != null ? playbackParameters : new PlaybackParameters(1f);
        for (Player.EventListener listener : listeners) {
            listener.onPlaybackParametersChanged(this.playbackParameters);
        }
        scheduleWindowEnd();
    }

    public float getVolume() {
        return volume;
    }

    public void setVolume(float volume) {
        // Stored as given, while the real player clamps volume to the range 0 to 1.
        this.volume = volume;
    }

    public int getVideoScalingMode() {
        return videoScalingMode;
    }

    public void setVideoScalingMode(int videoScalingMode) {
        // Only stored, since there are no real video renderers here to receive the scaling mode.
        this.videoScalingMode = videoScalingMode;
    }

    public void setVideoSurfaceView(@Nullable SurfaceView surfaceView) {
        setVideoOutput(surfaceView);
    }

    public void clearVideoSurfaceView(@Nullable SurfaceView surfaceView) {
        if (surfaceView != null && surfaceView == videoOutput) {
            videoOutput = null;
        }
    }

    public void setVideoTextureView(@Nullable TextureView textureView) {
        setVideoOutput(textureView);
    }

    public void clearVideoTextureView(@Nullable TextureView textureView) {
        if (textureView != null && textureView == videoOutput) {
            videoOutput = null;
        }
    }

    /** A new output gets the current frame again, as a real player would draw it there. */
    private void setVideoOutput(@Nullable Object output) {
        videoOutput = output;
        firstFrameRendered = false;
        renderFirstFrameIfReady();
    }

    public int getRendererCount() {
        return renderers.length;
    }

    public int getRendererType(int index) {
        return renderers[index].getTrackType();
    }

    public void release() {
        handler.removeCallbacksAndMessages(null);
        preparations++;
        listeners.clear();
        videoListeners.clear();
        textOutputs.clear();
        mediaSource = null;
        prepared = false;
        videoOutput = null;
        playbackState = STATE_IDLE;
    }

    public static final class Builder {

        private final DefaultRenderersFactory renderersFactory;
        private final DefaultTrackSelector trackSelector;
        private final Looper looper;
        private final Clock clock;

        public Builder(Context context) {
            this(context, new DefaultRenderersFactory(context), new DefaultTrackSelector(context),
                    new DefaultLoadControl(), DefaultBandwidthMeter.getSingletonInstance(context),
                    Util.getLooper(), new AnalyticsCollector(Clock.DEFAULT), true, Clock.DEFAULT);
        }

        /** Loading, bandwidth and analytics settings have no effect: the stand-in loads nothing. */
        public Builder(Context context, DefaultRenderersFactory renderersFactory, DefaultTrackSelector trackSelector,
                       DefaultLoadControl loadControl, DefaultBandwidthMeter bandwidthMeter, Looper looper,
                       AnalyticsCollector analyticsCollector, boolean useLazyPreparation, Clock clock) {
            this.renderersFactory = renderersFactory;
            this.trackSelector = trackSelector;
            this.looper = looper;
            this.clock = clock;
        }

        public SimpleExoPlayer build() {
            return new SimpleExoPlayer(this);
        }
    }
}
