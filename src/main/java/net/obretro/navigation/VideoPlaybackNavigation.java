/*
 * Starts playback of on-demand video or of TV, each with its own parameter type.
 */
package net.obretro.navigation;

import android.content.Context;

import net.obretro.model.player.TvPlaybackParams;
import net.obretro.model.player.VodPlaybackParams;

public interface VideoPlaybackNavigation {

    void playVod(Context context, VodPlaybackParams vodPlaybackParams);

    void playTv(Context context, TvPlaybackParams tvPlaybackParams);

}
