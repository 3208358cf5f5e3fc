/*
 * Drives the item list of one featured group, seeded with the items already carried in its params
 * so the first page shows without a request. Further pages are requested through
 * FeaturedGroupProvider, using a query built from the params, the next page token and the page
 * size. Clicks go to a navigator that must be set with setNavigator before any click arrives.
 * Video clicks in recommendation groups are also logged to analytics. The nested Factory creates
 * one controller per params object.
 */
package net.obretro.catalogue.categories.featured;

import net.obretro.analytics.firebase.FirebaseAnalyticsTracker;
import net.obretro.analytics.firebase.events.viewvideo.ViewMovieRecommendedFeature;
import net.obretro.commons.controllers.ControllerFactory1;
import net.obretro.errors.ErrorInfoConverter;
import net.obretro.itemlist.DefaultItemListPage;
import net.obretro.itemlist.ItemListController;
import net.obretro.itemlist.ItemListView;
import net.obretro.model.CatchUp;
import net.obretro.model.CompactAudio;
import net.obretro.model.CompactVideo;
import net.obretro.navigation.SceneTransitionData;

public class FeaturedGroupController extends ItemListController<ItemListView> {

    /**
     * Assigned after construction; the click handlers dereference it directly, so it must be set
     * before any click is handled.
     */
    private FeaturedGroupNavigator navigator;

    private final FirebaseAnalyticsTracker analyticsTracker;
    private final FeaturedGroupParams featuredParams;

    public FeaturedGroupController(FeaturedGroupProvider itemListProvider, ErrorInfoConverter errorConverter, FirebaseAnalyticsTracker analyticsTracker, FeaturedGroupParams featuredParams) {
        super(itemListProvider, errorConverter);
        this.analyticsTracker = analyticsTracker;
        this.featuredParams = featuredParams;
        DefaultItemListPage.Builder builder = new DefaultItemListPage.Builder();
        // The initial items are picked by the group's content type; any other type leaves the
        // builder's items unset.
        switch (featuredParams.getContentType()) {
            case VIDEO:
                //noinspection unchecked
                builder.setItems(featuredParams.getVideos());
                break;
            case CATCH_UP:
                //noinspection unchecked
                builder.setItems(featuredParams.getCatchUps());
                break;
            case AUDIO:
                //noinspection unchecked
                builder.setItems(featuredParams.getAudioList());
                break;
        }
        // The token from the params lets the next request continue after the preloaded items.
        builder.setNextPageToken(featuredParams.getNextPageToken());
        setInitialPage(builder.build());
    }

    /**
     * Navigation happens first; the analytics event is logged only when the params report a
     * recommendation source.
     */
    public void onVideoClicked(CompactVideo video, SceneTransitionData sceneTransitionData){
        navigator.openVideo(video, sceneTransitionData);
        if(featuredParams.isRecommended()){
            analyticsTracker.logEvent(new ViewMovieRecommendedFeature(
                    video.getId(),
                    video.getTitle(),
                    featuredParams.getFeaturedSource(),
                    featuredParams.getExternalType(),
                    featuredParams.getExternalSource()
            ));
        }
    }

    public void onCatchUpClicked(CatchUp catchUp){
        navigator.openCatchUp(catchUp);
    }

    public void onAudioClicked(CompactAudio audio) {
        navigator.openAudio(audio);
    }

    public void setNavigator(FeaturedGroupNavigator navigator) {
        this.navigator = navigator;
    }

    @Override
    protected FeaturedGroupProvider.FeaturedGroupQuery createQuery(int page) {
        return new FeaturedGroupProvider.FeaturedGroupQuery(
                featuredParams,
                getNextPageToken(page),
                getPageItemsCount()
        );
    }

    /**
     * Holds the shared dependencies so that each FeaturedGroupParams gets its own controller
     * instance.
     */
    public static class Factory implements ControllerFactory1<FeaturedGroupParams, FeaturedGroupController> {

        final FeaturedGroupProvider      featuredGroupProvider;
        final ErrorInfoConverter         errorInfoConverter;
        final FirebaseAnalyticsTracker   analyticsTracker;

        public Factory(FeaturedGroupProvider featuredGroupProvider,
                       ErrorInfoConverter errorInfoConverter, FirebaseAnalyticsTracker analyticsTracker) {
            this.featuredGroupProvider = featuredGroupProvider;
            this.errorInfoConverter    = errorInfoConverter;
            this.analyticsTracker      = analyticsTracker;
        }

        @Override
        public FeaturedGroupController createController(FeaturedGroupParams groupParams) {
            return new FeaturedGroupController(featuredGroupProvider, errorInfoConverter, analyticsTracker, groupParams);
        }
    }
}
