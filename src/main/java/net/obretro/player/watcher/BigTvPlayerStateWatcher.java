/*
 * Sends periodic tracking events for one stream to a BigTvTracker. On attach it registers
 * listeners on the target and starts loading the tracking info for the url in the background; when
 * the info arrives, a tracker is built from it. Playback start sends one event at once and then
 * repeats it through a Handler at the info's update interval. Pause, resume and seek send single
 * events, while completion, error and detach cancel the repeating cycle. A start that arrives
 * before the info has loaded is remembered and replayed once the info is ready.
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

import net.obretro.api.event.EventTracker;
import net.obretro.model.external.BigTvTrackingInfo;
import net.obretro.model.player.PlayerContentType;
import net.obretro.model.player.TrackType;
import net.obretro.player.PlayableMetadata;
import net.obretro.player.PlaybackWindow;
import net.obretro.player.TrackSelection;
import net.obretro.player.VideoPlayer;
import net.obretro.player.bigtv.BigTvTracker;
import net.obretro.player.bigtv.BigTvTrackingInfoProvider;
import net.obretro.player.dvr.DvrVideoPlayer;

public class BigTvPlayerStateWatcher implements PlayerStateWatcher {

    /**
     * Message code for the repeating update, which sends one event and queues the next one.
     */
    private static final int MSG_UPDATE = 1;

    /**
     * Event type codes passed to tracker.trackEvent; getEventType maps each PlayerContentType to
     * one of them.
     */
    private static final int EVENT_TYPE_UNKNOWN = 0;
    private static final int EVENT_TYPE_LIVE = 1;
    private static final int EVENT_TYPE_VOD = 2;
    private static final int EVENT_TYPE_CATCH_UP = 3;

    private final CompositeDisposable compositeDisposable;
    private final BigTvTrackingInfoProvider infoProvider;
    private final EventTracker eventTracker;
    private final String url;
    private final PlayableMetadata metadata;
    private final Handler handler;

    /**
     * Set in attach and cleared in detach; trackEvent reads it to compute the frame timestamp.
     */
    private Target target;
    private boolean attached;
    /**
     * info and tracker are set together in onInfoLoaded on the main thread, so a null tracker
     * means the info has not loaded yet; every listener checks it before sending an event.
     */
    private BigTvTrackingInfo info;
    private BigTvTracker tracker;
    /**
     * Set when playback starts before the tracker exists and consumed by onInfoLoaded; stopUpdates
     * clears it so that a playback which ended or failed before the load finished is not tracked
     * late.
     */
    private boolean pendingPlaybackStart;
    private VideoPlayer.Listener targetListener = new VideoPlayer.Listener() {
        @Override
        public void onPlaybackStarted() {
            // With no tracker yet, the start is deferred rather than dropped, because trackEvent
            // needs the tracker.
            if (tracker == null) {
                pendingPlaybackStart = true;
            } else {
                startTracking();
            }
        }

        @Override
        public void onPlaybackCompleted() {
            // Ends the repeating cycle by removing every queued handler message.
            stopUpdates();
        }

        @Override
        public void onPlaybackError(Exception e) {
            stopUpdates();
        }

        @Override
        public void onNewWindowStarted(int reason, Object data) {
        }

        @Override
        public void onCues(List<Cue> cues) {
        }

        @Override
        public void onPlaybackSpeedChanged(float speed) {
        }

        @Override
        public void onVideoAspectRatioChanged(float aspectRatio) {
        }
    };
    private VideoPlayer.PlaybackStateListener playbackStateListener = new VideoPlayer.PlaybackStateListener() {

        @Override
        public void onPlaybackReady() {
        }

        @Override
        public void onPlaybackLoading() {
        }

        @Override
        public void onPlaybackPaused() {
            // A single event is sent without rescheduling, so the periodic cycle keeps its
            // existing timing.
            if (tracker != null) {
                trackEvent();
            }
        }

        @Override
        public void onPlaybackResumed() {
            if (tracker != null) {
                trackEvent();
            }
        }
    };
    private VideoPlayer.InternalEventListener internalEventListener = new VideoPlayer.InternalEventListener() {

        @Override
        public void onSelectTrack(TrackSelection trackSelection) {

        }

        @Override
        public void onClearTrackSelection(TrackType type) {

        }

        @Override
        public void onPlaybackStateChanged(boolean playWhenReady, boolean playbackState) {

        }

        @Override
        public void onSeekTo(long positionMs) {
            // A seek changes the frame timestamp, so the new position is reported right away.
            if (tracker != null) {
                trackEvent();
            }
        }
    };

    private BigTvPlayerStateWatcher(BigTvTrackingInfoProvider infoProvider, EventTracker eventTracker, String url,
                                    PlayableMetadata metadata) {
        this.infoProvider = infoProvider;
        this.eventTracker = eventTracker;
        this.url = url;
        this.metadata = metadata;
        this.compositeDisposable = new CompositeDisposable();
        // The handler uses the looper of the thread that constructs the watcher, and scheduled
        // updates run on that thread.
        this.handler = new MessageHandler(this);
    }

    @Override
    public void attach(Target target) {
        // Repeated attach calls are ignored, so listeners are never registered twice.
        if (attached) {
            return;
        }
        attached = true;

        this.target = target;
        // attach listeners
        target.addListener(targetListener);
        target.addPlaybackStateListener(playbackStateListener);
        target.addInternalEventListener(internalEventListener);

        // Loaded info survives detach, so a later attach does not fetch it again; if a load was
        // cancelled by detach, info is still null and the fetch runs again.
        if (info == null) {
            loadInfo();
        }
    }

    private void loadInfo() {
        // The fetch runs on the io scheduler and its result is delivered on the main thread.
        // Errors are swallowed, which leaves the tracker null, so no events are sent for this
        // watcher.
        Disposable stateUpdateDisposable = infoProvider.getBigTvInfo(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onInfoLoaded, throwable -> {
                    // ignored
                });

        compositeDisposable.add(stateUpdateDisposable);
    }

    private void onInfoLoaded(BigTvTrackingInfo info) {
        this.info = info;
        this.tracker = new BigTvTracker(eventTracker, info);

        if (pendingPlaybackStart) {
            pendingPlaybackStart = false;
            startTracking();
        }
    }

    private void scheduleUpdate() {
        // The interval is in milliseconds. Zero or a negative value turns off repetition, and only
        // the start event is sent. Removing any queued message first keeps at most one update
        // pending, even if startTracking runs twice.
        long interval = this.info.getUpdateInterval();
        if (interval > 0) {
            handler.removeMessages(MSG_UPDATE);
            handler.sendEmptyMessageDelayed(MSG_UPDATE, interval);
        }
    }

    private void stopUpdates() {
        // A null token removes all of this handler's callbacks and messages.
        handler.removeCallbacksAndMessages(null);
        pendingPlaybackStart = false;
    }

    @Override
    public void detach(Target target) {
        if (!attached) {
            return;
        }
        attached = false;

        stopUpdates();
        // Disposes an in-flight info load so that onInfoLoaded cannot run after detach.
        compositeDisposable.clear();
        // remove target listeners
        target.removeListener(targetListener);
        target.removePlaybackStateListener(playbackStateListener);
        target.removeInternalEventListener(internalEventListener);

        this.target = null;
    }

    private void startTracking() {
        trackEvent();
        scheduleUpdate();
    }

    private void trackEvent() {
        int eventType = getEventType(metadata.getContentType());
        long timestamp = getFrameTimestamp(target, metadata.isLive());
        tracker.trackEvent(timestamp, eventType);
    }

    /**
     * Runs on each handler message; each run queues the next one, so events repeat every interval
     * until stopUpdates is called.
     */
    private void onUpdate() {
        trackEvent();
        scheduleUpdate();
    }

    /**
     * Chooses the reported time in milliseconds. For a DVR player with a set position and a
     * bounded window, it is the window start plus the position: a start of 1,000,000 and a
     * position of 30,000 give 1,030,000. For other non-live content it is the player position
     * alone. Otherwise it is the wall-clock time.
     */
    private static long getFrameTimestamp(Target player, boolean isLive) {
        long timestamp = System.currentTimeMillis();
        if (player instanceof DvrVideoPlayer) {
            DvrVideoPlayer dvrPlayer = (DvrVideoPlayer) player;
            PlaybackWindow dvrWindow = dvrPlayer.getPlaybackWindow();

            long playerTimestamp = dvrPlayer.getCurrentPosition();
            // -9223372036854775807L marks an unset position
            if (playerTimestamp != -9223372036854775807L && dvrWindow != null && dvrWindow.isBounded()) {
                timestamp = dvrWindow.getStartDate().getTime() + playerTimestamp;
            }
        } else if (!isLive) {
            timestamp = player.getCurrentPosition();
        }
        return timestamp;
    }

    /**
     * A null or unlisted content type maps to the unknown code; catch-up DVR is the only type that
     * maps to catch-up.
     */
    private static int getEventType(PlayerContentType contentType) {
        if (contentType == null) {
            return EVENT_TYPE_UNKNOWN;
        }
        switch (contentType) {
            case VOD:
            case TRAILER:
            case TV_VOD_CHANNEL:
                return EVENT_TYPE_VOD;
            case LIVE:
            case TV_LINEAR_CHANNEL:
            case TV_DVR_CHANNEL:
            case LIVE_DVR:
                return EVENT_TYPE_LIVE;
            case TV_DVR_CATCHUP:
                return EVENT_TYPE_CATCH_UP;
            default:
                return EVENT_TYPE_UNKNOWN;
        }
    }

    /**
     * Holds the watcher weakly, so queued messages do not keep it alive; if the watcher has been
     * collected, messages are dropped.
     */
    private static class MessageHandler extends Handler {

        private final WeakReference<BigTvPlayerStateWatcher> ref;

        private MessageHandler(BigTvPlayerStateWatcher watcher) {
            this.ref = new WeakReference<>(watcher);
        }

        @Override
        public void handleMessage(Message msg) {
            BigTvPlayerStateWatcher watcher = ref.get();
            if (watcher == null) {
                return;
            }

            switch (msg.what) {
                case MSG_UPDATE:
                    watcher.onUpdate();
                    break;
            }
        }
    }

    /**
     * Holds the shared provider and event tracker; each create returns a new watcher with its own
     * state.
     */
    public static class Factory {

        private final BigTvTrackingInfoProvider infoProvider;
        private final EventTracker eventTracker;

        public Factory(BigTvTrackingInfoProvider infoProvider, EventTracker eventTracker) {
            this.infoProvider = infoProvider;
            this.eventTracker = eventTracker;
        }

        public BigTvPlayerStateWatcher create(String url, PlayableMetadata metadata) {
            return new BigTvPlayerStateWatcher(infoProvider, eventTracker, url, metadata);
        }
    }
}
