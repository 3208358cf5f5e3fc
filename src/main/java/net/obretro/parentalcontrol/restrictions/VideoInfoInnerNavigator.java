/*
 * Two routes for opening video details: directly, or after a restriction check.
 */
package net.obretro.parentalcontrol.restrictions;

import net.obretro.model.CompactVideo;

public interface VideoInfoInnerNavigator {

    void proceedToVideoInfo(CompactVideo video);

    void showVideoInfoAfterCheck(CompactVideo video);
}
