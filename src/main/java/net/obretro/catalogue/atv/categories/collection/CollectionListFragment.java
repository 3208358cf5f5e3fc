/*
 * Shows all collections as a four-column grid of collection cards, driven by a
 * CollectionListController. onCreate injects dependencies, creates the controller, sets the title
 * and registers CollectionCardPresenter for Collection items. onViewCreated binds the controller
 * to a view delegate and a navigator, attaches the background controller and forwards collection
 * clicks. onDestroyView unbinds them.
 */
package net.obretro.catalogue.atv.categories.collection;

import android.os.Bundle;
import android.view.View;

import androidx.leanback.widget.VerticalGridPresenter;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

import net.obretro.catalogue.atv.R;
import net.obretro.catalogue.categories.collections.CollectionListController;
import net.obretro.catalogue.categories.collections.CollectionListNavigator;
import net.obretro.commons.views.atv.BackgroundController;
import net.obretro.itemlist.atv.ItemListFragment;
import net.obretro.itemlist.atv.ItemListViewDelegate;
import net.obretro.model.Collection;

public class CollectionListFragment extends ItemListFragment<CollectionListController> {

    @Inject
    CollectionListController.Factory factory;

    @Inject
    CollectionListNavigator navigator;

    @Inject
    BackgroundController backgroundController;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before the factory is used below.
        AndroidSupportInjection.inject(this);

        setController(factory.createController());

        setTitle(getString(R.string.title_collections));

        addPresenter(Collection.class, new CollectionCardPresenter(getActivity()));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Overrides only the empty state, which uses the no-content icon and the no-videos
        // message.
        ItemListViewDelegate viewDelegate = new ItemListViewDelegate(this) {
            @Override
            public void showEmpty() {
                getFragment().getStateSwitcher().setEmptyState(R.drawable.ic_no_content_big, R.string.no_videos);
            }
        };
        controller.bindView(viewDelegate);
        controller.setNavigator(navigator);

        backgroundController.attach(getActivity());

        setOnItemViewClickedListener((itemViewHolder, item, rowViewHolder, row) -> {
            // Items of any other type are ignored instead of being cast.
            if (item instanceof Collection) {
                controller.onCollectionClicked((Collection) item);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding here pairs with binding in onViewCreated, because a fragment's view can be
        // destroyed and recreated while the fragment lives.
        controller.unbindView();
        controller.setNavigator(null);
    }

    @Override
    protected VerticalGridPresenter onCreateGridPresenter() {
        // The constructor takes the focus zoom factor and whether to dim unfocused items. The
        // column count is then set to four, and card shadows are turned off.
        VerticalGridPresenter presenter = new VerticalGridPresenter(3, false);
        presenter.setNumberOfColumns(4);
        presenter.setShadowEnabled(false);
        return presenter;
    }

}
