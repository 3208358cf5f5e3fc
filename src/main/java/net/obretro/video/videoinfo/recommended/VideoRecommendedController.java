/*
 * Pages recommended videos for one video id through the shared item-list machinery. Later pages
 * come from a VideoRecommendedQuery built from the stored id, the next-page token and the page
 * size. The first page is never fetched here and must be handed in through resetInitialPage.
 * Clicks go to a navigator that is set after construction and may be absent. The nested Factory
 * builds one controller per video id from a shared provider and error converter.
 */
package net.obretro.video.videoinfo.recommended;

import net.obretro.commons.controllers.ControllerFactory1;
import net.obretro.errors.ErrorInfoConverter;
import net.obretro.itemlist.ItemListController;
import net.obretro.itemlist.ItemListPage;
import net.obretro.itemlist.ItemListQuery;
import net.obretro.itemlist.ItemListView;
import net.obretro.model.CompactVideo;
import net.obretro.navigation.SceneTransitionData;
import net.obretro.video.videoinfo.VideoNavigator;

public class VideoRecommendedController extends ItemListController<ItemListView.Adapter> {

    public static final String NAME = VideoRecommendedController.class.getName();

    private VideoNavigator navigator;
    private int videoId;

    public VideoRecommendedController(VideoRecommendedProvider provider, ErrorInfoConverter errorInfoConverter, int videoId) {
        super(provider, errorInfoConverter);
        this.videoId = videoId;
    }

    public void setVideoNavigator(VideoNavigator navigator) {
        this.navigator = navigator;
    }

    public void onVideoItemClicked(CompactVideo video, SceneTransitionData transitionData) {
        // The navigator is optional, so clicks that arrive before setVideoNavigator are dropped
        // silently.
        if (navigator != null) {
            navigator.showVideoDetails(video, transitionData);
        }
    }

    @Override
    protected ItemListQuery createQuery(int page) {
        return new VideoRecommendedProvider.VideoRecommendedQuery(videoId, getNextPageToken(page), getPageItemsCount());
    }

    // The first page is supplied from outside via resetInitialPage().
    @Override
    protected void requestFirstPage() { }

    /**
     * Replaces the list contents only while isFirstPage() holds, with invalidate() running before
     * setInitialPage(page). Otherwise the loaded pages stay as they are and only the view is
     * refreshed.
     */
    public void resetInitialPage(ItemListPage page) {
        if (isFirstPage()) {
            invalidate();
            setInitialPage(page);
        }
        // Runs in both branches, so getView() must be non-null whenever this method is called.
        getView().setData(getData());
    }

    public static final class Factory implements ControllerFactory1<Integer, VideoRecommendedController> {
        VideoRecommendedProvider provider;
        ErrorInfoConverter errorInfoConverter;

        public Factory(VideoRecommendedProvider provider, ErrorInfoConverter errorInfoConverter) {
            this.provider = provider;
            this.errorInfoConverter = errorInfoConverter;
        }

        @Override
        public VideoRecommendedController createController(Integer videoId) {
            return new VideoRecommendedController(provider, errorInfoConverter, videoId);
        }
    }
}
