/*
 * Lists collections as cards in a four-column grid and opens a details screen for a clicked one.
 * onCreate injects the controller, hands it to the base class and builds a view delegate around
 * this fragment. Once the view exists, the controller gets that delegate as its view and this
 * fragment as its navigator. Both links are cleared again in onDestroyView. Clicks are passed to
 * the controller, and openCollectionDetails is the navigator entry that starts the details
 * activity.
 */
package net.obretro.tv.categories.collection;

import android.os.Bundle;
import android.support.v17.leanback.widget.OnItemViewClickedListener;
import android.support.v17.leanback.widget.Presenter;
import android.support.v17.leanback.widget.Row;
import android.support.v17.leanback.widget.RowPresenter;
import android.support.v17.leanback.widget.VerticalGridPresenter;
import android.view.View;

import javax.inject.Inject;

import net.obretro.catalogue.categories.collections.CollectionListController;
import net.obretro.catalogue.categories.collections.CollectionListNavigator;
import net.obretro.model2.Collection;
import net.obretro.tv.ObretroTvApp;
import net.obretro.tv.R;
import net.obretro.tv.categories.common.ItemListFragment;
import net.obretro.tv.categories.common.ItemsListViewDelegate;
import net.obretro.tv.categories.digest.presenter.CollectionCardPresenter;
import net.obretro.tv.dagger.DataModule;

public class CollectionListFragment extends ItemListFragment<CollectionListController>
        implements CollectionListNavigator {

    /**
     * This injected field is also passed to the base class through setController, so both
     * references point to one controller.
     */
    @Inject
    CollectionListController controller;

    private ItemsListViewDelegate<Collection> listViewDelegate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ObretroTvApp app = (ObretroTvApp) getActivity().getApplication();
        DataModule dataModule = new DataModule();
        // Injection has to run before setController below, otherwise the base class would store a
        // null controller.
        app.component().plus(dataModule).inject(this);

        setController(controller);
        setTitle(getString(R.string.title_collections));

        // The delegate is created here but bound only in onViewCreated, because its calls reach
        // this fragment's adapter and state switcher.
        listViewDelegate = new ItemsListViewDelegate<>(this);

        setOnItemViewClickedListener(new OnItemViewClickedListener() {
            @Override
            public void onItemClicked(Presenter.ViewHolder itemViewHolder, Object item, RowPresenter.ViewHolder rowViewHolder, Row row) {
                // Clicks on anything other than a Collection are ignored.
                if (item instanceof Collection) {
                    controller.onCollectionClicked((Collection) item);
                }
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding happens after super.onViewCreated, so the base class has already set the title
        // and error callback.
        controller.bindView(listViewDelegate);
        controller.setNavigator(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This mirrors onViewCreated, so between view recreations the controller keeps no
        // reference to a destroyed view or to this fragment.
        controller.unbindView();
        controller.setNavigator(null);
    }

    @Override
    protected VerticalGridPresenter onCreateGridPresenter() {
        VerticalGridPresenter verticalGridPresenter = new VerticalGridPresenter(3, false);
        // The column count is also the divisor LoadNextListener uses to decide when the last row
        // has been reached.
        verticalGridPresenter.setNumberOfColumns(4);
        verticalGridPresenter.setShadowEnabled(false);
        return verticalGridPresenter;
    }

    @Override
    protected Presenter onCreateItemPresenter() {
        return new CollectionCardPresenter(getActivity());
    }

    @Override
    public void openCollectionDetails(Collection collection) {
        CollectionDetailsActivity.show(getActivity(), collection);
    }
}
