/*
 * Turns player callbacks into start, stop and periodic update events for a WssTracker, and
 * measures how long content has really played. attach registers listeners and, when no tracker
 * exists yet, loads tracking info from the url in the background; the tracker is built once that
 * info arrives and is kept across detach and re-attach. Wall-clock play time grows only while the
 * target wants to play and is ready. A parallel virtual time scales each stretch by the playback
 * speed in force. A Handler message drives repeated updates at the tracker's interval, and detach
 * cancels pending messages and loads before reporting a stop.
 */
package net.obretro.player.watcher;

import android.os.Handler;
import android.os.Message;

import com.google.android.exoplayer2.text.Cue;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.List;

import net.obretro.model.external.WssTrackingInfo;
import net.obretro.player.VideoPlayer;
import net.obretro.player.wss.WssTracker;
import net.obretro.player.wss.WssTrackingInfoProvider;

public class WssPlayerStateWatcher implements PlayerStateWatcher {

    private static final String TAG   = "WssPlayerStateWatcher";
    private static final boolean DEBUG = false;

    /**
     * The only message code; scheduleUpdate removes any pending copy before posting, so at most
     * one update is queued at a time.
     */
    private static final int MSG_UPDATE = 1;

    public static class Factory {
        private final WssTrackingInfoProvider infoProvider;
        private final WssTracker.Factory      trackerFactory;

        public Factory(WssTrackingInfoProvider infoProvider, WssTracker.Factory trackerFactory) {
            this.infoProvider = infoProvider;
            this.trackerFactory = trackerFactory;
        }

        /**
         * Each call yields an independent watcher with its own Handler and disposables; only the
         * provider and the tracker factory are shared.
         */
        public WssPlayerStateWatcher create(String url) {
            return new WssPlayerStateWatcher(infoProvider, trackerFactory, url);
        }
    }

    private final String url;
    private final Handler handler;
    private final WssTrackingInfoProvider infoProvider;
    private final WssTracker.Factory      trackerFactory;
    private final CompositeDisposable     compositeDisposable;

    private OnSessionIdChangeListener sessionIdChangeListener;
    /**
     * Null until an info load succeeds; once set it is reused by later attaches instead of loading
     * again.
     */
    private WssTracker tracker;

    private Target target;
    /**
     * Guards attach and detach so a repeated call in the same state does nothing.
     */
    private boolean attached;
    private boolean playbackReady;
    private long totalPlayTimeMs;
    private long totalVirtualPlayTimeMs;
    private float currentPlaybackSpeed;
    /**
     * Wall-clock start of the current play window; zero means no window is open, which
     * hasActivePlayWindow relies on.
     */
    private long playWindowStartTimeMs;
    /**
     * Last moment virtual time was folded in; a speed change moves it forward while the start time
     * stays, so play time and virtual time are measured from different points.
     */
    private long playWindowInvalidationTimeMs;

    private WssPlayerStateWatcher(WssTrackingInfoProvider infoProvider,
                                  WssTracker.Factory trackerFactory,
                                  String url) {
        this.infoProvider = infoProvider;
        this.trackerFactory = trackerFactory;
        this.url = url;
        this.compositeDisposable = new CompositeDisposable();
        this.handler = new MessageHandler(this);
    }

    @Override
    public void attach(Target target) {
        if (attached) {
            return;
        }
        attached = true;
        this.target = target;
        this.target.addListener(targetListener);
        this.target.addPlaybackStateListener(playbackStateListener);

        // With no tracker, the info load builds one later. A tracker kept from an earlier attach
        // was stopped by detach, so onStart here sends a start again if the target is set to play.
        if (tracker == null) {
            loadInfo();
        } else {
            if (target.getPlayWhenReady()) {
                tracker.onStart(target.getCurrentPosition(), getPlayTime(), getVirtualPlayTime());
                scheduleUpdate(tracker.getUpdateInterval());
            }
        }
    }

    private void loadInfo() {
        // The request runs on the io scheduler and the result is handled on the main thread; an
        // error is dropped, leaving tracker null so a later attach tries again.
        Disposable disposable = infoProvider.getWatchStatInfo(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onInfoLoaded, e -> {});
        compositeDisposable.add(disposable);
    }

    private void onInfoLoaded(WssTrackingInfo info) {
        // The tracker is created as already started, so no start event is sent for playback
        // already in progress; the next onStop still reports a stop, and updates begin at once if
        // the target wants to play.
        tracker = trackerFactory.create(target.supportsVariablePlaybackSpeed(), info, true);
        tracker.setOnSessionIdChangeListener(sessionIdChangeListener);

        if (target.getPlayWhenReady()) {
            scheduleUpdate(tracker.getUpdateInterval());
        }
    }

    private void scheduleUpdate(long updateInterval) {
        // A zero or negative interval disables periodic updates entirely.
        if (updateInterval > 0) {
            handler.removeMessages(MSG_UPDATE);
            handler.sendEmptyMessageDelayed(MSG_UPDATE, updateInterval);
        }
    }

    @Override
    public void detach(Target target) {
        if (!attached) {
            return;
        }
        attached = false;
        // Pending updates and an in-flight info load are cancelled first so neither reaches the
        // watcher after target is cleared; onStop reads the position from target, so it must run
        // before target is nulled.
        handler.removeCallbacksAndMessages(null);
        compositeDisposable.clear();
        onStop();
        target.removeListener(targetListener);
        target.removePlaybackStateListener(playbackStateListener);
        this.target = null;
    }

    private VideoPlayer.Listener targetListener = new VideoPlayer.Listener() {
        @Override public void onNewWindowStarted(int windowIndex, Object windowTag) {}

        @Override
        public void onPlaybackStarted() {
            onPlaybackStateChanged();
        }

        @Override
        public void onPlaybackCompleted() {
            onStop();
        }

        @Override
        public void onVideoAspectRatioChanged(float videoAspectRatio) {}

        @Override
        public void onPlaybackSpeedChanged(float speed) {
            // Speed only matters while a window is open; otherwise startPlayWindow reads the speed
            // fresh.
            maybeInvalidatePlayWindow(speed);
        }

        @Override public void onCues(List<Cue> cues) {}

        @Override
        public void onPlaybackError(Exception exception) {
            onStop();
        }
    };

    private VideoPlayer.PlaybackStateListener playbackStateListener = new VideoPlayer.PlaybackStateListener() {
        @Override
        public void onPlaybackLoading() {
            // Buffering counts as not ready, which closes the play window so buffering time is not
            // counted; the tracker block in onPlaybackStateChanged is then skipped, so no stop
            // event is sent.
            playbackReady = false;
            onPlaybackStateChanged();
        }

        @Override
        public void onPlaybackReady() {
            playbackReady = true;
            onPlaybackStateChanged();
        }

        @Override
        public void onPlaybackPaused() {
            onPlaybackStateChanged();
        }

        @Override
        public void onPlaybackResumed() {
            onPlaybackStateChanged();
        }
    };

    private void onPlaybackStateChanged() {
        boolean playWhenReady = target.getPlayWhenReady();

        // A window opens only when the target wants to play and is ready; any other state closes
        // an open one. Example: pausing after 10 s of play adds 10,000 ms to totalPlayTimeMs.
        if (playWhenReady && playbackReady) {
            startPlayWindow();
        } else if (hasActivePlayWindow()) {
            stopPlayWindow();
        }

        // Tracker events follow only ready states, so loading changes the time accounting without
        // reporting; the tracker's own started flag turns a repeated start or stop into a no-op.
        if (tracker != null && playbackReady) {
            long position = target.getCurrentPosition();
            long playTime = getPlayTime();
            long virtualPlayTime = getVirtualPlayTime();

            if (playWhenReady) {
                tracker.onStart(position, playTime, virtualPlayTime);
                scheduleUpdate(tracker.getUpdateInterval());
            } else {
                tracker.onStop(position, playTime, virtualPlayTime);
                // Removing everything also drops the queued update, so nothing fires while paused.
                handler.removeCallbacksAndMessages(null);
            }
        }
    }

    private void startPlayWindow() {
        // Both marks share one timestamp, so the first virtual stretch covers the same span as
        // play time; calling this while a window is open restarts it from now.
        playWindowStartTimeMs = playWindowInvalidationTimeMs = System.currentTimeMillis();
        currentPlaybackSpeed = target.getPlaybackSpeed();
    }

    private void maybeInvalidatePlayWindow(float newSpeed) {
        if (hasActivePlayWindow()) {
            invalidatePlayWindow(newSpeed);
        }
    }

    // Accumulates virtual play time at the previous speed before switching to the new one.
    private void invalidatePlayWindow(float newSpeed) {
        long currentTimeMs = System.currentTimeMillis();
        long windowDurationMs = currentTimeMs - playWindowInvalidationTimeMs;
        // Example: 4,000 ms at speed 2.0 adds 8,000 ms; the compound assignment truncates the
        // float product back to long.
        totalVirtualPlayTimeMs += windowDurationMs * currentPlaybackSpeed;
        playWindowInvalidationTimeMs = currentTimeMs;
        currentPlaybackSpeed = newSpeed;
    }

    private void stopPlayWindow() {
        long currentTimeMs = System.currentTimeMillis();
        // Play time is measured from the window start, while virtual time is measured from the
        // last speed change, so each speed segment is counted once.
        long windowDurationMs = currentTimeMs - playWindowStartTimeMs;
        totalPlayTimeMs += windowDurationMs;

        windowDurationMs = currentTimeMs - playWindowInvalidationTimeMs;
        totalVirtualPlayTimeMs += windowDurationMs * currentPlaybackSpeed;
        // Zeroing the start closes the window for hasActivePlayWindow.
        playWindowStartTimeMs = 0;
        playWindowInvalidationTimeMs = 0;
    }

    private void maybeStopPlayWindow() {
        if (hasActivePlayWindow()) {
            stopPlayWindow();
        }
    }

    private void onStop() {
        // The window is closed before the totals are read, so the reported times include the
        // stretch that just ended.
        maybeStopPlayWindow();
        if (tracker != null) {
            tracker.onStop(target.getCurrentPosition(),
                           getPlayTime(),
                           getVirtualPlayTime());
        }
    }

    private void onUpdate() {
        // Runs only from the Handler, which is armed only after a tracker exists, so tracker is
        // not null here; when play-when-ready is off, the chain ends instead of rescheduling.
        if (target.getPlayWhenReady()) {
            tracker.onUpdate(target.getCurrentPosition(),
                             getPlayTime(),
                             getVirtualPlayTime());

            scheduleUpdate(tracker.getUpdateInterval());
        } else {
            handler.removeMessages(MSG_UPDATE);
        }
    }

    private long getPlayTime() {
        // Adds the open window's elapsed wall time to the closed total without closing the window,
        // so it can be read repeatedly.
        long currentWindowDurationSec = hasActivePlayWindow()
                ? System.currentTimeMillis() - playWindowStartTimeMs
                : 0;
        return totalPlayTimeMs + currentWindowDurationSec;
    }

    private long getVirtualPlayTime() {
        // Example: 3,000 ms since the last speed change at 1.25 adds 3,750 to the stored total;
        // this live part is rounded, while folded stretches are truncated.
        long currentVirtualWindowDurationSec = hasActivePlayWindow()
                ? Math.round((System.currentTimeMillis() - playWindowInvalidationTimeMs) * currentPlaybackSpeed)
                : 0;
        return totalVirtualPlayTimeMs + currentVirtualWindowDurationSec;
    }

    private boolean hasActivePlayWindow() {
        return playWindowStartTimeMs > 0;
    }

    @Override
    public void setOnSessionIdChangeListener(OnSessionIdChangeListener sessionIdChangeListener) {
        // The listener is stored so that a tracker created later receives it in onInfoLoaded.
        this.sessionIdChangeListener = sessionIdChangeListener;
        if (tracker != null) {
            tracker.setOnSessionIdChangeListener(sessionIdChangeListener);
        }
    }

    /**
     * Holds the watcher weakly so a queued message does not keep it alive, and a message arriving
     * after collection is ignored. The no-argument Handler constructor binds it to the Looper of
     * the thread that creates the watcher.
     */
    private static class MessageHandler extends Handler {

        private final WeakReference<WssPlayerStateWatcher> ref;

        private MessageHandler(WssPlayerStateWatcher playerWatcher) {
            ref = new WeakReference<>(playerWatcher);
        }

        @Override
        public void handleMessage(Message msg) {
            WssPlayerStateWatcher playerWatcher = ref.get();
            if (playerWatcher == null) {
                return;
            }
            switch (msg.what) {
                case MSG_UPDATE:
                    playerWatcher.onUpdate();
                    break;
            }
        }
    }

}
