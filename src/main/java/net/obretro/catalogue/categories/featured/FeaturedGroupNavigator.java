/*
 * Navigation targets for the three item kinds a featured group holds; only the video route
 * receives scene transition data.
 */
package net.obretro.catalogue.categories.featured;

import net.obretro.model.CatchUp;
import net.obretro.model.CompactAudio;
import net.obretro.model.CompactVideo;
import net.obretro.navigation.SceneTransitionData;

public interface FeaturedGroupNavigator {
    void openVideo(CompactVideo video, SceneTransitionData sceneTransitionData);

    void openCatchUp(CatchUp catchUp);

    void openAudio(CompactAudio audio);
}
