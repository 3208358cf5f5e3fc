/*
 * Declares the two navigation actions the player hands off to the host: opening a video's details
 * screen with a scene transition, and opening an ad URL.
 */
package net.obretro.player.atv.vod.navigation;

import android.app.Activity;

import net.obretro.model.CompactVideo;
import net.obretro.navigation.SceneTransitionData;

public interface PlayerVodAtvNavigation {

    void openVideoDetails(Activity activity, CompactVideo video, SceneTransitionData transitionData);

    void openAdUrl(Activity activity, String url);

}
