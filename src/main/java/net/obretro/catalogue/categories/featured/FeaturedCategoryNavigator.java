/*
 * Lists the destinations the featured-category controller can open in response to clicks. Each
 * method takes the model object or params that the destination needs. An implementation is handed
 * to the controller through setNavigator.
 */
package net.obretro.catalogue.categories.featured;

import net.obretro.model.CatchUp;
import net.obretro.model.Category;
import net.obretro.model.Collection;
import net.obretro.model.CompactAudio;
import net.obretro.model.CompactVideo;
import net.obretro.model.MenuListItem;
import net.obretro.navigation.SceneTransitionData;

public interface FeaturedCategoryNavigator {
    /**
     * transitionData may be null; slider clicks pass null.
     */
    void openVideoDetails(CompactVideo video, SceneTransitionData transitionData);
    void openAudio(CompactAudio audio);
    void openCatchUp(CatchUp catchUp);
    void openCollection(Collection collection);
    void openCollectionGroup(MenuListItem groupItem);
    void openCollectionsCategory(String title);
    void openFeaturedGroupDetails(FeaturedGroupParams params);
    /**
     * Used instead of openFeaturedGroupDetails when the expanded group has a non-empty catch-up
     * list.
     */
    void openFeaturedGroupCatchUpDetails(FeaturedGroupParams params);
    void openPremieresCategory(String title, boolean downloadable);
    void openAudioCategory(Category category);
    void openVideoCategory(Category category);
    void openUrl(String url);

    void openDownloads();
}
