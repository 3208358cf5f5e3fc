/*
 * Video player for StreamPlayable media that also holds a replaceable WatchStatInfo value, with a
 * factory to create instances.
 */
package net.obretro.player2;

import net.obretro.model2.player.WatchStatInfo;
import net.obretro.player2.api.StreamPlayable;

public interface TrackingVideoPlayer extends VideoPlayer<StreamPlayable> {

    WatchStatInfo getWatchStatInfo();

    void setWatchStatInfo(WatchStatInfo info);

    interface Factory {
        TrackingVideoPlayer create();
    }
}
