/*
 * Reports playback events to the start, stop and play urls in the current WssTrackingInfo, and
 * replaces that info with each event's response. A started flag pairs starts with stops, so a
 * repeated start or stop sends nothing, while updates are always sent. Every response passes the
 * session id to the listener, and dispose cancels requests still in flight.
 */
package net.obretro.player.wss;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import net.obretro.model.external.WssTrackingInfo;
import net.obretro.player.watcher.OnSessionIdChangeListener;
import net.obretro.utils.LangUtils;

public class WssTrackerImpl implements WssTracker {

    private static final String TAG   = "WssTrackerImpl";
    private static final boolean DEBUG = false;

    public static class Factory implements WssTracker.Factory {

        private final WssEventTracker eventTracker;

        public Factory(WssEventTracker eventTracker) {
            this.eventTracker = eventTracker;
        }

        @Override
        public WssTrackerImpl create(boolean isVirtualPlaybackTimeTrackingEnabled,
                                     WssTrackingInfo info,
                                     boolean isStarted) {
            return new WssTrackerImpl(eventTracker, isVirtualPlaybackTimeTrackingEnabled, info, isStarted);
        }
    }

    private final WssEventTracker     eventTracker;
    private final CompositeDisposable compositeDisposable;
    private final boolean isVirtualPlaybackTimeTrackingEnabled;

    private WssTrackingInfo           info;
    private OnSessionIdChangeListener sessionIdChangeListener;
    /**
     * Changed only by onStart and onStop; onUpdate ignores it.
     */
    private boolean isStarted;

    private WssTrackerImpl(WssEventTracker eventTracker,
                           boolean isVirtualPlaybackTimeTrackingEnabled,
                           WssTrackingInfo info,
                           boolean isStarted) {
        this.eventTracker = eventTracker;
        this.isVirtualPlaybackTimeTrackingEnabled = isVirtualPlaybackTimeTrackingEnabled;
        this.info = info;
        this.isStarted = isStarted;
        this.compositeDisposable = new CompositeDisposable();
    }

    @Override
    public void onStart(long position, long playTime, long virtualPlayTime) {
        if (isStarted) {
            return;
        }
        isStarted = true;
        // Example: a tracker created with isStarted true sends nothing on its first onStart, but
        // onStop sends a stop and arms the next start.
        trackEvent(info.getStartUrl(), position, playTime, virtualPlayTime);
    }

    @Override
    public void onStop(long position, long playTime, long virtualPlayTime) {
        if (!isStarted) {
            return;
        }
        isStarted = false;
        trackEvent(info.getStopUrl(), position, playTime, virtualPlayTime);
    }

    @Override
    public void onUpdate(long position, long playTime, long virtualPlayTime) {
        trackEvent(info.getPlayUrl(), position, playTime, virtualPlayTime);
    }

    @Override
    public long getUpdateInterval() {
        // Reads from the latest info, so a response can change the interval the watcher uses for
        // its next scheduling.
        return info.getUpdateInterval();
    }

    private void trackEvent(String url, long position, long playTime, long virtualPlayTime) {
        // When LangUtils.isEmpty reports the url empty, the event is skipped, but the started flag
        // already changed by the caller stays changed, so starts and stops still alternate.
        if (LangUtils.isEmpty(url)) {
            return;
        }

        WssParams params = new WssParams();

        params.setPosition(position);

        params.setPlayTime(playTime);

        // The watcher passes here whether its target supports variable speed; without that
        // support, vw_time is left out of the request.
        if (isVirtualPlaybackTimeTrackingEnabled) {
            params.setVirtualPlayTime(virtualPlayTime);
        }

        // Responses land on the main thread and replace info; failures are ignored, leaving the
        // previous info and urls in use.
        Disposable disposable = eventTracker.trackEvent(url, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::updateWssTrackingInfo, throwable -> {});
        compositeDisposable.add(disposable);
    }

    private void updateWssTrackingInfo(WssTrackingInfo info) {
        this.info = info;
        notifyOnTrackingInfoChanged();
    }

    @Override
    public void setOnSessionIdChangeListener(OnSessionIdChangeListener listener) {
        sessionIdChangeListener = listener;
        // Fires at once with the current session id so a listener set later is brought up to date;
        // a null listener is just stored.
        notifyOnTrackingInfoChanged();
    }

    private void notifyOnTrackingInfoChanged() {
        if (sessionIdChangeListener != null) {
            // A null info reports a null session id instead of failing.
            String sessionId = info == null ? null : info.getSessionId();
            sessionIdChangeListener.onSessionIdChanged(sessionId);
        }
    }

    @Override
    public void dispose() {
        // clear disposes requests in flight but leaves the container usable, so later events still
        // send.
        compositeDisposable.clear();
    }
}
