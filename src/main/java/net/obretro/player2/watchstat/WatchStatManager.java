/*
 * Contract for per-playback watch statistics. A factory builds one manager per URL, with optional
 * cached info; callers then attach a player, forward playback state changes and detach.
 */
package net.obretro.player2.watchstat;

import android.support.annotation.NonNull;

import net.obretro.model2.player.WatchStatInfo;
import net.obretro.player2.PlayerControl;

public interface WatchStatManager {
    void setUpdateIntervalOverride(long intervalInMillis);

    void attach(@NonNull PlayerControl control);

    WatchStatInfo getInfo();

    void onPlaybackStateChanged(boolean isPlaying, int playbackState);

    void detach();

    interface Factory {
        WatchStatManager create(String watchStatUrl, WatchStatInfo cachedInfo);
    }
}
