/*
 * Shows a list of TV channels under the favorite TV title and forwards clicks to a controller.
 * onCreate first injects the fields, then creates the controller, sets the title and registers the
 * channel presenter. onViewCreated binds a view delegate and the navigator to the controller and
 * attaches the background controller. onDestroyView undoes the binding. The controller outlives
 * each view, so it is bound and unbound in pairs across view recreation.
 */
package net.obretro.catalogue.atv.categories.favorite.tv;

import android.os.Bundle;
import android.view.View;

import dagger.android.support.AndroidSupportInjection;

import java.util.List;

import javax.inject.Inject;

import net.obretro.catalogue.atv.R;
import net.obretro.catalogue.categories.favorites.RemovableItemListView;
import net.obretro.catalogue.categories.favorites.tv.FavoriteChannelNavigator;
import net.obretro.catalogue.categories.favorites.tv.FavoriteChannelsController;
import net.obretro.commons.views.atv.BackgroundController;
import net.obretro.core.catalogue.presenters.atv.TvChannelItemPresenter;
import net.obretro.itemlist.atv.ItemListFragment;
import net.obretro.itemlist.atv.ItemListViewDelegate;
import net.obretro.model.TvChannel;

public class FavoriteChannelsFragment extends ItemListFragment<FavoriteChannelsController> {

    @Inject
    FavoriteChannelsController.Factory factory;

    @Inject
    FavoriteChannelNavigator navigator;

    @Inject
    BackgroundController backgroundController;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come before createController(), because factory stays null until this
        // call fills it.
        AndroidSupportInjection.inject(this);

        setController(factory.createController());
        setTitle(getString(R.string.title_favorite_tv));

        // TvChannelItemPresenter is the only presenter registered, so the list renders TvChannel
        // items.
        addPresenter(TvChannel.class, new TvChannelItemPresenter(getContext()));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The delegate wraps this fragment, so it is bound only once the view exists.
        controller.bindView(new FavoriteChannelsViewDelegate(this));
        controller.setNavigator(navigator);

        backgroundController.attach(this);

        // The clicked item is cast to TvChannel, which relies on the list holding only TvChannel
        // items; any other type would throw a ClassCastException.
        setOnItemViewClickedListener((itemViewHolder, item, rowViewHolder, row) -> {
            controller.onTvChannelClicked((TvChannel) item);
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Unbinding here stops the controller from updating a destroyed view. The navigator is
        // cleared as well and set again in onViewCreated.
        controller.unbindView();
        controller.setNavigator(null);
    }

    /**
     * Static so it holds no implicit reference to the fragment; it receives the fragment through
     * its constructor instead.
     */
    private static final class FavoriteChannelsViewDelegate extends ItemListViewDelegate implements RemovableItemListView {

        FavoriteChannelsViewDelegate(ItemListFragment fragment) {
            super(fragment);
        }

        @Override
        public void updateItems(List items, boolean pullToRefresh) {
            // do nothing
        }

        @Override
        public void showEmpty() {
            // The empty state shows the no-favorites placeholder image and the favorite-TV message
            // through the fragment's state switcher.
            getFragment().getStateSwitcher().setEmptyState(R.drawable.ic_ph_no_favorites, R.string.no_favorites_tv);
        }

        @Override
        public void showUndoAction(Object item) {
            // do nothing
        }

        @Override
        public void hideUndoAction() {
            // do nothing
        }

        @Override
        public void clear() {
            // do nothing
        }
    }
}
