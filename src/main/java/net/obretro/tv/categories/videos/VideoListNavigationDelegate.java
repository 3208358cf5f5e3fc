/*
 * Implements the video list navigator by opening the video details screen from the fragment's
 * current activity, passing the scene transition data through unchanged.
 */
package net.obretro.tv.categories.videos;

import android.app.Fragment;

import net.obretro.catalogue.categories.VideoListNavigator;
import net.obretro.commons.views.SceneTransitionData;
import net.obretro.model2.CompactVideo;
import net.obretro.tv.video.VideoDetailsActivity;

public class VideoListNavigationDelegate implements VideoListNavigator {

    private final Fragment fragment;

    public VideoListNavigationDelegate(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void openVideoDetails(CompactVideo video, SceneTransitionData sceneData) {
        VideoDetailsActivity.show(fragment.getActivity(), video, sceneData);
    }
}
