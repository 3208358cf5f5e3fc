/*
 * Adapts the catalogue's VideoListNavigator to Android. It forwards each video-detail request to
 * VideoNavigation together with the activity captured at construction, which serves as the
 * launching context; it holds no other state.
 */
package net.obretro.catalogue.atv.categories;

import android.app.Activity;

import net.obretro.catalogue.categories.VideoListNavigator;
import net.obretro.model.CompactVideo;
import net.obretro.navigation.SceneTransitionData;
import net.obretro.navigation.VideoNavigation;

public class VideoListNavigatorImpl implements VideoListNavigator {

    private final Activity context;
    private final VideoNavigation videoNavigation;

    public VideoListNavigatorImpl(Activity context, VideoNavigation videoNavigation) {
        this.context = context;
        this.videoNavigation = videoNavigation;
    }

    @Override
    public void openVideoDetails(CompactVideo video, SceneTransitionData transitionData) {
        videoNavigation.openVideoDetails(context, video, transitionData);
    }
}
