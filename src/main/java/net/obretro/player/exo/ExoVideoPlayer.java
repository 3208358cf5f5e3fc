/*
 * Adapts a lazily built SimpleExoPlayer to the VideoPlayer interface. Settings such as volume,
 * repeat, the output view, play-when-ready and the resume point are kept in fields and pushed into
 * the player when prepare creates it, so they may be set before or after creation. The playlist of
 * Playables is turned into a MediaSource by the converter and handed to the player, whose
 * callbacks come back to this same instance and are turned into notifications on five listener
 * lists. Track selection relies on a PlayerTagExtractor built once tracks are reported; a
 * selection it cannot map forces the source to be rebuilt from the saved resume point. Player
 * errors go through a pluggable strategy that decides whether to keep the position and whether to
 * re-prepare at once or report the error.
 */
package net.obretro.player.exo;

import android.content.Context;
import android.view.SurfaceView;
import android.view.TextureView;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.TextOutput;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.util.Clock;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import net.obretro.model.player.TrackType;
import net.obretro.player.Playable;
import net.obretro.player.PlaybackUtils;
import net.obretro.player.TrackSelection;
import net.obretro.player.VideoPlayer;
import net.obretro.player.exo.renderers.ObretroRenderersFactory;
import net.obretro.player.track.TaggedAudioTrack;
import net.obretro.player.track.TaggedBitrate;
import net.obretro.utils.LangUtils;

/**
 * Implements the three ExoPlayer callback interfaces so that createExoPlayer can register this
 * instance on the player and release can unregister it again.
 */
public class ExoVideoPlayer
        implements VideoPlayer, VideoListener, TextOutput, Player.EventListener {

    private final Context context;

    /**
     * Listener lists are CopyOnWriteArrayList, so a listener may add or remove listeners during a
     * notification without a ConcurrentModificationException; each notify loop walks a snapshot.
     */
    private final List<VideoPlayer.Listener> listeners;
    private final List<VideoPlayer.PlaybackStateListener> playbackStateListeners;
    private final List<VideoPlayer.TrackListener> trackListeners;
    private final List<VideoPlayer.BufferingStateListener> bufferingStateListeners;
    private final List<VideoPlayer.InternalEventListener> internalEventListeners;

    /**
     * Index 0 is also the "current" playable: it supplies the preferred audio tag at creation and
     * the preferred bitrate in onTracksChanged. Without playlist support only that element is
     * converted.
     */
    private final List<Playable> playlist;
    /**
     * Scratch window filled by Timeline.getWindow in findWindowIndexByTag, checkWindow and
     * onTracksChanged; its contents are only meaningful right after that call.
     */
    private final Timeline.Window window;

    /**
     * Gates setPlayables, addPlayables and removePlayables, selects a ConcatenatingMediaSource
     * over a single source, and makes track re-preparation release the whole player.
     */
    private final boolean supportsPlaylist;

    /**
     * When false, playback counts as started once the player is READY with playWhenReady set; when
     * true, only the first rendered video frame counts.
     */
    private final boolean requiresVideoOutput;

    private final MediaSourceConverter mediaSourceConverter;

    private final PlaybackErrorResolutionStrategy errorResolutionStrategy;
    private final TrackSelectorBuilder trackSelectorBuilder;
    @Nullable
    private SimpleExoPlayer exoPlayer;
    @Nullable
    private DefaultTrackSelector trackSelector;
    /**
     * Makes onPlaybackStarted fire once per fresh playlist; only prepareExoPlayer(true) clears it,
     * so re-preparations for tracks or errors do not fire it again.
     */
    private boolean playbackStarted;
    @Nullable
    private MediaSource mediaSource;
    private boolean repeatEnabled;
    @Nullable
    private PlayerTagExtractor tagExtractor;
    @Nullable
    private TrackGroupArray lastSeenTrackGroupArray;

    private boolean videoScalingEnabled;

    /**
     * Set when the playlist is replaced, after a player error, or when a track needs a rebuilt
     * source; it makes prepareInternal re-prepare an existing player and makes
     * onPositionDiscontinuity only save the position.
     */
    private boolean needRetrySource;
    /**
     * Requested play state. setPlayWhenReady stores it for the next prepareExoPlayer, while resume
     * and pause also push it to a live player at once.
     */
    private boolean playWhenReady;
    /**
     * Last play state reported to PlaybackStateListeners; onPlayerStateChanged fires resumed or
     * paused only when the player's value differs from it.
     */
    private boolean cachedPlayWhenReady;
    /**
     * Last window index reported by onNewWindowStarted; reset to INDEX_UNSET on release so the
     * first window after the next prepare is reported again.
     */
    private int currentWindowIndex;
    /**
     * Together with resumePositionMs this is where the next prepareExoPlayer seeks to; TIME_UNSET
     * in the position means start at the default position.
     */
    private int resumeWindow;
    private long resumePositionMs;
    private float volume;
    private float playbackSpeed;
    /**
     * Last ExoPlayer state seen; buffering and ready/loading notifications fire only on a change
     * from it. Errors and release set it back to IDLE.
     */
    private int cachedPlaybackState;
    @Nullable
    private TextureView textureView;
    @Nullable
    private SurfaceView surfaceView;
    /**
     * Renderer slots found by findRendererIndices after creation; INDEX_UNSET before that, after
     * release, or when the factory provides no renderer of that type.
     */
    private int videoRendererIndex;
    private int audioRendererIndex;
    private int textRendererIndex;

    public ExoVideoPlayer(Context context,
                          MediaSourceConverter mediaSourceConverter,
                          TrackSelectorBuilder trackSelectorBuilder,
                          PlaybackErrorResolutionStrategy errorResolutionStrategy,
                          boolean supportsPlaylist,
                          boolean requiresVideoOutput) {
        // Defaults: start playing as soon as ready, full volume, normal speed, no resume point.
        this.playWhenReady = true;
        this.currentWindowIndex = C.INDEX_UNSET;
        this.resumeWindow = C.INDEX_UNSET;
        this.resumePositionMs = C.TIME_UNSET;
        this.volume = 1.0f;
        this.playbackSpeed = 1.0f;
        this.cachedPlaybackState = Player.STATE_IDLE;
        this.videoRendererIndex = C.INDEX_UNSET;
        this.audioRendererIndex = C.INDEX_UNSET;
        this.textRendererIndex = C.INDEX_UNSET;

        this.context = context;

        this.mediaSourceConverter = mediaSourceConverter;
        this.trackSelectorBuilder = trackSelectorBuilder;

        this.errorResolutionStrategy = errorResolutionStrategy;

        this.supportsPlaylist = supportsPlaylist;

        this.requiresVideoOutput = requiresVideoOutput;

        this.cachedPlayWhenReady = true;

        this.playlist = new ArrayList<>();
        this.window = new Timeline.Window();

        this.listeners = new CopyOnWriteArrayList<>();
        this.playbackStateListeners = new CopyOnWriteArrayList<>();
        this.trackListeners = new CopyOnWriteArrayList<>();
        this.bufferingStateListeners = new CopyOnWriteArrayList<>();
        this.internalEventListeners = new CopyOnWriteArrayList<>();
    }

    /**
     * With a live player the saved point is first refreshed from the current playback; otherwise
     * the last saved or set value is returned.
     */
    public long getResumePosition() {
        if (exoPlayer != null) {
            updateResumePosition();
        }
        return resumePositionMs;
    }

    public void setResumePosition(long resumePositionMs) {
        this.resumePositionMs = resumePositionMs;
    }

    public int getResumeWindow() {
        if (exoPlayer != null) {
            updateResumePosition();
        }
        return resumeWindow;
    }

    /**
     * Linear scan of the current timeline comparing window tags with Objects.equals and returning
     * the first match, or -1 when none; for windows tagged a, b, c, searching for b returns 1.
     */
    @Override
    public int findWindowIndexByTag(Object tag) {
        int indexToSet = -1;
        Timeline timeline = exoPlayer.getCurrentTimeline();
        for(int i=0; i < timeline.getWindowCount(); i++) {
            timeline.getWindow(i, window);
            if(Objects.equals(tag, window.tag)) {
                indexToSet = i;
                break;
            }
        }
        return indexToSet;
    }

    public void setResumeWindow(int resumeWindow) {
        this.resumeWindow = resumeWindow;
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    /**
     * Without a player the reported play state is also updated, so the first state callback after
     * creation does not see a change and fires no resumed or paused notification.
     */
    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
        if (exoPlayer == null) {
            cachedPlayWhenReady = playWhenReady;
        }
    }

    /**
     * Pushing the value to the player makes it call onPlayerStateChanged, which is where
     * PlaybackStateListeners hear about the resume or pause.
     */
    public void resume() {
        playWhenReady = true;
        if (exoPlayer != null) {
            exoPlayer.setPlayWhenReady(true);
        }
    }

    public void pause() {
        playWhenReady = false;
        if (exoPlayer != null) {
            exoPlayer.setPlayWhenReady(false);
        }
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    public void addPlaybackStateListener(PlaybackStateListener listener) {
        playbackStateListeners.add(listener);
    }

    public void removePlaybackStateListener(PlaybackStateListener listener) {
        playbackStateListeners.remove(listener);
    }

    public void addTrackListener(TrackListener listener) {
        trackListeners.add(listener);
    }

    public void removeTrackListener(TrackListener listener) {
        trackListeners.remove(listener);
    }

    public void addBufferingStateListener(BufferingStateListener listener) {
        bufferingStateListeners.add(listener);
    }

    public void removeBufferingStateListener(BufferingStateListener listener) {
        bufferingStateListeners.remove(listener);
    }

    public void addInternalEventListener(InternalEventListener listener) {
        internalEventListeners.add(listener);
    }

    public void removeInternalEventListener(InternalEventListener listener) {
        internalEventListeners.remove(listener);
    }

    /**
     * Internal listeners are told about the seek even when no player exists yet.
     */
    public void seekTo(long positionMs) {
        if (exoPlayer != null) {
            exoPlayer.seekTo(positionMs);
        }
        notifyOnSeekTo(positionMs);
    }

    public void seekTo(int windowIndex, long positionMs) {
        if (exoPlayer != null) {
            exoPlayer.seekTo(windowIndex, positionMs);
        }
        notifyOnSeekTo(positionMs);
    }

    /**
     * These three getters return C.TIME_UNSET while no player exists.
     */
    public long getDuration() {
        return exoPlayer == null ? C.TIME_UNSET : exoPlayer.getDuration();
    }

    public long getCurrentPosition() {
        return exoPlayer == null ? C.TIME_UNSET : exoPlayer.getCurrentPosition();
    }

    public long getBufferedPosition() {
        return exoPlayer == null ? C.TIME_UNSET : exoPlayer.getBufferedPosition();
    }

    public boolean isCodecVideoScalingEnabled() {
        return videoScalingEnabled;
    }

    /**
     * With no player the flag waits; it is applied when setSurfaceViewInternal attaches a
     * SurfaceView to the newly created player.
     */
    public void setCodecVideoScalingEnabled(boolean videoScalingEnabled) {
        this.videoScalingEnabled = videoScalingEnabled;
        if (exoPlayer != null) {
            applyScalingMode();
        }
    }

    /**
     * Replaces the playlist with one item even when playlists are unsupported. The running player
     * is untouched until the next prepare rebuilds the source.
     */
    public void setPlayable(Playable playable) {
        playlist.clear();
        playlist.add(playable);
        needRetrySource = true;
    }

    /**
     * Ignored without playlist support; otherwise the list is replaced and the source is rebuilt
     * on the next prepare.
     */
    public void setPlayables(List<Playable> playables) {
        if (!supportsPlaylist) {
            return;
        }

        playlist.clear();
        playlist.addAll(playables);

        needRetrySource = true;
    }

    /**
     * Inserts into both the list and, if one is playing, the live concatenating source at the same
     * index, so list positions and timeline windows stay aligned; ArrayList.addAll throws
     * IndexOutOfBoundsException unless index lies between 0 and the list size.
     */
    public void addPlayables(int index, List<Playable> playables) {
        if (!supportsPlaylist) {
            return;
        }

        playlist.addAll(index, playables);

        if (mediaSource instanceof ConcatenatingMediaSource) {
            List<MediaSource> mediaSources = mediaSourceConverter.convertAll(playables);
            ((ConcatenatingMediaSource) mediaSource).addMediaSources(index, mediaSources);
        }
    }

    /**
     * The range is half-open: removePlayables(1, 3) drops items 1 and 2 from the list and from the
     * live concatenating source.
     */
    public void removePlayables(int fromIndex, int toIndex) {
        if (!supportsPlaylist) {
            return;
        }

        playlist.subList(fromIndex, toIndex).clear();

        if (mediaSource instanceof ConcatenatingMediaSource) {
            ((ConcatenatingMediaSource) mediaSource).removeMediaSourceRange(fromIndex, toIndex);
        }
    }

    /**
     * The view is kept so prepareInternal can attach it to a player created later; if both views
     * are stored, the SurfaceView is the one attached.
     */
    @Override
    public void setSurfaceView(SurfaceView surfaceView) {
        this.surfaceView = surfaceView;
        if (exoPlayer != null) {
            setSurfaceViewInternal(surfaceView);
        }
    }

    @Override
    public void setTextureView(TextureView textureView) {
        this.textureView = textureView;
        if (exoPlayer != null) {
            setTextureViewInternal(textureView);
        }
    }

    /**
     * Clearing the same view first detaches it if it is already the player's output, so the set
     * call always binds it afresh; the scaling mode is re-applied after binding.
     */
    private void setSurfaceViewInternal(SurfaceView surfaceView) {
        exoPlayer.clearVideoSurfaceView(surfaceView);
        exoPlayer.setVideoSurfaceView(surfaceView);
        applyScalingMode();
    }

    /**
     * Maps the flag to scale-to-fit-with-cropping or the default mode and only calls the player
     * when the mode changes; callers ensure exoPlayer is not null.
     */
    private void applyScalingMode() {
        int newScalingMode = videoScalingEnabled ? C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
                : C.VIDEO_SCALING_MODE_DEFAULT;
        if (exoPlayer.getVideoScalingMode() != newScalingMode) {
            exoPlayer.setVideoScalingMode(newScalingMode);
        }
    }

    private void setTextureViewInternal(TextureView textureView) {
        exoPlayer.clearVideoTextureView(textureView);
        exoPlayer.setVideoTextureView(textureView);
    }

    /**
     * A public prepare counts as a fresh playlist, so playback-started may be reported again.
     */
    public void prepare() {
        prepareInternal(true);
    }

    /**
     * Creates the player and attaches a stored view when none exists, then prepares a source only
     * if the player is new or a rebuild is pending; a second call with nothing changed does
     * nothing. Track re-selection and error recovery pass false to keep playbackStarted.
     */
    private void prepareInternal(boolean freshPlaylist) {
        boolean playerCreated = exoPlayer == null;
        if (playerCreated) {
            createExoPlayer();
            if (surfaceView != null) {
                setSurfaceViewInternal(surfaceView);
            } else if (textureView != null) {
                setTextureViewInternal(textureView);
            }
        }
        if (playerCreated || needRetrySource) {
            prepareExoPlayer(freshPlaylist);
        }
    }

    /**
     * The track selector is built with the audio tag preferred by the first playable, or null when
     * it has no audio track, so the selector starts with that preference.
     */
    private void createExoPlayer() {
        TaggedAudioTrack audioTrack = getCurrentPlayable().getAudioTrack();
        String preferredAudioTag = audioTrack != null ? audioTrack.getTag() : null;

        trackSelector = trackSelectorBuilder.build(preferredAudioTag);

        lastSeenTrackGroupArray = null;

        ObretroRenderersFactory renderersFactory = new ObretroRenderersFactory(context);
        exoPlayer = new SimpleExoPlayer.Builder(context,
                renderersFactory, trackSelector, new DefaultLoadControl(),
                DefaultBandwidthMeter.getSingletonInstance(context),
                Util.getLooper(), new AnalyticsCollector(Clock.DEFAULT), true, Clock.DEFAULT).build();
        // Callbacks for player state, video size and text cues all arrive on this instance;
        // release removes these same three registrations.
        exoPlayer.addListener(this);
        exoPlayer.addVideoListener(this);
        exoPlayer.addTextOutput(this);

        // Settings stored while no player existed are applied before any source is prepared.
        exoPlayer.setPlayWhenReady(playWhenReady);
        exoPlayer.setVolume(volume);
        exoPlayer.setRepeatMode(repeatEnabled ? ExoPlayer.REPEAT_MODE_ALL : ExoPlayer.REPEAT_MODE_OFF);

        // Must run before any track selection or PlayerTagExtractor construction, since both use
        // the renderer indices.
        findRendererIndices();
    }

    /**
     * If the factory has several renderers of one type, the last index wins; types with no
     * renderer keep their previous value.
     */
    private void findRendererIndices() {
        int numRenderers = exoPlayer.getRendererCount();
        for (int i = 0; i < numRenderers; i++) {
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

    /**
     * A new source brings new tracks, so the extractor and last-seen groups are dropped first. The
     * seek happens before prepare so playback starts at the resume point, e.g. window 2 at 30000
     * ms gives seekTo(2, 30000) then prepare with resetPosition false.
     */
    private void prepareExoPlayer(boolean freshPlaylist) {
        tagExtractor = null;
        lastSeenTrackGroupArray = null;

        if (freshPlaylist) {
            playbackStarted = false;
        }

        mediaSource = createMediaSource(playlist);

        boolean hasResumePosition = resumePositionMs != C.TIME_UNSET;
        if (hasResumePosition) {
            if (resumeWindow != C.INDEX_UNSET) {
                exoPlayer.seekTo(resumeWindow, resumePositionMs);
            } else {
                exoPlayer.seekTo(resumePositionMs);
            }
        }
        exoPlayer.setPlayWhenReady(playWhenReady);
        // The second argument is resetPosition: it is true only when no resume point exists, so a
        // seek just made survives; the third argument keeps player state.
        exoPlayer.prepare(mediaSource, !hasResumePosition, false);
        needRetrySource = false;
    }

    /**
     * Package-private access to the live player; null before the first prepare and after release.
     */
    Player internalPlayer() {
        return exoPlayer;
    }

    /**
     * Without playlist support only element 0 is converted, so the playlist must not be empty;
     * with support every playable becomes one window of a ConcatenatingMediaSource in list order.
     */
    private MediaSource createMediaSource(List<Playable> playlist) {
        MediaSource mediaSource;
        if (!supportsPlaylist) {
            Playable playable = playlist.get(0);
            mediaSource = mediaSourceConverter.convert(playable);
        } else {
            List<MediaSource> mediaSources = mediaSourceConverter.convertAll(playlist);
            MediaSource[] array = new MediaSource[mediaSources.size()];
            mediaSources.toArray(array);

            mediaSource = new ConcatenatingMediaSource(array);
        }
        return mediaSource;
    }

    /**
     * Callable without a player. The resume point is saved before the player is released so a
     * later prepare continues there, while volume, repeat, views and the playlist are kept for the
     * next prepare.
     */
    @Override
    public void release() {
        videoRendererIndex = C.INDEX_UNSET;
        audioRendererIndex = C.INDEX_UNSET;
        textRendererIndex = C.INDEX_UNSET;
        currentWindowIndex = C.INDEX_UNSET;
        cachedPlaybackState = Player.STATE_IDLE;
        tagExtractor = null;
        lastSeenTrackGroupArray = null;

        if (exoPlayer != null) {
            updateResumePosition();
            exoPlayer.removeListener(this);
            exoPlayer.removeVideoListener(this);
            exoPlayer.removeTextOutput(this);
            exoPlayer.release();
            exoPlayer = null;
            trackSelector = null;
        }
    }

    /**
     * Positions of a non-seekable window are not saved (TIME_UNSET), so the next prepare starts at
     * the default position; negative positions are clamped to 0.
     */
    private void updateResumePosition() {
        resumeWindow = exoPlayer.getCurrentWindowIndex();
        resumePositionMs = exoPlayer.isCurrentWindowSeekable() ? Math.max(0, exoPlayer.getCurrentPosition())
                : C.TIME_UNSET;
    }

    /**
     * Used when the error strategy asks to reset, so the next prepare seeks nowhere and starts at
     * the default position.
     */
    private void clearResumePosition() {
        resumeWindow = C.INDEX_UNSET;
        resumePositionMs = C.TIME_UNSET;
    }

    @Override
    public void selectTrack(TrackSelection selection) {
        List<TrackSelection> selections = new ArrayList<>(1);
        selections.add(selection);
        selectTracks(selections);
    }

    /**
     * Selections whose track the extractor already knows are applied at once through overrides.
     * The others need a rebuilt source: needPrepare becomes true at the first text selection among
     * them, notificationSelection ends as the last of them, and one re-preparation follows the
     * loop. Example: [known audio, unknown text] applies and notifies audio, then enables the text
     * renderer, notifies text and re-prepares.
     */
    @Override
    public void selectTracks(List<TrackSelection> selections) {
        if (exoPlayer == null) {
            return;
        }

        // Set only when the first selection needing preparation is a text track
        boolean needPrepare = false;
        TrackSelection notificationSelection = null;
        for (TrackSelection selection : selections) {
            if (selectionNeedsPrepare(selection)) {
                if (!needPrepare && selection.getTrackType() == TrackType.TEXT) {
                    notificationSelection = selection;
                    needPrepare = true;
                } else {
                    notificationSelection = selection;
                }
            } else {
                notifyOnSelectTrack(selection);
                selectTrackInternal(selection);
            }
        }
        // Does nothing while exoPlayer is null, because of the early return above.
        if (notificationSelection != null) {
            if (needPrepare) {
                setTrackEnabled(TrackType.TEXT, true);
            }
            notifyOnSelectTrack(notificationSelection);
            selectTrackWithPreparation();
        }
    }

    /**
     * True while no tracks have been reported for the current source, or when the extractor has no
     * descriptor matching the selection.
     */
    private boolean selectionNeedsPrepare(TrackSelection selection) {
        return tagExtractor == null || !tagExtractor.hasTrackDescriptor(selection);
    }

    /**
     * The flag makes prepareInternal rebuild the source. With playlist support the whole player is
     * released and recreated; without it the same player is re-prepared. The saved position lets
     * either path continue where playback stopped.
     */
    private void selectTrackWithPreparation() {
        needRetrySource = true;
        updateResumePosition();
        if (supportsPlaylist) {
            release();
        }

        prepareInternal(false);
    }

    /**
     * Turns the extractor's descriptor into a group/track override on the matching renderer.
     * Returns quietly if the selector has no mapped info yet; callers ensure the extractor holds a
     * descriptor for the selection.
     */
    private void selectTrackInternal(TrackSelection selection) {
        MappingTrackSelector.MappedTrackInfo mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();
        if (mappedTrackInfo == null) {
            return;
        }

        int rendererIndex = getRendererIndex(selection.getTrackType());
        TrackGroupArray trackGroups = mappedTrackInfo.getTrackGroups(rendererIndex);
        PlayerTagExtractor.PlayerTrackDescriptor descriptor = tagExtractor.getTrackDescriptor(selection);

        DefaultTrackSelector.SelectionOverride override =
                new DefaultTrackSelector.SelectionOverride(descriptor.groupIndex, descriptor.trackIndex);

        DefaultTrackSelector.ParametersBuilder parametersBuilder = trackSelector.buildUponParameters()
                .setSelectionOverride(rendererIndex, trackGroups, override);

        // The text renderer may have been disabled by disableTrack, so selecting a text track also
        // re-enables it.
        if (rendererIndex == textRendererIndex) {
            parametersBuilder.setRendererDisabled(rendererIndex, false);
        }
        DefaultTrackSelector.Parameters parameters = parametersBuilder.build();
        trackSelector.setParameters(parameters);
    }

    @Override
    public void disableTrack(TrackType type) {
        setTrackEnabled(type, false);
    }

    /**
     * No-op without a track selector; enabling or disabling works on the whole renderer for that
     * track type.
     */
    private void setTrackEnabled(TrackType trackType, boolean enabled) {
        if (trackSelector == null) {
            return;
        }
        int rendererIndex = getRendererIndex(trackType);
        DefaultTrackSelector.Parameters parameters = trackSelector.buildUponParameters()
                .setRendererDisabled(rendererIndex, !enabled)
                .build();
        trackSelector.setParameters(parameters);
    }

    /**
     * Internal listeners are notified even when no selector exists; removing the overrides lets
     * the selector fall back to its own choice for that renderer.
     */
    @Override
    public void clearTrackSelection(TrackType trackType) {
        notifyOnClearTrackSelection(trackType);
        clearSelectionOverrides(getRendererIndex(trackType));
    }

    /**
     * Yields INDEX_UNSET when no renderer of that type was found; TrackType values other than the
     * three handled throw IllegalStateException.
     */
    private int getRendererIndex(TrackType trackType) {
        int rendererIndex;
        switch (trackType) {
            case VIDEO:
                rendererIndex = videoRendererIndex;
                break;
            case AUDIO:
                rendererIndex = audioRendererIndex;
                break;
            case TEXT:
                rendererIndex = textRendererIndex;
                break;
            default:
                throw new IllegalStateException("Unknown track type.");
        }
        return rendererIndex;
    }

    private void clearSelectionOverrides(int rendererIndex) {
        if (trackSelector == null) {
            return;
        }
        DefaultTrackSelector.Parameters parameters = trackSelector.buildUponParameters()
                .clearSelectionOverrides(rendererIndex)
                .build();
        trackSelector.setParameters(parameters);
    }

    @Override
    public float getVolume() {
        return volume;
    }

    @Override
    public void setVolume(float volume) {
        this.volume = volume;
        if (exoPlayer != null) {
            exoPlayer.setVolume(volume);
        }
    }

    /**
     * With a player the live speed is returned; otherwise the stored value.
     */
    @Override
    public float getPlaybackSpeed() {
        return exoPlayer != null ? exoPlayer.getPlaybackParameters().speed : playbackSpeed;
    }

    @Override
    public boolean supportsVariablePlaybackSpeed() {
        return false;
    }

    /**
     * With a player, the stored speed is updated only by onPlaybackParametersChanged, which also
     * notifies listeners.
     */
    @Override
    public void setPlaybackSpeed(float playbackSpeed) {
        if (exoPlayer != null) {
            exoPlayer.setPlaybackParameters(new PlaybackParameters(playbackSpeed));
        } else {
            this.playbackSpeed = playbackSpeed;
        }
    }

    @Override
    public boolean isRepeatEnabled() {
        return repeatEnabled;
    }

    /**
     * REPEAT_MODE_ALL loops over every window of the timeline, not just the current one.
     */
    @Override
    public void setRepeatEnabled(boolean repeat) {
        this.repeatEnabled = repeat;
        if (exoPlayer != null) {
            exoPlayer.setRepeatMode(repeat ? ExoPlayer.REPEAT_MODE_ALL : ExoPlayer.REPEAT_MODE_OFF);
        }
    }

    @Override
    public void onCues(List<Cue> cues) {
        notifyOnCues(cues);
    }

    /**
     * Display aspect ratio is width times pixel ratio over height, e.g. 1440x1080 with pixel ratio
     * 4/3 gives 1920/1080 ≈ 1.78; zero height reports 1.
     */
    @Override
    public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees,
                                   float pixelWidthHeightRatio) {
        float ratio = height == 0 ? 1 : (width * pixelWidthHeightRatio) / height;
        notifyOnVideoAspectRatioChanged(ratio);
    }

    @Override
    public void onRenderedFirstFrame() {
        onPlaybackStartedInternal();
    }

    /**
     * The flag makes the notification fire once, whether the first frame or the READY state
     * triggers it.
     */
    private void onPlaybackStartedInternal() {
        if (!playbackStarted) {
            playbackStarted = true;
            notifyOnPlaybackStarted();
        }
    }

    /**
     * Only timelines that result from preparation are checked; other timeline changes are ignored
     * here.
     */
    @Override
    public void onTimelineChanged(Timeline timeline, int reason) {
        if (reason == Player.TIMELINE_CHANGE_REASON_PREPARED) {
            checkWindow();
        }
    }

    /**
     * Reports a window only when its index differs from the last reported one; an empty timeline
     * reports nothing. Moving from window 0 to 1 reports index 1 with that window's tag.
     */
    private void checkWindow() {
        if (exoPlayer.getCurrentTimeline().isEmpty()) {
            return;
        }

        int currentWindowIndex = exoPlayer.getCurrentWindowIndex();
        if (currentWindowIndex == this.currentWindowIndex) {
            return;
        }

        this.currentWindowIndex = currentWindowIndex;

        Timeline currentTimeline = exoPlayer.getCurrentTimeline();
        currentTimeline.getWindow(this.currentWindowIndex, window);
        notifyOnNewWindowStarted(this.currentWindowIndex, window.tag);
    }

    /**
     * The groups are recorded only at the end, so a call that returns early for lack of mapped
     * info is retried on the next report. The current playable's bitrate is applied only when a
     * video track with that tag exists, and then the tag sets are reported with the current
     * window's tag.
     */
    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray selection) {
        if (trackGroups.equals(lastSeenTrackGroupArray)) {
            return;
        }

        MappingTrackSelector.MappedTrackInfo mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();
        if (mappedTrackInfo == null) {
            return;
        }

        tagExtractor = new PlayerTagExtractor(videoRendererIndex, audioRendererIndex, textRendererIndex);
        tagExtractor.prepare(mappedTrackInfo);

        TaggedBitrate bitrate = getCurrentPlayable().getBitrate();
        if (bitrate != null) {
            TrackSelection trackSelection = new TrackSelection(TrackType.VIDEO, bitrate.getTag());
            if (tagExtractor.hasTrackDescriptor(trackSelection)) {
                selectTrackInternal(trackSelection);
            }
        }

        int currentWindowIndex = exoPlayer.getCurrentWindowIndex();
        Timeline currentTimeline = exoPlayer.getCurrentTimeline();
        currentTimeline.getWindow(currentWindowIndex, window);
        notifyOnTracksPrepared(
                window.tag,
                tagExtractor.getTrackTags(TrackType.VIDEO),
                tagExtractor.getTrackTags(TrackType.AUDIO),
                tagExtractor.getTrackTags(TrackType.TEXT)
        );

        lastSeenTrackGroupArray = trackGroups;
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
    }

    /**
     * Internal listeners get every raw callback; state and play/pause listeners only get changes;
     * completion fires on each callback that reports ENDED.
     */
    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        if (!requiresVideoOutput && playWhenReady && playbackState == Player.STATE_READY) {
            onPlaybackStartedInternal();
        }

        notifyOnPlaybackStateChanged(playWhenReady, playbackState == Player.STATE_READY);

        if (cachedPlaybackState != playbackState) {
            onPlaybackStateChangedInternal(playbackState);
            cachedPlaybackState = playbackState;
        }

        if (cachedPlayWhenReady != playWhenReady) {
            if (playWhenReady) {
                notifyOnPlaybackResumed();
            } else {
                notifyOnPlaybackPaused();
            }
            cachedPlayWhenReady = playWhenReady;
        }

        if (playbackState == Player.STATE_ENDED) {
            notifyOnPlaybackCompleted();
        }
    }

    /**
     * Runs before cachedPlaybackState is updated, so the field still holds the previous state:
     * BUFFERING to READY gives buffering-ended then ready, IDLE to BUFFERING gives
     * buffering-started then loading.
     */
    private void onPlaybackStateChangedInternal(int playbackState) {
        if (playbackState == Player.STATE_BUFFERING) {
            notifyOnBufferingStarted();
        } else if (cachedPlaybackState == Player.STATE_BUFFERING) {
            notifyOnBufferingEnded();
        }

        if (playbackState == Player.STATE_READY) {
            notifyOnPlaybackReady();
        } else {
            notifyOnPlaybackLoading();
        }
    }

    /**
     * The source is flagged for rebuild and the cached state reset so the next state counts as a
     * change. The strategy then clears or saves the resume point and chooses between re-preparing
     * now, which rebuilds the source on the existing player, and reporting the error.
     */
    @Override
    public void onPlayerError(ExoPlaybackException error) {
        needRetrySource = true;
        cachedPlaybackState = Player.STATE_IDLE;

        PlaybackErrorResolutionStrategy.Resolution resolution = errorResolutionStrategy.resolve(error);

        if (resolution.resetPosition) {
            clearResumePosition();
        } else {
            updateResumePosition();
        }

        if (resolution.handleInternally) {
            prepareInternal(false);
        } else {
            notifyOnPlaybackError(error);
        }
    }

    /**
     * While a rebuild is pending, only the position is saved; otherwise a window change is
     * detected and reported.
     */
    @Override
    public void onPositionDiscontinuity(int reason) {
        if (needRetrySource) {
            updateResumePosition();
        } else {
            checkWindow();
        }
    }

    /**
     * Listeners hear only real changes; the stored speed follows the player here.
     */
    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        if (playbackParameters.speed != playbackSpeed) {
            playbackSpeed = playbackParameters.speed;
            notifyOnPlaybackSpeedChanged(playbackSpeed);
        }
    }

    @Override
    public void onSeekProcessed() {
        // no op
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
        // no op
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
        // no op
    }

    /**
     * The first playlist entry, not necessarily the window now playing.
     */
    private Playable getCurrentPlayable() {
        return LangUtils.first(playlist);
    }

    /**
     * Each notify helper walks a snapshot, so the contains check skips listeners removed earlier
     * in the same dispatch.
     */
    private void notifyOnTracksPrepared(Object tag, Set<String> videoIds, Set<String> audioIds, Set<String> textIds) {
        for (TrackListener listener : trackListeners) {
            if (trackListeners.contains(listener)) {
                listener.onTracksPrepared(tag, videoIds, audioIds, textIds);
            }
        }
    }

    private void notifyOnSeekTo(long toMillis) {
        for (InternalEventListener listener : internalEventListeners) {
            if (internalEventListeners.contains(listener)) {
                listener.onSeekTo(toMillis);
            }
        }
    }

    private void notifyOnSelectTrack(TrackSelection selection) {
        for (InternalEventListener listener : internalEventListeners) {
            if (internalEventListeners.contains(listener)) {
                listener.onSelectTrack(selection);
            }
        }
    }

    private void notifyOnClearTrackSelection(TrackType trackType) {
        for (InternalEventListener listener : internalEventListeners) {
            if (internalEventListeners.contains(listener)) {
                listener.onClearTrackSelection(trackType);
            }
        }
    }

    private void notifyOnPlaybackStateChanged(boolean playWhenReady, boolean playbackReady) {
        for (InternalEventListener listener : internalEventListeners) {
            if (internalEventListeners.contains(listener)) {
                listener.onPlaybackStateChanged(playWhenReady, playbackReady);
            }
        }
    }

    private void notifyOnNewWindowStarted(int windowIndex, Object tag) {
        for (Listener listener : listeners) {
            if (listeners.contains(listener)) {
                listener.onNewWindowStarted(windowIndex, tag);
            }
        }
    }

    private void notifyOnVideoAspectRatioChanged(float aspectRatio) {
        for (Listener listener : listeners) {
            if (listeners.contains(listener)) {
                listener.onVideoAspectRatioChanged(aspectRatio);
            }
        }
    }

    private void notifyOnCues(List<Cue> cues) {
        for (Listener listener : listeners) {
            if (listeners.contains(listener)) {
                listener.onCues(cues);
            }
        }
    }

    private void notifyOnPlaybackStarted() {
        for (Listener listener : listeners) {
            if (listeners.contains(listener)) {
                listener.onPlaybackStarted();
            }
        }
    }

    private void notifyOnPlaybackSpeedChanged(float playbackSpeed) {
        for (Listener listener : listeners) {
            if (listeners.contains(listener)) {
                listener.onPlaybackSpeedChanged(playbackSpeed);
            }
        }
    }

    private void notifyOnPlaybackCompleted() {
        for (Listener listener : listeners) {
            if (listeners.contains(listener)) {
                listener.onPlaybackCompleted();
            }
        }
    }

    private void notifyOnPlaybackError(Exception exception) {
        for (Listener listener : listeners) {
            if (listeners.contains(listener)) {
                listener.onPlaybackError(exception);
            }
        }
    }

    private void notifyOnBufferingStarted() {
        for (BufferingStateListener listener : bufferingStateListeners) {
            if (bufferingStateListeners.contains(listener)) {
                listener.onBufferingStarted();
            }
        }
    }

    private void notifyOnBufferingEnded() {
        for (BufferingStateListener listener : bufferingStateListeners) {
            if (bufferingStateListeners.contains(listener)) {
                listener.onBufferingEnded();
            }
        }
    }

    private void notifyOnPlaybackResumed() {
        for (PlaybackStateListener listener : playbackStateListeners) {
            if (playbackStateListeners.contains(listener)) {
                listener.onPlaybackResumed();
            }
        }
    }

    private void notifyOnPlaybackPaused() {
        for (PlaybackStateListener listener : playbackStateListeners) {
            if (playbackStateListeners.contains(listener)) {
                listener.onPlaybackPaused();
            }
        }
    }

    private void notifyOnPlaybackReady() {
        for (PlaybackStateListener listener : playbackStateListeners) {
            if (playbackStateListeners.contains(listener)) {
                listener.onPlaybackReady();
            }
        }
    }

    private void notifyOnPlaybackLoading() {
        for (PlaybackStateListener listener : playbackStateListeners) {
            if (playbackStateListeners.contains(listener)) {
                listener.onPlaybackLoading();
            }
        }
    }

    /**
     * A behind-live-window error clears the resume point and re-prepares at once at the default
     * position; all other errors fall back to the base rule.
     */
    public static class DefaultErrorResolutionStrategy extends BaseResolutionStrategy {

        @Override
        public Resolution resolve(ExoPlaybackException e) {
            Resolution resolution;
            if (PlaybackUtils.isBehindLiveWindowException(e)) {
                resolution = new Resolution();
                resolution.resetPosition = true;
                resolution.handleInternally = true;
            } else {
                resolution = super.resolve(e);
            }
            return resolution;
        }
    }

    /**
     * A behind-live-window error clears the resume point but is still reported; the source stays
     * flagged, so a later prepare rebuilds it from the default position.
     */
    public static class DvrErrorResolutionStrategy extends BaseResolutionStrategy {

        @Override
        public Resolution resolve(ExoPlaybackException e) {
            if (PlaybackUtils.isBehindLiveWindowException(e)) {
                Resolution resolution = new Resolution();
                resolution.resetPosition = true;
                resolution.handleInternally = false;
                return resolution;
            } else {
                return super.resolve(e);
            }
        }
    }

    /**
     * Base rule: keep the current position and report the error to listeners.
     */
    public static abstract class BaseResolutionStrategy implements PlaybackErrorResolutionStrategy {

        @Override
        public Resolution resolve(ExoPlaybackException e) {
            Resolution resolution = new Resolution();
            resolution.resetPosition = false;
            resolution.handleInternally = false;
            return resolution;
        }
    }

    public interface PlaybackErrorResolutionStrategy {

        /**
         * resetPosition chooses between clearing the resume point and saving the current one;
         * handleInternally chooses between re-preparing at once and reporting through
         * onPlaybackError. Both start false.
         */
        class Resolution {
            boolean resetPosition;
            boolean handleInternally;
        }

        Resolution resolve(ExoPlaybackException e);
    }
}
