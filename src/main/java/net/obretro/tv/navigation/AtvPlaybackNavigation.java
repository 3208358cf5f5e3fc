/*
 * Routes playback requests to the TV player activities: VOD parameters go to AtvVodPlayerActivity
 * and live TV parameters to AtvTvPlayerActivity. Each goes through the activity's static play
 * method with the caller's context.
 */
package net.obretro.tv.navigation;

import android.content.Context;

import net.obretro.model.player.TvPlaybackParams;
import net.obretro.model.player.VodPlaybackParams;
import net.obretro.navigation.VideoPlaybackNavigation;
import net.obretro.player.atv.tv.AtvTvPlayerActivity;
import net.obretro.player.atv.vod.AtvVodPlayerActivity;

public class AtvPlaybackNavigation implements VideoPlaybackNavigation {

    @Override
    public void playVod(Context context, VodPlaybackParams config) {
        AtvVodPlayerActivity.play(context, config);
    }

    @Override
    public void playTv(Context context, TvPlaybackParams config) {
        AtvTvPlayerActivity.play(context, config);
    }
}
