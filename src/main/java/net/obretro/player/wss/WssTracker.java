/*
 * Describes a per-playback reporter: the watcher feeds it position, play time and virtual play
 * time in milliseconds on start, stop and periodic update, and asks it how often updates are due.
 */
package net.obretro.player.wss;

import net.obretro.model.external.WssTrackingInfo;
import net.obretro.player.watcher.OnSessionIdChangeListener;

public interface WssTracker {

    interface Factory {
        /**
         * isStarted sets the initial state, which decides whether the first onStart or the first
         * onStop is reported.
         */
        WssTracker create(boolean isVirtualPlaybackTimeTrackingEnabled,
                          WssTrackingInfo info,
                          boolean isStarted);
    }

    void onStart(long position, long playTime, long virtualPlayTime);

    void onStop(long position, long playTime, long virtualPlayTime);

    void onUpdate(long position, long playTime, long virtualPlayTime);

    long getUpdateInterval();

    void dispose();

    void setOnSessionIdChangeListener(OnSessionIdChangeListener listener);
}
