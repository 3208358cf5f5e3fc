/*
 * Turns item taps on a collection details screen into navigation calls that run against the
 * Activity given at construction. Each open method forwards to VideoNavigation, AudioNavigation or
 * Navigation and adds that Activity.
 */
package net.obretro.catalogue.categories.collections;

import android.app.Activity;

import net.obretro.commons.navigation.Navigation;
import net.obretro.model.CatchUp;
import net.obretro.model.CompactAudio;
import net.obretro.model.CompactVideo;
import net.obretro.navigation.AudioNavigation;
import net.obretro.navigation.SceneTransitionData;
import net.obretro.navigation.VideoNavigation;

public class CollectionDetailsNavigator {

    private final Activity activity;
    private final VideoNavigation videoNavigation;
    private final AudioNavigation audioNavigation;
    private final Navigation navigation;

    public CollectionDetailsNavigator(Activity activity, VideoNavigation videoNavigation,
                                      AudioNavigation audioNavigation, Navigation navigation) {
        this.activity = activity;
        this.videoNavigation = videoNavigation;
        this.audioNavigation = audioNavigation;
        this.navigation = navigation;
    }

    /**
     * These methods are package-private, so only code in this package, such as
     * CollectionDetailsController, can trigger them.
     */
    void openVideoDetails(CompactVideo video, SceneTransitionData transitionData) {
        videoNavigation.openVideoDetails(activity, video, transitionData);
    }

    void openAudioDetails(CompactAudio audio) {
        audioNavigation.openAudioDetails(activity, audio);
    }

    void openCatchUp(CatchUp catchUp) {
        // Only the channel id and start timestamp of the CatchUp are passed on, and this throws a
        // NullPointerException if getChannel() returns null.
        navigation.openCatchUp(activity, catchUp.getChannel().getId(), catchUp.getStartTimestamp());
    }

}
