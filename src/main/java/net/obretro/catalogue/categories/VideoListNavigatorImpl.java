/*
 * Passes requests to open a video's details screen on to VideoNavigation, using the Context
 * captured at construction.
 */
package net.obretro.catalogue.categories;

import android.content.Context;

import net.obretro.model.CompactVideo;
import net.obretro.navigation.SceneTransitionData;
import net.obretro.navigation.VideoNavigation;

public class VideoListNavigatorImpl implements VideoListNavigator {

    private final Context context;

    private final VideoNavigation videoNavigation;

    public VideoListNavigatorImpl(Context context, VideoNavigation navigation) {
        this.context = context;
        this.videoNavigation = navigation;
    }

    @Override
    public void openVideoDetails(CompactVideo video, SceneTransitionData data) {
        videoNavigation.openVideoDetails(context, video);
    }
}
