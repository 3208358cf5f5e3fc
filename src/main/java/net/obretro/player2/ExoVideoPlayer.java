/*
 * Adapts a SimpleExoPlayer to the app's VideoPlayer interface for Playable items, creating the
 * player lazily in prepare and dropping it in release, while the resume window, position and
 * autoplay flag survive that cycle. prepare builds the track selector, DRM session manager and
 * renderers through the injected builders, then a media source, seeking to any saved position
 * before preparing. Player callbacks are forwarded to the Listener; onTracksChanged builds a
 * PlayerTagExtractor whose video and audio tags are published and later used by selectTrack to pin
 * a track. Errors set needRetrySource so the next prepare rebuilds the source on the existing
 * player. setPlayable must come before prepare, since both createPlayer and prepareInternal read
 * the playable.
 */
package net.obretro.player2;

import android.content.Context;
import android.os.Handler;
import android.view.SurfaceView;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.drm.FrameworkMediaCrypto;
import com.google.android.exoplayer2.drm.UnsupportedDrmException;
import com.google.android.exoplayer2.source.BehindLiveWindowException;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.TextRenderer;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.FixedTrackSelection;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

import java.util.List;

import net.obretro.model2.player.Subtitle;
import net.obretro.player2.api.Playable;

public class ExoVideoPlayer implements VideoPlayer<Playable>, TextRenderer.Output, SimpleExoPlayer.VideoListener, ExoPlayer.EventListener {

    private static final TrackSelection.Factory FIXED_FACTORY = new FixedTrackSelection.Factory();

    private final Context context;
    private final MediaSourceBuilder mediaSourceBuilder;
    private final TrackSelectorBuilder trackSelectorBuilder;
    private final DrmSessionManagerBuilder drmSessionManagerBuilder;
    private final Handler mainHandler;
    // state
    private SurfaceView surfaceView;
    private Playable playable;
    private Listener listener;
    private SimpleExoPlayer exoPlayer;
    private DefaultTrackSelector trackSelector;
    // cached to avoid full track rebuilding
    private PlayerTagExtractor tagExtractor;
    /**
     * Compared by reference in onTracksChanged; createPlayer sets it to null so a new player's
     * first track report always builds a fresh extractor.
     */
    private TrackGroupArray lastSeenTrackGroupArray;

    /**
     * Stay C.INDEX_UNSET until findRendererIndices runs, and also stay unset for a type that has
     * no renderer.
     */
    private int videoRendererIndex;
    private int audioRendererIndex;
    private int textRendererIndex;

    /**
     * Ensures onPlaybackStarted is sent only once per source preparation.
     */
    private boolean playbackStarted;
    private boolean shouldAutoPlay;
    /**
     * When true, prepare calls prepareInternal even though a player already exists.
     */
    private boolean needRetrySource;

    private int resumeWindow;
    /**
     * C.TIME_UNSET means no resume point, in which case prepareInternal starts from the default
     * position.
     */
    private long resumePositionMs;

    private ExoVideoPlayer(Context context, MediaSourceBuilder mediaSourceBuilder, TrackSelectorBuilder trackSelectorBuilder,
                           DrmSessionManagerBuilder drmSessionManagerBuilder) {
        // Defaults are autoplay on, no resume point, and no renderer indices.
        this.shouldAutoPlay = true;
        this.resumeWindow = C.INDEX_UNSET;
        this.resumePositionMs = C.TIME_UNSET;
        this.videoRendererIndex = C.INDEX_UNSET;
        this.audioRendererIndex = C.INDEX_UNSET;
        this.textRendererIndex = C.INDEX_UNSET;

        this.context = context;
        this.mediaSourceBuilder = mediaSourceBuilder;
        this.trackSelectorBuilder = trackSelectorBuilder;
        this.drmSessionManagerBuilder = drmSessionManagerBuilder;
        // The no-argument Handler binds to the calling thread's Looper, so create must run on a
        // thread that has one; source and DRM events are posted there.
        mainHandler = new Handler();

    }

    @Override
    public long getResumePosition() {
        // do not return cached values if player is still in use
        if (exoPlayer != null) {
            // Refreshes both cached resume fields from the live player before returning.
            updateResumePosition();
        }
        return resumePositionMs;
    }

    @Override
    public int getResumeWindow() {
        // do not return cached values if player is still in use
        if (exoPlayer != null) {
            updateResumePosition();
        }
        return resumeWindow;
    }

    @Override
    public boolean shouldAutoPlay() {
        // do not return cached values if player is still in use
        if (exoPlayer != null) {
            shouldAutoPlay = exoPlayer.getPlayWhenReady();
        }
        return shouldAutoPlay;
    }

    @Override
    public void setResumePosition(long resumePositionMs) {
        this.resumePositionMs = resumePositionMs;
    }

    @Override
    public void setResumeWindow(int resumeWindow) {
        this.resumeWindow = resumeWindow;
    }

    @Override
    public void setShouldAutoPlay(boolean shouldAutoPlay) {
        this.shouldAutoPlay = shouldAutoPlay;
    }

    @Override
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void start() {
        // The flag is stored even without a player so that createPlayer applies it later.
        shouldAutoPlay = true;
        if (exoPlayer != null) {
            exoPlayer.setPlayWhenReady(true);
        }
    }

    @Override
    public void pause() {
        shouldAutoPlay = false;
        if (exoPlayer != null) {
            exoPlayer.setPlayWhenReady(false);
        }
    }

    @Override
    public void stop() {
        if (exoPlayer != null) {
            exoPlayer.stop();
        }
    }

    @Override
    public void seekTo(long positionMs) {
        if (exoPlayer != null) {
            exoPlayer.seekTo(positionMs);
        }
    }

    @Override
    public long getDuration() {
        return exoPlayer == null ? C.TIME_UNSET : exoPlayer.getDuration();
    }

    @Override
    public long getCurrentPosition() {
        return exoPlayer == null ? C.TIME_UNSET : exoPlayer.getCurrentPosition();
    }

    @Override
    public boolean isPlaying() {
        // Reports play-when-ready, so it is also true while the player is buffering.
        return exoPlayer == null ? false : exoPlayer.getPlayWhenReady();
    }

    @Override
    public int getBufferedPercentage() {
        return exoPlayer == null ? 0 : exoPlayer.getBufferedPercentage();
    }

    @Override
    public long getBufferedPosition() {
        return exoPlayer == null ? C.TIME_UNSET : exoPlayer.getBufferedPosition();
    }

    @Override
    public int getVideoScalingMode() {
        return exoPlayer == null ? C.VIDEO_SCALING_MODE_SCALE_TO_FIT : exoPlayer.getVideoScalingMode();
    }

    @Override
    public void setVideoScalingMode(int videoScalingMode) {
        if (exoPlayer != null) {
            exoPlayer.setVideoScalingMode(videoScalingMode);
        }
    }

    @Override
    public void setPlayable(Playable playable) {
        this.playable = playable;
    }

    @Override
    public void setSurfaceView(SurfaceView surfaceView) {
        this.surfaceView = surfaceView;
        if (exoPlayer != null) {
            setSurfaceViewInternal(surfaceView);
        }
    }

    /**
     * Clears and then sets the same view, so repeated calls from prepare and setSurfaceView leave
     * this view attached.
     */
    private void setSurfaceViewInternal(SurfaceView surfaceView) {
        exoPlayer.clearVideoSurfaceView(surfaceView);
        exoPlayer.setVideoSurfaceView(surfaceView);
    }

    @Override
    public void prepare() {
        // Captured before createPlayer so that a newly created player is always given a source.
        boolean createNewPlayer = exoPlayer == null;
        if (createNewPlayer) {
            try {
                createPlayer();
            } catch (UnsupportedDrmException e) {
                if (listener != null) {
                    listener.onPlaybackError(e);
                }
                // On DRM failure no player is created, the listener gets the error if one is set,
                // and the surface and source steps are skipped.
                return;
            }

        }
        if (surfaceView != null) {
            setSurfaceViewInternal(surfaceView);
        }

        // An existing player is prepared again only when needRetrySource is set, as after an
        // error, an HLS audio change or a subtitle change.
        if (createNewPlayer || needRetrySource) {
            prepareInternal();
        }

    }

    private void createPlayer() throws UnsupportedDrmException {
        trackSelector = trackSelectorBuilder.build(playable);
        lastSeenTrackGroupArray = null;
        // A null manager, meaning no DRM, is passed to the renderers factory as is.
        DrmSessionManager<FrameworkMediaCrypto> drmSessionManager = drmSessionManagerBuilder.build(playable, mainHandler, null);
        // create player
        DefaultRenderersFactory renderersFactory;
        // Extension renderers are off, so findRendererIndices sees only the built-in renderers.
        renderersFactory = new DefaultRenderersFactory(context, drmSessionManager, DefaultRenderersFactory.EXTENSION_RENDERER_MODE_OFF);
        exoPlayer = ExoPlayerFactory.newSimpleInstance(renderersFactory, trackSelector);
        // add listeners
        exoPlayer.addListener(this);
        exoPlayer.setVideoListener(this);
        exoPlayer.setTextOutput(this);
        // Applies the autoplay flag saved by release, start or pause.
        exoPlayer.setPlayWhenReady(shouldAutoPlay);

        findRendererIndices();
    }

    private void findRendererIndices() {
        // If several renderers share a type, the last one found wins.
        for (int i = 0; i < exoPlayer.getRendererCount(); i++) {
            switch (exoPlayer.getRendererType(i)) {
                case C.TRACK_TYPE_VIDEO:
                    videoRendererIndex = i;
                    break;
                case C.TRACK_TYPE_AUDIO:
                    audioRendererIndex = i;
                    break;
                case C.TRACK_TYPE_TEXT:
                    textRendererIndex = i;
                    break;
            }
        }
    }

    private void prepareInternal() {

        // Reset so the new source's first frame is reported again and no stale track tags are
        // used.
        playbackStarted = false;
        tagExtractor = null;
        // prepare source
        MediaSource mediaSource = mediaSourceBuilder.build(playable, mainHandler, null);
        // Example: after release at 42000 ms in window 0, the player seeks to window 0 at 42000 ms
        // and prepare gets resetPosition false to keep that seek; with no resume point it passes
        // true and starts at the default position.
        boolean haveResumePosition = resumePositionMs != C.TIME_UNSET;
        if (haveResumePosition) {
            if (resumeWindow != C.INDEX_UNSET) {
                exoPlayer.seekTo(resumeWindow, resumePositionMs);
            } else {
                // Without a window index the seek stays in the current window.
                exoPlayer.seekTo(resumePositionMs);
            }
        }
        exoPlayer.prepare(mediaSource, !haveResumePosition, false);
        // Cleared only once the rebuild has been issued.
        needRetrySource = false;
    }

    @Override
    public void release() {

        // Reset because the next createPlayer recomputes the indices for its new renderers.
        videoRendererIndex = C.INDEX_UNSET;
        audioRendererIndex = C.INDEX_UNSET;
        textRendererIndex = C.INDEX_UNSET;
        tagExtractor = null;
        if (exoPlayer != null) {
            // The autoplay flag and resume point are captured before release so that the next
            // prepare continues where playback stopped.
            shouldAutoPlay = exoPlayer.getPlayWhenReady();
            updateResumePosition();
            exoPlayer.release();
            exoPlayer = null;
            // With the selector gone, selectTrack does nothing until a new player is created.
            trackSelector = null;
        }
    }

    private void updateResumePosition() {
        resumeWindow = exoPlayer.getCurrentWindowIndex();
        // An unseekable window stores C.TIME_UNSET, so the next prepare starts at the default
        // position; a negative position such as -20 ms is stored as 0.
        resumePositionMs = exoPlayer.isCurrentWindowSeekable() ? Math.max(0, exoPlayer.getCurrentPosition())
                : C.TIME_UNSET;
    }

    /**
     * Used only for behind-live-window errors, where the old position is of no use.
     */
    private void clearResumePosition() {
        resumeWindow = C.INDEX_UNSET;
        resumePositionMs = C.TIME_UNSET;
    }

    /**
     * Does nothing without a track selector. For video and DASH audio, the tag is looked up in the
     * current extractor and either pinned as a fixed group and track or, if unknown, the
     * renderer's overrides are cleared; before the first track report the extractor is null and
     * nothing happens. HLS audio and present subtitles ignore the tag and rebuild the source
     * through prepare.
     */
    @Override
    public void selectTrack(TrackType type, String tag) {
        if (trackSelector != null) {
            if (type == TrackType.VIDEO) {
                if (tagExtractor != null) {
                    PlayerTagExtractor.PlayerTrackDescriptor descriptor = tagExtractor.getVideoTrackDescriptor(tag);
                    if (descriptor != null) {
                        MappingTrackSelector.SelectionOverride override = new MappingTrackSelector.SelectionOverride(FIXED_FACTORY, descriptor.groupIndex, descriptor.trackIndex);
                        setSelectionOverride(videoRendererIndex, override);
                    } else {
                        clearSelectionOverrides(videoRendererIndex);
                    }
                }
            } else if (type == TrackType.AUDIO) {
                // HLS audio tracks are switched by rebuilding the source
                if (playable.mediaType() == MediaType.HLS) {
                    // The flag must be set before prepare so the existing player reruns
                    // prepareInternal, and the position is saved first so playback continues from
                    // it.
                    needRetrySource = true;
                    updateResumePosition();
                    prepare();
                } else if (playable.mediaType() == MediaType.DASH) {
                    if (tagExtractor != null) {
                        PlayerTagExtractor.PlayerTrackDescriptor descriptor = tagExtractor.getAudioTrackDescriptor(tag);
                        if (descriptor != null) {
                            MappingTrackSelector.SelectionOverride override = new MappingTrackSelector.SelectionOverride(FIXED_FACTORY, descriptor.groupIndex, descriptor.trackIndex);
                            setSelectionOverride(audioRendererIndex, override);
                        } else {
                            clearSelectionOverrides(audioRendererIndex);
                        }
                    }
                }
            } else if (type == TrackType.TEXT) {
                Subtitle subtitle = playable.subtitle();
                // The text renderer is disabled when the playable has no subtitle, and re-enabled
                // when it has one.
                trackSelector.setRendererDisabled(textRendererIndex, subtitle == null);
                if (subtitle != null) {
                    needRetrySource = true;
                    updateResumePosition();
                    prepare();
                }
            }
        }
    }

    private void setSelectionOverride(int rendererIndex, MappingTrackSelector.SelectionOverride override) {
        // Null before the selector has mapped any tracks, in which case the override is dropped.
        MappingTrackSelector.MappedTrackInfo mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();
        if (mappedTrackInfo != null) {
            // The override's group index refers to this renderer's TrackGroupArray, so that same
            // array is passed.
            TrackGroupArray trackGroups = mappedTrackInfo.getTrackGroups(rendererIndex);
            trackSelector.setSelectionOverride(rendererIndex, trackGroups, override);
        }
    }

    private void clearSelectionOverrides(int rendererIndex) {
        trackSelector.clearSelectionOverrides(rendererIndex);
    }

    //// TextRenderer.Output implementation

    @Override
    public void onCues(List<Cue> cues) {
        if (listener != null) {
            listener.onCues(cues);
        }
    }

    //// VideoListener implementation

    @Override
    public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
        if (listener != null) {
            listener.onVideoSizeChanged(width, height, pixelWidthHeightRatio);
        }
    }

    @Override
    public void onRenderedFirstFrame() {
        // Only the first rendered frame after each prepareInternal becomes a playback-started
        // event.
        if (!playbackStarted) {
            playbackStarted = true;
            if (listener != null) {
                listener.onPlaybackStarted();
            }
        }
    }

    //// EventListener implementation

    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest) {
        // pass
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
        // Reference comparison: the extractor is rebuilt only when a different TrackGroupArray
        // instance arrives, not when the same one is reported again.
        if (trackGroups != lastSeenTrackGroupArray) {
            MappingTrackSelector.MappedTrackInfo mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();
            if (mappedTrackInfo != null) {
                tagExtractor = new PlayerTagExtractor(videoRendererIndex, audioRendererIndex);
                tagExtractor.prepare(playable.mediaType(), mappedTrackInfo);
                if (listener != null) {
                    listener.onTracksPrepared(tagExtractor.getVideoTags(), tagExtractor.getAudioTags());
                }
            }
            // Recorded even when no mapping info was available, so that array is not processed
            // again.
            lastSeenTrackGroupArray = trackGroups;
        }
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
        // pass
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        if (listener != null) {
            listener.onPlaybackStateChanged(playWhenReady, playbackState);
        }
    }

    @Override
    public void onPlayerError(ExoPlaybackException e) {
        // Set for every error so that a later prepare rebuilds the source on the existing player.
        needRetrySource = true;
        if (isBehindLiveWindow(e)) {
            // Recovery happens here without notifying the listener, and the cleared position makes
            // the rebuild start at the default position.
            clearResumePosition();
            prepare();
        } else {
            // Other errors save the position so that a retry resumes where playback failed.
            updateResumePosition();
            if (listener != null) {
                listener.onPlaybackError(e);
            }
        }
    }

    @Override
    public void onPositionDiscontinuity() {
        // While a rebuild is pending, the saved resume point follows seeks and other position
        // jumps.
        if (needRetrySource) {
            updateResumePosition();
        }
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        // pass
    }

    private static boolean isBehindLiveWindow(ExoPlaybackException e) {
        // Only source errors are examined, and the cause chain is walked because the exception may
        // be wrapped.
        if (e.type != ExoPlaybackException.TYPE_SOURCE) {
            return false;
        }
        Throwable cause = e.getSourceException();
        while (cause != null) {
            if (cause instanceof BehindLiveWindowException) {
                return true;
            }
            cause = cause.getCause();
        }
        return false;
    }

    ///// Inner classes

    public static class Factory implements VideoPlayer.Factory<Playable> {
        /**
         * Holds the shared builders; each create call returns a new player with its own state but
         * the same builders.
         */
        private final Context context;
        private final MediaSourceBuilder mediaSourceBuilder;
        private final TrackSelectorBuilder trackSelectorBuilder;
        private final DrmSessionManagerBuilder drmSessionManagerBuilder;

        public Factory(Context context, MediaSourceBuilder mediaSourceBuilder,
                       TrackSelectorBuilder trackSelectorBuilder,
                       DrmSessionManagerBuilder drmSessionManagerBuilder) {
            this.context = context;
            this.mediaSourceBuilder = mediaSourceBuilder;
            this.trackSelectorBuilder = trackSelectorBuilder;
            this.drmSessionManagerBuilder = drmSessionManagerBuilder;
        }

        @Override
        public VideoPlayer<Playable> create() {
            return new ExoVideoPlayer(context, mediaSourceBuilder, trackSelectorBuilder, drmSessionManagerBuilder);
        }
    }
}
