/*
 * Routes taps on featured-category items to screens, launching each one from the Activity passed
 * in at construction or handing the Activity to one of three navigation helpers. Video details,
 * catch-up, video categories, collections, premieres, collection lists and URLs each open
 * something. Audio, audio categories, downloads and the two featured-group detail calls do nothing
 * here. A collection group is opened by building featured-category params and opening
 * FeaturedCategoryActivity again, so that screen can stack on top of itself.
 */
package net.obretro.catalogue.atv.featured;

import android.app.Activity;

import net.obretro.catalogue.atv.categories.category.VideoCategoryActivity;
import net.obretro.catalogue.atv.categories.collection.CollectionDetailsActivity;
import net.obretro.catalogue.atv.categories.collection.CollectionListActivity;
import net.obretro.catalogue.atv.categories.premieres.PremieresActivity;
import net.obretro.catalogue.categories.featured.FeaturedCategoryNavigator;
import net.obretro.catalogue.categories.featured.FeaturedCategoryParams;
import net.obretro.catalogue.categories.featured.FeaturedGroupParams;
import net.obretro.commons.navigation.Navigation;
import net.obretro.commons.navigation.NavigationManager;
import net.obretro.model.CatchUp;
import net.obretro.model.Category;
import net.obretro.model.Collection;
import net.obretro.model.CompactAudio;
import net.obretro.model.CompactVideo;
import net.obretro.model.MenuListItem;
import net.obretro.navigation.SceneTransitionData;
import net.obretro.navigation.VideoNavigation;

public class FeaturedCategoryNavigatorImpl implements FeaturedCategoryNavigator {

    /**
     * Every screen this navigator opens is started from this Activity, including those reached
     * through the helpers.
     */
    private final Activity context;
    private final VideoNavigation videoNavigation;
    private final Navigation navigation;
    private final NavigationManager navigationManager;

    public FeaturedCategoryNavigatorImpl(Activity context, VideoNavigation videoNavigation, Navigation navigation, NavigationManager navigationManager) {
        this.context = context;
        this.videoNavigation = videoNavigation;
        this.navigation = navigation;
        this.navigationManager = navigationManager;
    }

    @Override
    public void openVideoDetails(CompactVideo video, SceneTransitionData transitionData) {
        videoNavigation.openVideoDetails(context, video, transitionData);
    }

    @Override
    public void openCatchUp(CatchUp catchUp) {
        // Catch-up is addressed only by channel id and start timestamp, so the catch-up must carry
        // a channel or this line throws.
        navigation.openCatchUp(context, catchUp.getChannel().getId(), catchUp.getStartTimestamp());
    }

    @Override
    public void openAudio(CompactAudio audio) {
        // do nothing
    }

    @Override
    public void openAudioCategory(Category category) {
        // do nothing
    }

    @Override
    public void openVideoCategory(Category category) {
        VideoCategoryActivity.show(context, category);
    }

    @Override
    public void openDownloads() {
        // do nothing
    }

    @Override
    public void openCollection(Collection collection) {
        CollectionDetailsActivity.show(context, collection);
    }

    @Override
    public void openPremieresCategory(String title, boolean isLimitExceeded) {
        // The title and limit flag are ignored, and the premieres screen is opened with no
        // arguments.
        PremieresActivity.show(context);
    }

    @Override
    public void openCollectionsCategory(String title) {
        // The title is ignored here too, and the collection list opens with no arguments.
        CollectionListActivity.show(context);
    }

    @Override
    public void openCollectionGroup(MenuListItem listItem) {
        // The item's own title becomes the screen title, the item itself is passed as the group
        // item, and the collection-group flag is set on the params.
        FeaturedCategoryParams params = new FeaturedCategoryParams.Builder()
                .setTitle(listItem.getTitle())
                .setGroupItem(listItem)
                .setCollectionGroup(true)
                .build();
        FeaturedCategoryActivity.show(context, params);
    }

    @Override
    public void openFeaturedGroupCatchUpDetails(FeaturedGroupParams params) {
        // do nothing
    }

    @Override
    public void openFeaturedGroupDetails(FeaturedGroupParams params) {
        // do nothing
    }

    @Override
    public void openUrl(String url) {
        // The URL is passed unchanged to the navigation manager along with the Activity.
        navigationManager.navigate(context, url);
    }
}
