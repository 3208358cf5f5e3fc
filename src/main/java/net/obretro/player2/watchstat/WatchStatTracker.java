/*
 * Turns playback start, stop and periodic updates into named events on the EventTracker, each
 * carrying the position and the watch time in whole seconds. A started flag makes start and stop
 * events alternate, so repeated starts or repeated stops send only one event. Update events are
 * sent whatever the flag holds.
 */
package net.obretro.player2.watchstat;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import net.obretro.api.EventTracker;
import net.obretro.model2.player.WatchStatInfo;

class WatchStatTracker {

    private static final String TAG = "WatchStatTracker";

    private static final boolean DEBUG = false;

    private final EventTracker eventTracker;
    private final WatchStatInfo info;
    private boolean isStarted;

    WatchStatTracker(EventTracker eventTracker, WatchStatInfo info, boolean isStarted) {
        this.eventTracker = eventTracker;
        this.info = info;
        this.isStarted = isStarted;
    }

    void onStart(long position, long watchTime) {
        if (!isStarted) {
            isStarted = true;

            trackEvent(info.getStartUrl(), position, watchTime);
        }
    }

    void onStop(long position, long watchTime) {
        if (isStarted) {
            isStarted = false;

            trackEvent(info.getStopUrl(), position, watchTime);
        }
    }

    void onUpdate(long position, long watchTime) {
        trackEvent(info.getPlayUrl(), position, watchTime);
    }


    private void trackEvent(String eventName, long position, long watchTime) {
        // An empty or null event name in the info turns that event type off.
        if (!TextUtils.isEmpty(eventName)) {
            Map<String, String> extras = new HashMap<>();
            extras.put("v_timeline", millisToSeconds(position));
            extras.put("w_time", millisToSeconds(watchTime));

            eventTracker.trackEvent(eventName, extras);
        }
    }

    private static String millisToSeconds(long millis) {
        // Seconds are truncated toward zero, so 1999 ms becomes "1".
        return Long.toString(TimeUnit.MILLISECONDS.toSeconds(millis));
    }
}
