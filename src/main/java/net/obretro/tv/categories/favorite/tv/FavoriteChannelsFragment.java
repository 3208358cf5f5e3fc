/*
 * Shows the user's favourite TV channels in a grid of channel cards. The controller and purchase
 * manager are injected in onCreate. The controller is bound to a view delegate and to this
 * fragment as navigator while the view exists, and is unbound in onDestroyView. Clicks go to the
 * controller, which calls back startPlayback or purchaseTvChannel.
 */
package net.obretro.tv.categories.favorite.tv;

import android.os.Bundle;
import android.support.v17.leanback.widget.OnItemViewClickedListener;
import android.support.v17.leanback.widget.Presenter;
import android.support.v17.leanback.widget.Row;
import android.support.v17.leanback.widget.RowPresenter;
import android.support.v17.leanback.widget.VerticalGridPresenter;
import android.view.View;

import javax.inject.Inject;

import net.obretro.billing.PurchaseManager;
import net.obretro.catalogue.categories.favorites.tv.FavoriteChannelNavigator;
import net.obretro.catalogue.categories.favorites.tv.FavoriteChannelsController;
import net.obretro.model2.TvChannel;
import net.obretro.tv.ObretroTvApp;
import net.obretro.tv.R;
import net.obretro.tv.categories.common.ItemListFragment;
import net.obretro.tv.categories.common.ItemsListViewDelegate;
import net.obretro.tv.dagger.DataModule;
import net.obretro.tv.player.tv.TvPlayerActivity;
import net.obretro.tv.presenters.TvChannelCardPresenter;

public class FavoriteChannelsFragment extends ItemListFragment<FavoriteChannelsController>
        implements FavoriteChannelNavigator {

    @Inject
    FavoriteChannelsController controller;
    @Inject
    PurchaseManager purchaseManager;

    private FavoriteChannelsViewDelegate viewDelegate;


    @Override
    protected VerticalGridPresenter onCreateGridPresenter() {
        VerticalGridPresenter presenter = new VerticalGridPresenter(3, false);
        // 3 * 2 gives six columns per row.
        presenter.setNumberOfColumns(3 * 2);
        presenter.setShadowEnabled(false);
        return presenter;
    }

    @Override
    protected Presenter onCreateItemPresenter() {
        return new TvChannelCardPresenter(getActivity());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((ObretroTvApp) getActivity().getApplication())
                .component()
                .plus(new DataModule())
                .inject(this);

        setController(controller);
        viewDelegate = new FavoriteChannelsViewDelegate(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding here and unbinding in onDestroyView keeps the controller from holding a view or
        // navigator after the views are gone.
        controller.bindView(viewDelegate);
        controller.bindNavigator(this);

        this.setOnItemViewClickedListener(new OnItemViewClickedListener() {
            @Override
            public void onItemClicked(Presenter.ViewHolder itemViewHolder, Object item,
                                      RowPresenter.ViewHolder rowViewHolder, Row row) {
                // The cast assumes every grid item is a TvChannel, which matches the
                // TvChannelCardPresenter used for items.
                controller.onTvChannelClicked((TvChannel)item);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        controller.unbindView();
        controller.unbindNavigator();
    }

    @Override
    protected int getTitleResId() {
        return R.string.title_favorite_tv;
    }

    @Override
    public void startPlayback(TvChannel tvChannel) {
        // Called by the controller through the navigator binding.
        TvPlayerActivity.play(getActivity(), tvChannel);
    }

    @Override
    public void purchaseTvChannel(TvChannel tvChannel) {
        purchaseManager.purchase(getActivity(), tvChannel);
    }


    /**
     * Static, so it keeps no hidden reference to the enclosing fragment; only showEmpty is
     * overridden, to show the no-favourite-channels picture and text.
     */
    private static final class FavoriteChannelsViewDelegate extends ItemsListViewDelegate<TvChannel> {

        FavoriteChannelsViewDelegate(FavoriteChannelsFragment fragment) {
            super(fragment);
        }

        @Override
        public void showEmpty() {
            getStateSwitcher().setEmptyState(R.drawable.ic_ph_no_favorites, R.string.no_favorites_tv);
        }
    }

}
