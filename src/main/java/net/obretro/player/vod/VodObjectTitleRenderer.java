/*
 * Declares one call that builds a VodObjectTitle from raw titles, content type, online flag and
 * hierarchy titles.
 */
package net.obretro.player.vod;

import net.obretro.model.player.HierarchyTitles;
import net.obretro.model.player.PlayerContentType;

public interface VodObjectTitleRenderer {

    VodObjectTitle render(String objectTitle, String objectSubtitle, PlayerContentType objectType,
                          boolean isOnline, HierarchyTitles hierarchyTitles);

}
