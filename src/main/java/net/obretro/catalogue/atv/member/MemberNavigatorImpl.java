/*
 * Passes video details navigation to VideoNavigation, starting from the Activity this navigator
 * was built with.
 */
package net.obretro.catalogue.atv.member;

import android.app.Activity;

import net.obretro.model.CompactVideo;
import net.obretro.navigation.SceneTransitionData;
import net.obretro.navigation.VideoNavigation;

public class MemberNavigatorImpl implements MemberNavigator {

    /**
     * Held for the navigator's lifetime; MemberFragment removes the navigator from the controller
     * in onDestroyView.
     */
    private Activity context;
    private VideoNavigation videoNavigation;

    public MemberNavigatorImpl(Activity context, VideoNavigation videoNavigation) {
        this.context = context;
        this.videoNavigation = videoNavigation;
    }

    @Override
    public void showVideoDetails(CompactVideo video, SceneTransitionData transitionData) {
        videoNavigation.openVideoDetails(context, video, transitionData);
    }

}
