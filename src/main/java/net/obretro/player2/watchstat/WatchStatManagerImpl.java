/*
 * Drives watch statistics reporting for one playback session. Settings come either from the
 * factory's cached info or from an asynchronous load, and they are handed to a WatchStatTracker.
 * While the player is playing, a delayed handler message repeatedly triggers progress reports.
 * Playback state changes open and close timed play windows, whose lengths add up to the reported
 * watch time. attach must come before the calls that touch the player, and detach cancels pending
 * messages, sends a final stop and drops the player.
 */
package net.obretro.player2.watchstat;

import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;

import java.lang.ref.WeakReference;

import net.obretro.api.EventTracker;
import net.obretro.model2.player.WatchStatInfo;
import net.obretro.player2.PlayerControl;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class WatchStatManagerImpl implements WatchStatManager {

    private static final String TAG = "WatchStatManager";

    private static final boolean DEBUG = false;

    private static final int MSG_UPDATE = 1;

    /**
     * The default Handler constructor binds to the constructing thread's Looper, so updates run on
     * that thread.
     */
    private final Handler handler;
    private final CompositeSubscription compositeSubscription;
    private final WatchStatInfoProvider infoProvider;
    private final EventTracker eventTracker;

    private String url;
    private WatchStatInfo info;
    private WatchStatTracker watchStatTracker;
    private PlayerControl playerControl;

    /**
     * Wall-clock start of the current play window, or 0 when no window is open;
     * hasActivePlayWindow relies on 0 meaning closed.
     */
    private long playWindowStartTimeMs;
    /**
     * Sum in milliseconds of all closed play windows.
     */
    private long totalPlayTimeMs;
    /**
     * A value of 0 or less falls back to the interval in the watch stat info.
     */
    private long updateIntervalOverride;

    private WatchStatManagerImpl(@NonNull WatchStatInfoProvider infoProvider, @NonNull EventTracker eventTracker,
                                 @NonNull String url, WatchStatInfo info) {
        this.infoProvider = infoProvider;
        this.eventTracker = eventTracker;
        this.url = url;
        this.info = info;

        this.compositeSubscription = new CompositeSubscription();
        this.handler = new MessageHandler(this);
    }

    @Override
    public void setUpdateIntervalOverride(long intervalInMillis) {
        updateIntervalOverride = intervalInMillis;
    }

    @Override
    public void attach(@NonNull PlayerControl control) {
        playerControl = control;

        if (info == null) {
            loadInfo();
        } else {
            // With cached info the tracker begins stopped, so the onStart below sends the start
            // event if playback is already running.
            watchStatTracker = new WatchStatTracker(eventTracker, info, false);

            if (playerControl.isPlaying()) {
                watchStatTracker.onStart(getPosition(), getPlayTime());
                scheduleUpdate();
            }
        }
    }

    private void loadInfo() {
        // The info loads on an IO thread and is delivered on the main thread, where the handler
        // and player state are used. The subscription is kept so that detach can cancel delivery
        // once the player is dropped.
        Subscription subscription = infoProvider.getWatchStatInfo(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<WatchStatInfo>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(WatchStatInfo watchStatInfo) {
                        onInfoLoaded(watchStatInfo);
                    }
                });
        compositeSubscription.add(subscription);
    }

    private void onInfoLoaded(WatchStatInfo watchStatInfo) {
        this.info = watchStatInfo;
        // A freshly loaded tracker begins in the started state, so a later onStart sends no start
        // event until an onStop has been reported. Only the periodic updates are scheduled here.
        watchStatTracker = new WatchStatTracker(eventTracker, watchStatInfo, true);

        if (playerControl.isPlaying())
            scheduleUpdate();
    }

    @Override
    public void detach() {
        // Pending updates are cleared first so that no onUpdate runs after playerControl is set to
        // null below.
        handler.removeCallbacksAndMessages(null);

        if (watchStatTracker != null) {
            // The position is read here, before playerControl is cleared.
            watchStatTracker.onStop(getPosition(), getPlayTime());
            watchStatTracker = null;
        }

        compositeSubscription.unsubscribe();
        playerControl = null;
    }

    @Override
    public WatchStatInfo getInfo() {
        return info;
    }

    @Override
    public void onPlaybackStateChanged(boolean isPlaying, int state) {
        // State 3 is the player's "ready" state.
        if (isPlaying && (state == 3)) {
            // A play window opens only when the player is both playing and ready. Any other
            // combination closes an open window; for example, a non-ready state while playing
            // stops counting watch time.
            startPlayWindow();
        } else if (hasActivePlayWindow()) {
            stopPlayWindow();
        }

        // Tracker events follow only ready states. Other states change the play window but send
        // nothing and leave any scheduled update in place.
        if (watchStatTracker != null && state == 3) {
            final long position = getPosition();
            final long playTime = getPlayTime();
            if (isPlaying) {
                watchStatTracker.onStart(position, playTime);
                scheduleUpdate();
            } else {
                watchStatTracker.onStop(position, playTime);
                handler.removeCallbacksAndMessages(null);
            }
        }
    }

    private void startPlayWindow() {
        playWindowStartTimeMs = System.currentTimeMillis();
    }

    private void stopPlayWindow() {
        // Example: a window opened at 10000 ms and closed at 14500 ms adds 4500 ms to the total.
        final long windowLen = System.currentTimeMillis() - playWindowStartTimeMs;

        totalPlayTimeMs += windowLen;

        playWindowStartTimeMs = 0;
    }

    private boolean hasActivePlayWindow() {
        return playWindowStartTimeMs > 0;
    }

    private long getActivePlayWindowDuration() {
        return !hasActivePlayWindow() ? 0 : (System.currentTimeMillis() - playWindowStartTimeMs);
    }

    private void onUpdate() {
        // Each update schedules the next one, forming a chain that ends when the player is found
        // not playing.
        if (playerControl.isPlaying()) {
            watchStatTracker.onUpdate(getPosition(), getPlayTime());
            scheduleUpdate();
        } else {
            handler.removeMessages(MSG_UPDATE);
        }
    }

    private void scheduleUpdate() {
        long interval;

        // Example: with an override of 0 and an info interval of 30000, an update is posted in 30
        // s. If both values are 0 or less, nothing is posted and the chain stops.
        if (updateIntervalOverride > 0) {
            interval = updateIntervalOverride;
        } else {
            // info is non-null here, because every path into this method runs only after info has
            // been cached or loaded.
            interval = info.getIntervalInMillis();
        }

        if (interval > 0) {
            // Removing the old message first keeps at most one update pending, so repeated starts
            // do not stack parallel chains.
            handler.removeMessages(MSG_UPDATE);
            handler.sendEmptyMessageDelayed(MSG_UPDATE, interval);
        }
    }

    private long getPosition() {
        // Negative positions reported by the player are clamped to 0.
        return (playerControl.getCurrentPosition() >= 0) ? playerControl.getCurrentPosition() : 0;
    }

    private long getPlayTime() {
        // Example: 5000 ms of closed windows plus a window that has been open for 2000 ms gives
        // 7000 ms.
        return totalPlayTimeMs + getActivePlayWindowDuration();
    }

    private static class MessageHandler extends Handler {

        /**
         * The weak reference keeps queued messages from holding the manager alive; messages for a
         * collected manager are dropped.
         */
        private final WeakReference<WatchStatManagerImpl> ref;

        private MessageHandler(WatchStatManagerImpl watchStatManagerImpl) {
            this.ref = new WeakReference<>(watchStatManagerImpl);
        }

        @Override
        public void handleMessage(Message msg) {
            WatchStatManagerImpl watchStatManagerImpl = ref.get();
            if (watchStatManagerImpl != null) {
                switch (msg.what) {
                    case MSG_UPDATE:
                        watchStatManagerImpl.onUpdate();
                        break;
                }
            }
        }
    }

    public static class FactoryImpl implements Factory {

        private final WatchStatInfoProvider infoProvider;
        private final EventTracker eventTracker;

        public FactoryImpl(WatchStatInfoProvider infoProvider, EventTracker eventTracker) {
            this.infoProvider = infoProvider;
            this.eventTracker = eventTracker;
        }

        @Override
        public WatchStatManager create(String watchStatUrl, WatchStatInfo cachedInfo) {
            // Each call builds a new manager that shares the factory's provider and event tracker.
            return new WatchStatManagerImpl(infoProvider, eventTracker, watchStatUrl, cachedInfo);
        }
    }
}
