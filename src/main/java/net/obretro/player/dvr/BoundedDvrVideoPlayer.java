/*
 * Plays one bounded live window as DVR on top of another VideoPlayer. The position inside the
 * window comes from the wall clock: now minus the window start minus offsetMs, where offsetMs is
 * how far playback sits behind live. A seek changes the offset and re-prepares the delegate,
 * wrapping the source playable in a DvrPlayable whenever the offset is non-zero. The delegate's
 * callbacks are relayed to this class's own listener lists. The state callback tracks pauses and
 * buffering stalls, so the reported position freezes while nothing plays and the offset grows by
 * the stall time. A Handler polls the position every 500 ms and tells DVR listeners when the
 * window has been fully consumed; setPlaybackWindow must come before any call that reads window.
 */
package net.obretro.player.dvr;

import android.os.Handler;
import android.os.Message;
import android.view.SurfaceView;
import android.view.TextureView;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.text.Cue;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import net.obretro.model.player.TrackType;
import net.obretro.player.Playable;
import net.obretro.player.PlaybackUtils;
import net.obretro.player.PlaybackWindow;
import net.obretro.player.SeekMode;
import net.obretro.player.TrackSelection;
import net.obretro.player.VideoPlayer;
import net.obretro.utils.DateUtils;

public class BoundedDvrVideoPlayer implements DvrVideoPlayer {

    /**
     * States cached from the delegate's last callback; UNKNOWN lasts until the first callback, so
     * a start from nothing can be told apart from leaving READY.
     */
    private static final int PLAYER_STATE_UNKNOWN = 0;
    private static final int PLAYER_STATE_READY = 1;
    private static final int PLAYER_STATE_NOT_READY = 2;

    private static final long POSITION_CHECK_INTERVAL_MS = 500;

    /**
     * On a BOUNDED window, a pause longer than this re-prepares at the paused position on resume;
     * a shorter pause lets the delegate continue from its own buffer.
     */
    private static final long MAX_PAUSE_DURATION_MS = TimeUnit.SECONDS.toMillis(10);

    /**
     * Tolerance used by seeks is min(window duration × this, 5 s): a 1-hour window gives 3,600,000
     * × 0.005 = 18,000 ms, capped to 5,000; a 10-minute window gives 3,000 ms.
     */
    private static final float DURATION_FRACTION = 0.005f;

    private static final int MSG_CHECK_POSITION = 1;

    private final Handler handler;
    private final VideoPlayer delegatePlayer;

    private final List<VideoPlayer.Listener> listeners = new CopyOnWriteArrayList<>();
    private final List<VideoPlayer.InternalEventListener> internalEventListeners = new CopyOnWriteArrayList<>();
    private final List<DvrStateListener> dvrStateListeners = new CopyOnWriteArrayList<>();

    private PlaybackWindow window;
    private DvrPlaybackMode cachedPlaybackMode;

    private boolean prepared;
    private boolean playbackStarted;
    private Playable sourcePlayable;

    /**
     * False after every prepare; becomes true on the delegate's first READY while playing, and
     * only then are pauses and stalls recorded.
     */
    private boolean checkPlaybackState;
    private int cachedPlaybackState;
    private boolean cachedPlayWhenReady;

    /**
     * Milliseconds behind live; 0 means playing at the live edge and makes prepare use the source
     * playable unchanged.
     */
    private long offsetMs;

    /**
     * Non-null while paused as seen by this class; holds the frozen position and the wall time at
     * which it was recorded.
     */
    private TimedPosition playbackPausePosition;
    /**
     * Non-null while the delegate loads or stalls with playWhenReady set; its wall time is used to
     * add the stall length to offsetMs once READY returns.
     */
    private TimedPosition playbackIdlePosition;

    /**
     * Caches playWhenReady so the first state callback can detect a change; the two relay
     * listeners registered here are removed again in release.
     */
    public BoundedDvrVideoPlayer(VideoPlayer player) {
        this.cachedPlaybackState = PLAYER_STATE_UNKNOWN;

        this.delegatePlayer = player;
        this.cachedPlayWhenReady = player.getPlayWhenReady();
        player.addListener(delegatingVideoPlayerListener);
        player.addInternalEventListener(delegatingInternalEventListener);
        this.handler = new MessageHandler(this);
    }

    /**
     * Does nothing unless the window supports seeking. A target near live returns to offset 0; any
     * other target becomes a new offset, applied only if it differs from the current one by more
     * than the tolerance. While paused, the frozen position is moved to the target, so the display
     * stays paused at the new spot.
     */
    @Override
    public void seekTo(long position) {
        if (!supportsSeek(window)) {
            return;
        }

        notifyOnSeekTo(position);

        long seekTime = System.currentTimeMillis();
        if (isCloseToLiveEdge(position, seekTime)) {
            if (playbackPausePosition != null) {
                // For a live-edge target the frozen position becomes the live position itself, the
                // time elapsed since the window start.
                long playbackPosition = seekTime - window.getStartDate().getTime();
                onPlaybackPaused(playbackPosition);
            }
            seekToLiveEdgeInternal();

        } else {
            long newOffsetMs = calcOffset(window, position, seekTime);
            // Example: current offset 60,000, new offset 62,000, tolerance 5,000; the difference
            // of 2,000 is too small, so nothing is re-prepared, though listeners already got
            // onSeekTo.
            if (isNewOffsetDifferentEnough(newOffsetMs)) {
                setOffset(newOffsetMs);
                if (playbackPausePosition != null) {
                    onPlaybackPaused(position);
                }
                prepare();
            }
        }
    }

    private void setOffset(long newOffsetMs) {
        offsetMs = newOffsetMs;
        for (DvrStateListener listener : dvrStateListeners) {
            // Iteration runs over a snapshot of the copy-on-write list; this skips listeners
            // removed by an earlier callback in the same dispatch.
            if (!dvrStateListeners.contains(listener)) continue;
            listener.onDvrOffsetChanged(newOffsetMs);
        }
    }

    /**
     * True for a target in the future or within the tolerance of now. Example: a 1-hour window
     * started at S, seekTime S+600,000: position 597,000 leaves 3,000 < 5,000, so true; position
     * 590,000 leaves 10,000, so false.
     */
    private boolean isCloseToLiveEdge(long position, long seekTime) {
        long absPosition = window.getStartDate().getTime() + position;
        if (absPosition > seekTime) {
            return true;
        }

        long windowDuration = window.getDuration();
        long liveEdge = (long) (windowDuration * DURATION_FRACTION);
        long diff = Math.min(liveEdge, TimeUnit.SECONDS.toMillis(5));

        return seekTime - (window.getStartDate().getTime() + position) < diff;
    }

    private boolean isNewOffsetDifferentEnough(long newOffsetMs) {
        long offsetDiff = Math.abs(offsetMs - newOffsetMs);

        long windowDuration = window.getDuration();
        long liveEdge = (long) (windowDuration * DURATION_FRACTION);
        long diff = Math.min(liveEdge, TimeUnit.SECONDS.toMillis(5));

        return offsetDiff > diff;
    }

    /**
     * Re-prepares only if playback is actually behind live.
     */
    private void seekToLiveEdgeInternal() {
        if (offsetMs != 0) {
            setOffset(0);
            prepare();
        }
    }

    /**
     * Unlike seekTo this is unconditional: it clears any pause, forces play and always
     * re-prepares, even at offset 0.
     */
    @Override
    public void seekToLiveEdge() {
        setOffset(0);
        notifyOnSeekTo(0);
        resetPlaybackPausePosition();
        delegatePlayer.setPlayWhenReady(true);
        prepare();
    }

    @Override
    public void selectTrack(TrackSelection trackSelection) {
        delegatePlayer.selectTrack(trackSelection);
    }

    @Override
    public void selectTracks(List<TrackSelection> trackSelections) {
        delegatePlayer.selectTracks(trackSelections);
    }

    @Override
    public void disableTrack(TrackType trackType) {
        delegatePlayer.disableTrack(trackType);
    }

    @Override
    public void clearTrackSelection(TrackType trackType) {
        delegatePlayer.clearTrackSelection(trackType);
    }

    @Override
    public float getVolume() {
        return delegatePlayer.getVolume();
    }

    @Override
    public void setVolume(float volume) {
        delegatePlayer.setVolume(volume);
    }

    @Override
    public boolean isRepeatEnabled() {
        return false;
    }

    @Override
    public void setRepeatEnabled(boolean repeatEnabled) {
        delegatePlayer.setRepeatEnabled(repeatEnabled);
    }

    /**
     * Speed is fixed at 1 and changes are ignored; getCurrentPosition advances with the wall
     * clock, which matches only normal speed.
     */
    @Override
    public float getPlaybackSpeed() {
        return 1F;
    }

    @Override
    public void setPlaybackSpeed(float playbackSpeed) {}

    @Override
    public boolean supportsVariablePlaybackSpeed() {
        return false;
    }

    @Override
    public long getDuration() {
        return window.getDuration();
    }

    /**
     * Checked in order: no start date gives unset; otherwise a frozen pause position, then a
     * frozen idle position, then the live formula clamped at 0. Example: start 10:00:00, now
     * 10:30:00, offset 120,000 gives 1,800,000 − 120,000 = 1,680,000.
     */
    @Override
    public long getCurrentPosition() {
        if (!window.hasStartDate()) {
            return C.TIME_UNSET;
        }
        if (playbackPausePosition != null) {
            return playbackPausePosition.getPosition();
        }
        if (playbackIdlePosition != null) {
            return playbackIdlePosition.getPosition();
        }
        long now = System.currentTimeMillis();
        return Math.max(0L, now - window.getStartDate().getTime() - offsetMs);
    }

    @Override
    public long getBufferedPosition() {
        return C.TIME_UNSET;
    }

    /**
     * Returns unset for an open window; otherwise the time elapsed since the window start, capped
     * at the window duration.
     */
    @Override
    public long getLiveEdgePosition() {
        if (window.isOpen()) {
            return C.TIME_UNSET;
        }
        long now = System.currentTimeMillis();
        long startTime = window.getStartDate().getTime();
        return Math.min(now - startTime, window.getDuration());
    }

    @Override
    public boolean isCodecVideoScalingEnabled() {
        return delegatePlayer.isCodecVideoScalingEnabled();
    }

    @Override
    public void setCodecVideoScalingEnabled(boolean enabled) {
        delegatePlayer.setCodecVideoScalingEnabled(enabled);
    }

    @Override
    public long getResumePosition() {
        return getCurrentPosition();
    }

    /**
     * Turns the position into an offset against now; it takes effect only at the next prepare.
     * When not playing, the position is also frozen, so it is reported before playback starts.
     * Positions out of range give offset 0.
     */
    @Override
    public void setResumePosition(long resumePosition) {
        long seekTime = System.currentTimeMillis();
        setOffset(calcOffset(window, resumePosition, seekTime));

        if (!getPlayWhenReady()) {
            playbackPausePosition = new TimedPosition(resumePosition, seekTime);
        }
    }

    @Override
    public int getResumeWindow() {
        return C.INDEX_UNSET;
    }

    @Override
    public void setResumeWindow(int resumeWindow) {}

    @Override
    public boolean getPlayWhenReady() {
        return delegatePlayer.getPlayWhenReady();
    }

    /**
     * Cached so the state callback can detect the playWhenReady true-to-false edge as a pause.
     */
    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        delegatePlayer.setPlayWhenReady(playWhenReady);
        this.cachedPlayWhenReady = playWhenReady;
    }

    /**
     * While paused, rather than resuming the delegate, this re-prepares at the frozen position
     * with a fresh offset, since live has moved on during the pause. The frozen position is
     * cleared later, on the first READY after that prepare.
     */
    @Override
    public void resume() {
        if (playbackPausePosition != null) {
            delegatePlayer.setPlayWhenReady(true);
            onBehindLiveWindowInternal(playbackPausePosition.getPosition());

        } else {
            delegatePlayer.resume();
        }
    }

    /**
     * Only switches the mode and pauses the delegate; the paused position itself is recorded by
     * the state callback.
     */
    @Override
    public void pause() {
        setPlaybackMode(DvrPlaybackMode.TIME_SHIFT);
        delegatePlayer.pause();
    }

    @Override
    public void setPlayable(Playable playable) {
        // Kept so that prepare can wrap it in a DvrPlayable whenever the offset is non-zero.
        sourcePlayable = playable;
        delegatePlayer.setPlayable(playable);
    }

    /**
     * Playlist edits, indexed seeks and tag lookups are ignored; only the single playable from
     * setPlayable is played.
     */
    @Override
    public void setPlayables(List<Playable> playables) {}

    @Override
    public void addPlayables(int index, List<Playable> playables) {}

    @Override
    public void removePlayables(int fromIndex, int toIndex) {}

    @Override
    public PlaybackWindow<?> getPlaybackWindow() {
        return window;
    }

    /**
     * If already prepared and paused, the frozen position moves to 0, the start of the new window;
     * polling restarts against the new window.
     */
    @Override
    public void setPlaybackWindow(PlaybackWindow window) {
        this.window = window;
        if (prepared && playbackPausePosition != null) {
            onPlaybackPaused(0);
        }
        startPositionCheck();
    }

    @Override
    public void seekTo(int windowIndex, long positionMs) {}

    @Override
    public int findWindowIndexByTag(Object tag) {
        return -1;
    }

    @Override
    public void setSurfaceView(SurfaceView surfaceView) {
        delegatePlayer.setSurfaceView(surfaceView);
    }

    @Override
    public void setTextureView(TextureView textureView) {
        delegatePlayer.setTextureView(textureView);
    }

    /**
     * Steps run in order. The idle window is cleared and, when playing a seekable window, reopened
     * at the current position, freezing it while the delegate loads. Pause tracking is disarmed
     * until the next READY. The playable is swapped for the current offset. The mode is
     * LIVE_EDGE_TRACKING only at offset 0 with play requested, and the delegate is prepared last.
     */
    @Override
    public void prepare() {
        resetIdleWindow();

        boolean playWhenReady = delegatePlayer.getPlayWhenReady();
        if (playWhenReady && supportsSeek(window)) {
            openIdleWindow();
        }

        prepared = true;
        checkPlaybackState = false;

        invalidatePlayable();

        DvrPlaybackMode playbackMode = offsetMs == 0 && playWhenReady
                ? DvrPlaybackMode.LIVE_EDGE_TRACKING
                : DvrPlaybackMode.TIME_SHIFT;
        setPlaybackMode(playbackMode);

        delegatePlayer.prepare();
    }

    private void invalidatePlayable() {
        Playable playable = offsetMs == 0
                ? sourcePlayable
                : new DvrPlayable(sourcePlayable, offsetMs);
        delegatePlayer.setPlayable(playable);
    }

    /**
     * cachedPlaybackMode starts null, so the first call always notifies; after that, only real
     * changes reach listeners.
     */
    private void setPlaybackMode(DvrPlaybackMode playbackMode) {
        if (playbackMode == cachedPlaybackMode) {
            return;
        }
        notifyOnPlaybackModeChanged(playbackMode);
        cachedPlaybackMode = playbackMode;
    }

    /**
     * Polling stops and the relay listeners are unregistered before the delegate is released; this
     * class's own listener lists are kept.
     */
    @Override
    public void release() {
        stopPositionCheck();
        prepared = false;
        playbackStarted = false;
        delegatePlayer.removeListener(delegatingVideoPlayerListener);
        delegatePlayer.removeInternalEventListener(delegatingInternalEventListener);
        delegatePlayer.release();
    }

    @Override
    public void addListener(VideoPlayer.Listener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(VideoPlayer.Listener listener) {
        listeners.remove(listener);
    }

    /**
     * These listener kinds attach straight to the delegate, unlike Listener and
     * InternalEventListener, which go through this class's lists.
     */
    @Override
    public void addPlaybackStateListener(VideoPlayer.PlaybackStateListener listener) {
        delegatePlayer.addPlaybackStateListener(listener);
    }

    @Override
    public void removePlaybackStateListener(VideoPlayer.PlaybackStateListener listener) {
        delegatePlayer.removePlaybackStateListener(listener);
    }

    @Override
    public void addTrackListener(VideoPlayer.TrackListener listener) {
        delegatePlayer.addTrackListener(listener);
    }

    @Override
    public void removeTrackListener(VideoPlayer.TrackListener listener) {
        delegatePlayer.removeTrackListener(listener);
    }

    @Override
    public void addBufferingStateListener(VideoPlayer.BufferingStateListener listener) {
        delegatePlayer.addBufferingStateListener(listener);
    }

    @Override
    public void removeBufferingStateListener(VideoPlayer.BufferingStateListener listener) {
        delegatePlayer.removeBufferingStateListener(listener);
    }

    @Override
    public void addInternalEventListener(VideoPlayer.InternalEventListener listener) {
        internalEventListeners.add(listener);
    }

    @Override
    public void removeInternalEventListener(VideoPlayer.InternalEventListener listener) {
        internalEventListeners.remove(listener);
    }

    @Override
    public void addDvrStateListener(DvrStateListener listener) {
        dvrStateListeners.add(listener);
    }

    @Override
    public void removeDvrStateListener(DvrStateListener listener) {
        dvrStateListeners.remove(listener);
    }

    private void onPlaybackPaused(long position) {
        long playbackTime = System.currentTimeMillis();
        playbackPausePosition = new TimedPosition(position, playbackTime);
    }

    /**
     * The pause is always cleared. Example: paused at position 600,000 under offset O, resumed
     * 30,000 ms later on a BOUNDED window; 30,000 > 10,000, so the new offset is O + 30,000 and
     * playback continues at 600,000.
     */
    private void onPlaybackResumed() {
        long now = System.currentTimeMillis();
        long position = playbackPausePosition.getPosition();
        long pausedDuration = now - playbackPausePosition.getTime();

        resetPlaybackPausePosition();
        if (pausedDuration > MAX_PAUSE_DURATION_MS) {
            if (window.getSeekMode() == SeekMode.BOUNDED) {
                onBehindLiveWindowInternal(position);
            }
        }
    }

    private void resetPlaybackPausePosition() {
        playbackPausePosition = null;
    }

    /**
     * Converts the position to an offset against now and re-prepares. calcOffset returns 0 for
     * unset, negative or future positions, and for windows that cannot seek, so all of these go to
     * live.
     */
    private void onBehindLiveWindowInternal(long position) {
        long now = System.currentTimeMillis();
        long newOffsetMs = calcOffset(window, position, now);
        setOffset(newOffsetMs);
        prepare();
    }

    /**
     * Stops rescheduling once the end is reached, so the consumed notice fires once per polling
     * run; setPlaybackWindow or onPlaybackStarted start a new run.
     */
    private void checkPosition() {
        if (getCurrentPosition() >= window.getDuration()) {
            notifyOnPlaybackWindowConsumed(window);
        } else {
            schedulePositionCheck();
        }
    }

    private void schedulePositionCheck() {
        handler.sendEmptyMessageDelayed(
            MSG_CHECK_POSITION, 
            POSITION_CHECK_INTERVAL_MS
        );
    }

    /**
     * Pending messages are removed first, so only one chain of checks is ever queued.
     */
    private void startPositionCheck() {
        stopPositionCheck();
        if (window.isBounded()) {
            schedulePositionCheck();
        }
    }

    private void stopPositionCheck() {
        handler.removeMessages(MSG_CHECK_POSITION);
    }

    /**
     * Freezes the displayed position at its current live-formula value and stamps the wall time.
     */
    private void openIdleWindow() {
        long playbackTime = System.currentTimeMillis();
        long position = playbackTime - window.getStartDate().getTime() - offsetMs;
        playbackIdlePosition = new TimedPosition(position, playbackTime);
    }

    /**
     * Adds the stall length to the offset so the position continues from where it froze. Example:
     * frozen at t0 − S − O; ready 4,000 ms later gives offset O + 4,000, and the position is again
     * t0 − S − O.
     */
    private void closeIdleWindow() {
        long idleDuration = System.currentTimeMillis() - playbackIdlePosition.getTime();
        offsetMs += idleDuration;
    }

    private void resetIdleWindow() {
        playbackIdlePosition = null;
    }

    private void notifyOnPlaybackModeChanged(DvrPlaybackMode playbackMode) {
        for (DvrStateListener listener : dvrStateListeners) {
            if (!dvrStateListeners.contains(listener)) continue;
            listener.onDvrPlaybackModeChanged(playbackMode);
        }
    }

    private void notifyOnPlaybackWindowConsumed(PlaybackWindow<?> window) {
        for (DvrStateListener listener : dvrStateListeners) {
            if (!dvrStateListeners.contains(listener)) continue;
            listener.onPlaybackWindowConsumed(window);
        }
    }

    private void notifyOnSeekTo(long position) {
        for (InternalEventListener listener : internalEventListeners) {
            if (!internalEventListeners.contains(listener)) continue;
            listener.onSeekTo(position);
        }
    }

    private void notifyOnSelectTrack(TrackSelection trackSelection) {
        for (InternalEventListener listener : internalEventListeners) {
            if (!internalEventListeners.contains(listener)) continue;
            listener.onSelectTrack(trackSelection);
        }
    }

    private void notifyOnClearTrackSelection(TrackType trackType) {
        for (InternalEventListener listener : internalEventListeners) {
            if (!internalEventListeners.contains(listener)) continue;
            listener.onClearTrackSelection(trackType);
        }
    }

    private void notifyOnPlaybackStateChanged(boolean playWhenReady, boolean ready) {
        for (InternalEventListener listener : internalEventListeners) {
            if (!internalEventListeners.contains(listener)) continue;
            listener.onPlaybackStateChanged(playWhenReady, ready);
        }
    }

    private void notifyOnVideoAspectRatioChanged(float videoAspectRatio) {
        for (VideoPlayer.Listener listener : listeners) {
            if (!listeners.contains(listener)) continue;
            listener.onVideoAspectRatioChanged(videoAspectRatio);
        }
    }

    private void notifyOnCues(List<Cue> cues) {
        for (VideoPlayer.Listener listener : listeners) {
            if (!listeners.contains(listener)) continue;
            listener.onCues(cues);
        }
    }
    
    /**
     * Fires once until release or a non-behind-live error resets the flag.
     */
    private void notifyOnPlaybackStarted() {
        if (playbackStarted) {
            return;
        }
        playbackStarted = true;
        for (VideoPlayer.Listener listener : listeners) {
            if (!listeners.contains(listener)) continue;
            listener.onPlaybackStarted();
        }
    }

    private void notifyOnPlaybackCompleted() {
        for (VideoPlayer.Listener listener : listeners) {
            if (!listeners.contains(listener)) continue;
            listener.onPlaybackCompleted();
        }
    }

    private void notifyOnPlaybackError(Exception e) {
        for (VideoPlayer.Listener listener : listeners) {
            if (!listeners.contains(listener)) continue;
            listener.onPlaybackError(e);
        }
    }

    private final VideoPlayer.InternalEventListener delegatingInternalEventListener = new InternalEventListener() {
        @Override
        public void onPlaybackStateChanged(boolean playWhenReady, boolean playbackStateReady) {
            int playerState = playbackStateReady
                    ? PLAYER_STATE_READY
                    : PLAYER_STATE_NOT_READY;

            // Once armed, a pause is recorded at the current position when playWhenReady drops
            // from true to false or the delegate leaves READY, unless a pause is already held.
            if (checkPlaybackState) {
                if (playbackPausePosition == null && (!playWhenReady && cachedPlayWhenReady
                        || playerState != PLAYER_STATE_READY && cachedPlaybackState == PLAYER_STATE_READY)) {
                    long playbackPosition = getCurrentPosition();
                    onPlaybackPaused(playbackPosition);
                }

                // Playing and READY again ends the held pause. A single callback cannot both
                // record and end a pause, because their conditions exclude each other.
                if (playbackPausePosition != null && playWhenReady && playerState == PLAYER_STATE_READY) {
                    onPlaybackResumed();
                }

            } else {
                // Before arming, the first move into READY while playing arms tracking and drops
                // any frozen position set before prepare by seekTo, resume or setResumePosition.
                if (playWhenReady && playerState == PLAYER_STATE_READY
                        && cachedPlaybackState != PLAYER_STATE_READY) {

                    checkPlaybackState = true;
                    resetPlaybackPausePosition();
                }
            }

            // Not playing ends idle tracking. While playing, leaving READY re-stamps an existing
            // idle window, and entering READY folds the stall time into the offset and clears the
            // window.
            if (!playWhenReady) {
                resetIdleWindow();
            }
            if (playWhenReady) {
                if (playerState != PLAYER_STATE_READY
                        && (cachedPlaybackState == PLAYER_STATE_READY || cachedPlaybackState == PLAYER_STATE_UNKNOWN)) {

                    if (playbackIdlePosition != null) {
                        openIdleWindow();
                    }

                } else {
                    if (playerState == PLAYER_STATE_READY && cachedPlaybackState != PLAYER_STATE_READY) {
                        if (playbackIdlePosition != null) {
                            closeIdleWindow();
                            resetIdleWindow();
                        }
                    }
                }
            }

            // Cached after the checks above, because every transition test compares against the
            // previous callback.
            cachedPlaybackState = playerState;
            cachedPlayWhenReady = playWhenReady;

            notifyOnPlaybackStateChanged(playWhenReady, playbackStateReady);
        }

        @Override
        public void onSelectTrack(TrackSelection trackSelection) {
            notifyOnSelectTrack(trackSelection);
        }

        @Override
        public void onClearTrackSelection(TrackType trackType) {
            notifyOnClearTrackSelection(trackType);
        }

        @Override
        public void onSeekTo(long position) {
            // ignore
        }
    };

    /**
     * Speed and new-window events are dropped; the other events are forwarded to this class's
     * listeners.
     */
    private final VideoPlayer.Listener delegatingVideoPlayerListener = new VideoPlayer.Listener() {
        @Override
        public void onPlaybackSpeedChanged(float playbackSpeed) {
            // ignore
        }

        @Override
        public void onNewWindowStarted(int windowIndex, Object tag) {
            // ignore
        }

        @Override
        public void onVideoAspectRatioChanged(float videoAspectRatio) {
            BoundedDvrVideoPlayer.this.notifyOnVideoAspectRatioChanged(videoAspectRatio);
        }

        @Override
        public void onCues(List<Cue> cues) {
            BoundedDvrVideoPlayer.this.notifyOnCues(cues);
        }

        @Override
        public void onPlaybackStarted() {
            BoundedDvrVideoPlayer.this.notifyOnPlaybackStarted();
            // Playback start also restarts position polling, since it stops after the window is
            // consumed or on error.
            BoundedDvrVideoPlayer.this.startPositionCheck();
        }

        @Override
        public void onPlaybackCompleted() {
            BoundedDvrVideoPlayer.this.notifyOnPlaybackCompleted();
        }

        // Polling stops on any error. A behind-live-window error is handled silently by
        // re-preparing at the current position. Any other error freezes the position, allows the
        // next start to be reported again, and is forwarded.
        @Override
        public void onPlaybackError(Exception error) {
            BoundedDvrVideoPlayer.this.stopPositionCheck();
            if (PlaybackUtils.isBehindLiveWindowException(error)) {
                long position = getCurrentPosition();
                onBehindLiveWindowInternal(position);
            } else {
                if (playbackPausePosition == null) {
                    long playbackPosition = getCurrentPosition();
                    onPlaybackPaused(playbackPosition);
                }

                playbackStarted = false;
                BoundedDvrVideoPlayer.this.notifyOnPlaybackError(error);
            }
        }
    };

    /**
     * Both the BOUNDED seek mode and a bounded window are required.
     */
    private static boolean supportsSeek(PlaybackWindow window) {
        return window.getSeekMode() == SeekMode.BOUNDED && window.isBounded();
    }

    /**
     * Offset is how far the position lies behind now. Example: start S, time S+900,000, position
     * 300,000 gives 600,000; a position of 950,000 lies beyond now, so it gives 0, as do unset or
     * negative positions.
     */
    private static long calcOffset(PlaybackWindow window, long position, long time) {
        if (!supportsSeek(window)) {
            return 0;
        }
        if (position == C.TIME_UNSET || position < 0) {
            return 0;
        } else if (position > time - window.getStartDate().getTime()) {
            return 0;
        } else {
            return time - window.getStartDate().getTime() - position;
        }
    }

    private static String formatPlaybackWindow(PlaybackWindow<?> window) {
        return DateUtils.debugFormatProgramTime(window.getStartDate(), window.getEndDate());
    }

    /**
     * Immutable pair: a position inside the window and the wall-clock time at which it was
     * recorded.
     */
    private static class TimedPosition {
        private final long positionMs;

        private final long timeMs;

        private TimedPosition(long positionMs, long timeMs) {
            this.positionMs = positionMs;
            this.timeMs = timeMs;
        }

        public long getPosition() {
            return positionMs;
        }

        public long getTime() {
            return timeMs;
        }
    }

    /**
     * Holds the player only weakly, so delayed messages do not keep it reachable; messages that
     * arrive after it is collected are ignored.
     */
    private static class MessageHandler extends Handler {

        private final WeakReference<BoundedDvrVideoPlayer> ref;

        private MessageHandler(BoundedDvrVideoPlayer player) {
            this.ref = new WeakReference<>(player);
        }

        @Override
        public void handleMessage(Message msg) {
            BoundedDvrVideoPlayer player = ref.get();
            if (player == null) {
                return;
            }
            if (msg.what == MSG_CHECK_POSITION) {
                player.checkPosition();
            }
        }
    }
}
