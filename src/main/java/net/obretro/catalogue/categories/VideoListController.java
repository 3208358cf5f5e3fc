/*
 * Base controller for lists of compact videos: it reuses the generic item-list paging of its
 * superclass and passes a click on a video to the injected navigator, which opens that video's
 * details.
 */
package net.obretro.catalogue.categories;

import java.util.List;

import net.obretro.catalogue.common.ItemListController;
import net.obretro.commons.controllers.NavigableController;
import net.obretro.commons.views.SceneTransitionData;
import net.obretro.model2.CompactVideo;

public abstract class VideoListController<V extends VideoListView>
        extends ItemListController<CompactVideo, V>
        implements NavigableController<VideoListNavigator> {

    protected VideoListNavigator navigator;

    public void onVideoClicked(CompactVideo video, SceneTransitionData transitionData) {
        // setNavigator must run first, since the navigator field is used here without a null
        // check.
        navigator.openVideoDetails(video, transitionData);
    }

    @Override
    public void setNavigator(VideoListNavigator navigator) {
        this.navigator = navigator;
    }

    @Override
    public void setFirstPage(List<CompactVideo> videos) {
        super.setFirstPage(videos);
    }

    @Override
    protected V getView() {
        return (V) super.getView();
    }

}
