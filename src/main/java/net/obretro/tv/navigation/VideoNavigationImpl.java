/*
 * Opens video details through VideoDetailsActivity with two overloads. One takes a plain Context,
 * and the other takes an Activity and also carries scene transition data.
 */
package net.obretro.tv.navigation;

import android.app.Activity;
import android.content.Context;

import net.obretro.model.CompactVideo;
import net.obretro.navigation.SceneTransitionData;
import net.obretro.navigation.VideoNavigation;
import net.obretro.video.atv.videoinfo.VideoDetailsActivity;

public class VideoNavigationImpl implements VideoNavigation {

    @Override
    public void openVideoDetails(Context context, CompactVideo model) {
        VideoDetailsActivity.show(context, model);
    }

    /**
     * PlayerVodAtvNavigationImpl calls this overload through VideoNavigation, and the transition
     * data is forwarded unchanged.
     */
    @Override
    public void openVideoDetails(Activity context, CompactVideo model, SceneTransitionData transitionData) {
        VideoDetailsActivity.show(context, model, transitionData);
    }
}
