/*
 * Contract for opening a video's details screen from a list, given the video and scene-transition
 * data.
 */
package net.obretro.catalogue.categories;

import net.obretro.model.CompactVideo;
import net.obretro.navigation.SceneTransitionData;

public interface VideoListNavigator {
    void openVideoDetails(CompactVideo video, SceneTransitionData transitionData);
}
