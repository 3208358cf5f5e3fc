/*
 * Starts playback from a given Context, with separate entry points for VOD and TV parameters.
 */
package net.obretro.navigation;

import android.content.Context;

import net.obretro.model.player.TvPlaybackParams;
import net.obretro.model.player.VodPlaybackParams;

public interface PlaybackNavigation {

    void playVod(Context context, VodPlaybackParams params);

    void playTv(Context context, TvPlaybackParams params);
}
