/*
 * Builds a VodObjectTitle from a title, summary, content type, lock-icon flag and hierarchy
 * titles.
 */
package net.obretro.player.utils;

import net.obretro.model.player.HierarchyTitles;
import net.obretro.model.player.PlayerContentType;

public interface VodObjectTitleRenderer {
    VodObjectTitle render(String title, String summary, PlayerContentType contentType,
                          boolean hasLockIcon, HierarchyTitles hierarchyTitles);
}
