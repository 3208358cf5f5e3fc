/*
 * Shows a controller's videos in a six-column leanback grid and hands card clicks to that
 * controller. onCreate wraps the fragment in a view delegate and a navigation delegate;
 * onViewCreated binds both to the inherited controller, and onDestroyView detaches them again so
 * the controller keeps no reference to a destroyed view. The view delegate calls back into
 * alignGridView whenever new data arrives, so short lists are laid out differently from full ones.
 */
package net.obretro.tv.categories.videos;

import android.os.Bundle;
import android.support.v17.leanback.widget.OnItemViewClickedListener;
import android.support.v17.leanback.widget.Presenter;
import android.support.v17.leanback.widget.Row;
import android.support.v17.leanback.widget.RowPresenter;
import android.support.v17.leanback.widget.VerticalGridPresenter;
import android.support.v17.leanback.widget.VerticalGridView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import net.obretro.catalogue.categories.VideoListController;
import net.obretro.commons.views.SceneTransitionData;
import net.obretro.model2.CompactVideo;
import net.obretro.tv.R;
import net.obretro.tv.activities.ContainerActivity;
import net.obretro.tv.categories.common.ItemListFragment;
import net.obretro.tv.presenters.VideoCardPresenter;
import net.obretro.tv.views.ImageCardViewEx;

public abstract class VideoListFragment<C extends VideoListController> extends ItemListFragment<C> {

    private VideoListViewDelegate viewDelegate;
    private VideoListNavigationDelegate navigateDelegate;

    /**
     * The first constructor argument is the focus zoom factor and the second turns focus dimming
     * off; the column count is set separately, after construction.
     */
    @Override
    protected VerticalGridPresenter onCreateGridPresenter() {
        VerticalGridPresenter gridPresenter = new VerticalGridPresenter(3, false);
        gridPresenter.setNumberOfColumns(6);
        return gridPresenter;
    }

    @Override
    protected Presenter onCreateItemPresenter() {
        return new VideoCardPresenter(getActivity());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewDelegate = new VideoListViewDelegate(this);
        navigateDelegate = new VideoListNavigationDelegate(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        controller.bindView(getVideoListViewDelegate());
        controller.setNavigator(getVideoListNavigateDelegate());
        setOnItemViewClickedListener(new OnItemViewClickedListener() {
            @Override
            public void onItemClicked(Presenter.ViewHolder itemViewHolder,
                                      Object item,
                                      RowPresenter.ViewHolder rowViewHolder,
                                      Row row) {
                // Clicks that arrive before the entrance transition has finished are dropped. The
                // casts require every card view here to be an ImageCardViewEx and every item to be
                // a CompactVideo. The card's parent view and the fixed transition name travel with
                // the click so the details screen can run a shared-element transition.
                if (isEntranceTransitionEnd()) {
                    View view = ((ImageCardViewEx)itemViewHolder.view).getCardParent();
                    String transitionName = "extra_hero";
                    SceneTransitionData data = new SceneTransitionData(transitionName, view);
                    controller.onVideoClicked((CompactVideo) item, data);
                }
            }
        });
    }

    protected VideoListViewDelegate getVideoListViewDelegate() {
        return viewDelegate;
    }

    protected VideoListNavigationDelegate getVideoListNavigateDelegate() {
        return navigateDelegate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both the view and the navigator are cleared, which reverses the two bindings made in
        // onViewCreated.
        controller.unbindView();
        controller.setNavigator(null);
    }

    @Override
    protected void onListItemSelected(Presenter.ViewHolder itemViewHolder,
                                      Object item,
                                      RowPresenter.ViewHolder rowViewHolder,
                                      Row row) {
        super.onListItemSelected(itemViewHolder, item, rowViewHolder, row);
        if (item instanceof CompactVideo && getActivity() instanceof ContainerActivity) {
            CompactVideo video = (CompactVideo) item;
        }
    }

    /**
     * Only changes the layout when the grid exists and there are fewer items than columns. For
     * example, with 6 columns and 4 items, 6 - 4 = 2 > 0, so the grid becomes full width and
     * start-aligned, with equal start and end padding. With 6 or more items, or before the view
     * exists, nothing changes. A later call with more items does not undo these settings.
     */
    void alignGridView(int itemsCount) {
        VerticalGridView verticalGridView = getVerticalGrid();
        if (verticalGridView != null && getGridPresenter().getNumberOfColumns() - itemsCount > 0) {
            verticalGridView.setGravity(Gravity.START);
            verticalGridView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            // The same padding value is used on both sides, and the current top and bottom padding
            // are kept.
            int padding = getResources().getDimensionPixelSize(R.dimen.lb_browse_padding_start);
            verticalGridView.setPadding(padding, verticalGridView.getPaddingTop(),
                    padding, verticalGridView.getPaddingBottom());
        }
    }
}
