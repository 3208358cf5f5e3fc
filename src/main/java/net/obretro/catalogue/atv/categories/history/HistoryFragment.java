/*
 * Shows the user's watch history as a grid of video cards on Android TV. onCreate injects
 * dependencies, builds a WatchHistoryController through its factory and registers a card
 * presenter. onViewCreated binds a small view delegate and the navigator to the controller, and
 * onDestroyView undoes both. A card click goes to the controller together with the card's view for
 * a shared-element transition.
 */
package net.obretro.catalogue.atv.categories.history;

import android.os.Bundle;
import android.view.View;

import dagger.android.support.AndroidSupportInjection;

import java.util.List;

import javax.inject.Inject;

import net.obretro.catalogue.atv.R;
import net.obretro.catalogue.categories.VideoListNavigator;
import net.obretro.catalogue.categories.favorites.RemovableItemListView;
import net.obretro.catalogue.categories.history.WatchHistoryController;
import net.obretro.commons.views.atv.BackgroundController;
import net.obretro.core.catalogue.presenters.atv.ImageCardViewEx;
import net.obretro.core.catalogue.presenters.atv.VideoCardPresenter;
import net.obretro.itemlist.atv.ItemListFragment;
import net.obretro.itemlist.atv.ItemListViewDelegate;
import net.obretro.model.CompactVideo;
import net.obretro.navigation.SceneTransitionData;

public class HistoryFragment extends ItemListFragment<WatchHistoryController> {

    @Inject
    BackgroundController backgroundController;

    @Inject
    WatchHistoryController.Factory factory;

    @Inject
    VideoListNavigator navigator;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before the factory is used on the next line, since the injected fields are
        // null until then.
        AndroidSupportInjection.inject(this);

        setController(factory.createController());

        setTitle(getString(R.string.title_watch_history));

        addPresenter(CompactVideo.class, new VideoCardPresenter(getContext()));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Binding here and unbinding in onDestroyView keeps the controller tied to one live view
        // at a time.
        controller.bindView(new HistoryListViewDelegate(this));
        controller.setNavigator(navigator);

        backgroundController.attach(this);

        setOnItemViewClickedListener((itemViewHolder, item, rowViewHolder, row) -> {
            // Clicks before the entrance transition ends are ignored.
            if (isEntranceTransitionEnd()) {
                // Assumes every item is a CompactVideo drawn by an ImageCardViewEx, which holds
                // while VideoCardPresenter is the only presenter added.
                controller.onVideoClicked((CompactVideo)item, new SceneTransitionData(
                        "extra_hero",
                        ((ImageCardViewEx)itemViewHolder.view).getCardParent())
                );
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        controller.unbindView();
        // Clearing the navigator stops the controller from navigating while no view is bound.
        controller.setNavigator(null);
    }

    /**
     * Only showEmpty does anything; item updates, clearing and undo actions are left to the base
     * list handling or ignored.
     */
    private static class HistoryListViewDelegate extends ItemListViewDelegate implements RemovableItemListView {

        HistoryListViewDelegate(ItemListFragment fragment) {
            super(fragment);
        }

        @Override
        public void showEmpty() {
            getFragment().getStateSwitcher().setEmptyState(R.drawable.ic_no_content_big, R.string.no_videos);
        }

        @Override
        public void updateItems(List items, boolean scrollToTop) {
            // nothing to do here
        }

        @Override
        public void clear() {
            // nothing to do here
        }

        @Override
        public void showUndoAction(Object item) {
            // nothing to do here
        }

        @Override
        public void hideUndoAction() {
            // nothing to do here
        }
    }
}
