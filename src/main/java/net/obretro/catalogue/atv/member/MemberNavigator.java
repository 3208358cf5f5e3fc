/*
 * Opens video details from a member screen, carrying a shared element.
 */
package net.obretro.catalogue.atv.member;

import net.obretro.model.CompactVideo;
import net.obretro.navigation.SceneTransitionData;

public interface MemberNavigator {
    void showVideoDetails(CompactVideo video, SceneTransitionData sharedElement);
}
