/*
 * Navigation callback the controller uses to open a video's details with a scene transition.
 */
package net.obretro.tv.member;

import net.obretro.commons.views.SceneTransitionData;
import net.obretro.model2.CompactVideo;

public interface MemberNavigator {
    void showVideoDetails(CompactVideo item, SceneTransitionData transitionData);
}
