/*
 * Screens the digest controller can open on a click. DigestFragment implements each one by
 * starting an activity, and a null transitionData opens video details without transition data.
 */
package net.obretro.tv.categories.digest;

import net.obretro.commons.views.SceneTransitionData;
import net.obretro.model2.Category;
import net.obretro.model2.Collection;
import net.obretro.model2.CompactVideo;

public interface DigestNavigator {
    void showCategory(Category category);
    void showCollection(Collection collection);
    void showVideoDetails(CompactVideo video, SceneTransitionData transitionData);
    void showSubscriptionVideos();
}
