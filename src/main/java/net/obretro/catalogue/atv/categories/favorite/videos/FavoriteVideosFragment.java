/*
 * Shows favorite videos as cards in an ItemListFragment and routes clicks to a
 * FavoriteVideosController. onCreate injects the fields, builds the controller from the injected
 * factory and registers a card presenter for CompactVideo items. onViewCreated binds the view
 * delegate, the navigator and the background. onDestroyView undoes the view binding and clears the
 * navigator, so the controller keeps neither reference between view lifecycles.
 */
package net.obretro.catalogue.atv.categories.favorite.videos;

import android.os.Bundle;
import android.view.View;

import dagger.android.support.AndroidSupportInjection;

import java.util.List;

import javax.inject.Inject;

import net.obretro.catalogue.atv.R;
import net.obretro.catalogue.categories.VideoListNavigator;
import net.obretro.catalogue.categories.favorites.RemovableItemListView;
import net.obretro.catalogue.categories.favorites.video.FavoriteVideosController;
import net.obretro.commons.views.atv.BackgroundController;
import net.obretro.core.catalogue.presenters.atv.ImageCardViewEx;
import net.obretro.core.catalogue.presenters.atv.VideoCardPresenter;
import net.obretro.itemlist.atv.ItemListFragment;
import net.obretro.itemlist.atv.ItemListViewDelegate;
import net.obretro.model.CompactVideo;
import net.obretro.navigation.SceneTransitionData;

public class FavoriteVideosFragment extends ItemListFragment<FavoriteVideosController> {

    @Inject
    FavoriteVideosController.Factory factory;
    @Inject
    BackgroundController backgroundController;
    @Inject
    VideoListNavigator navigator;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before the factory is used below. Moved later, factory would still
        // be null at createController.
        AndroidSupportInjection.inject(this);

        FavoriteVideosController controller = factory.createController();
        setController(controller);

        setTitle(getString(R.string.title_favorite_movies));

        // Items of class CompactVideo are rendered by VideoCardPresenter. The click listener below
        // casts each clicked item to CompactVideo and each card view to ImageCardViewEx.
        addPresenter(CompactVideo.class, new VideoCardPresenter(getContext()));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        controller.bindView(new FavoriteVideoListViewDelegate(this));
        controller.setNavigator(navigator);

        backgroundController.attach(getActivity());

        setOnItemViewClickedListener((itemViewHolder, item, rowViewHolder, row) -> {
            // Clicks that arrive before the entrance transition ends are dropped, so tapping
            // during the opening animation does nothing.
            if (isEntranceTransitionEnd()) {
                // The card's parent view is handed over as the shared element for the scene
                // transition, under the name extra_hero.
                controller.onVideoClicked((CompactVideo) item, new SceneTransitionData(
                        "extra_hero",
                        ((ImageCardViewEx) itemViewHolder.view).getCardParent()));
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding and nulling the navigator drop this fragment's view and activity from the
        // controller. The next onViewCreated binds them again.
        controller.unbindView();
        controller.setNavigator(null);
    }

    /**
     * Adapts the item-list view delegate to RemovableItemListView; of its overrides, only
     * showEmpty has a body.
     */
    private static class FavoriteVideoListViewDelegate extends ItemListViewDelegate implements RemovableItemListView {

        public FavoriteVideoListViewDelegate(ItemListFragment fragment) {
            super(fragment);
        }

        @Override
        public void showEmpty() {
            // Puts the state switcher into its empty state with the no-favorites drawable and the
            // favorite-videos message.
            getFragment().getStateSwitcher().setEmptyState(
                    R.drawable.ic_ph_no_favorites,
                    R.string.no_favorites_videos);
        }

        @Override
        public void clear() {

        }

        @Override
        public void hideUndoAction() {

        }

        @Override
        public void showUndoAction(Object item) {

        }

        @Override
        public void updateItems(List items, boolean animated) {

        }
    }
}
