/*
 * Maps the VOD player's navigation requests onto two collaborators. Video detail requests go to
 * VideoNavigation and ad links go to NavigationManager. Both are injected through the constructor
 * and kept final, and the instance holds no other state.
 */
package net.obretro.tv.navigation;

import android.app.Activity;

import net.obretro.commons.navigation.NavigationManager;
import net.obretro.model.CompactVideo;
import net.obretro.navigation.SceneTransitionData;
import net.obretro.navigation.VideoNavigation;
import net.obretro.player.atv.vod.navigation.PlayerVodAtvNavigation;

public class PlayerVodAtvNavigationImpl implements PlayerVodAtvNavigation {

    private final NavigationManager navigationManager;
    private final VideoNavigation videoNavigation;

    public PlayerVodAtvNavigationImpl(VideoNavigation videoNavigation, NavigationManager navigationManager) {
        this.videoNavigation = videoNavigation;
        this.navigationManager = navigationManager;
    }

    @Override
    public void openVideoDetails(Activity context, CompactVideo model, SceneTransitionData transitionData) {
        videoNavigation.openVideoDetails(context, model, transitionData);
    }

    @Override
    public void openAdUrl(Activity context, String urlString) {
        // The URL string is handed over exactly as received, and this class does no parsing or
        // checking of it first.
        navigationManager.navigate(context, urlString);
    }
}
