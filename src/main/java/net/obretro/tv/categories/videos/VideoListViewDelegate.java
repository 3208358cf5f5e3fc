/*
 * Video list view that fills the grid through the shared item-list base, then adjusts the grid's
 * alignment to the item count and shows a video-specific empty state.
 */
package net.obretro.tv.categories.videos;

import java.util.List;

import net.obretro.catalogue.categories.VideoListView;
import net.obretro.model2.CompactVideo;
import net.obretro.tv.R;
import net.obretro.tv.categories.common.ItemsListViewDelegate;

public class VideoListViewDelegate extends ItemsListViewDelegate<CompactVideo>
        implements VideoListView {

    public VideoListViewDelegate(VideoListFragment fragment) {
        super(fragment);
    }

    @Override
    public void setData(List<CompactVideo> items) {
        // The base populates the grid first. The item count then goes to alignGridView, which
        // changes the layout only when there are fewer items than columns.
        super.setData(items);

        ((VideoListFragment)getFragment()).alignGridView(items.size());

    }

    @Override
    public void showEmpty() {
        super.showEmpty();
        // The base handling runs first, then the state switcher gets the no-videos icon and text.
        getStateSwitcher().setEmptyState(R.drawable.ic_no_movies, R.string.no_videos);
    }
}
