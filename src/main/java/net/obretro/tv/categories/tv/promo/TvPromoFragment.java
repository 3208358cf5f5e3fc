/*
 * Shows promotional subscription rows and hands user actions to an injected TvPromoController,
 * which drives the screen back through the TvPromoView methods (progress, error, data) and the
 * TvPromoNavigator methods (details, purchase, authorization). The constructor builds the rows
 * adapter with TvPromoItemPresenter. setData turns each subscription into a TvPromoItemRow holding
 * two item adapters limited by MAX_ITEMS_COUNT. Button clicks in a row reach the click listener as
 * TvPromoAction items and are routed to the controller. Injection in onCreate must come before
 * onViewCreated, which binds the controller; onDestroyView unbinds it and onDestroy disposes it.
 */
package net.obretro.tv.categories.tv.promo;

import android.os.Bundle;
import android.support.v17.leanback.widget.ArrayObjectAdapter;
import android.support.v17.leanback.widget.OnItemViewClickedListener;
import android.support.v17.leanback.widget.Presenter;
import android.support.v17.leanback.widget.Row;
import android.support.v17.leanback.widget.RowPresenter;
import android.view.View;

import java.util.List;

import javax.inject.Inject;

import net.obretro.billing.PurchaseManager;
import net.obretro.catalogue.categories.tv.promo.TvPromoController;
import net.obretro.catalogue.categories.tv.promo.TvPromoData;
import net.obretro.catalogue.categories.tv.promo.TvPromoNavigator;
import net.obretro.catalogue.categories.tv.promo.TvPromoView;
import net.obretro.model2.billing.DomainSubscription;
import net.obretro.model2.billing.DomainSubscriptionExtended;
import net.obretro.tv.ObretroTvApp;
import net.obretro.tv.R;
import net.obretro.tv.auth.AuthActivity;
import net.obretro.tv.bundles.details.GroupItemPresenter;
import net.obretro.tv.bundles.details.SubscriptionDetailsActivity;
import net.obretro.tv.categories.tv.promo.ui.TvPromoAction;
import net.obretro.tv.categories.tv.promo.ui.TvPromoItemPresenter;
import net.obretro.tv.categories.tv.promo.ui.TvPromoItemRow;
import net.obretro.tv.dagger.DataModule;
import net.obretro.tv.fragments.StateSwitcherRowsFragment;
import net.obretro.utils.LangUtils;

public class TvPromoFragment extends StateSwitcherRowsFragment implements TvPromoView, TvPromoNavigator {

    /**
     * End index passed to LangUtils.subList for both the channel list and the video list of every
     * row.
     */
    private static final int MAX_ITEMS_COUNT = 15;

    @Inject
    TvPromoController controller;

    @Inject
    PurchaseManager purchaseManager;

    private ArrayObjectAdapter adapter;
    private Runnable onRetryCallback;

    /**
     * The adapter and click listener are set up here, before any lifecycle callback, so the
     * fragment has its rows adapter as soon as it exists.
     */
    public TvPromoFragment() {
        adapter = new ArrayObjectAdapter(new TvPromoItemPresenter());
        setAdapter(adapter);
        setupListeners();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((ObretroTvApp) getActivity().getApplication()).component().plus(new DataModule()).inject(this);
        // The retry callback reads controller only when it runs, and it is handed to the state
        // switcher in onViewCreated.
        onRetryCallback = new Runnable() {
            @Override
            public void run() {
                controller.onRetry();
            }
        };
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_tv_promo;
    }

    private void setupListeners() {
        setOnItemViewClickedListener(new OnItemViewClickedListener() {
            @Override
            public void onItemClicked(Presenter.ViewHolder itemViewHolder, Object item, RowPresenter.ViewHolder rowViewHolder, Row row) {
                // Only TvPromoAction items are handled; any other item, and any action type
                // without a case, is ignored.
                if (item instanceof TvPromoAction) {
                    TvPromoAction action = (TvPromoAction) item;
                    DomainSubscription subscription = action.getSubscription();
                    switch (action.getType()) {
                        case DETAILS:
                            controller.onSubscriptionDetailsClicked(subscription);
                            break;
                        case PURCHASE:
                            controller.onSubscriptionPurchaseClicked(subscription);
                            break;
                    }
                }
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        controller.setNavigator(this);
        controller.bindView(this);
        // The error state does not take focus automatically; retry goes through onRetryCallback.
        stateSwitcher().setNeedErrorStateAutoFocus(false);
        stateSwitcher().setErrorStateCallback(onRetryCallback);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears both links so the controller keeps no reference to the destroyed view; the retry
        // callback is detached too.
        controller.setNavigator(null);
        controller.unbindView();
        stateSwitcher().setErrorStateCallback(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dispose runs only when the fragment itself is destroyed, after onDestroyView has already
        // unbound the view.
        controller.dispose();
    }

    @Override
    public void showProgress() {
        stateSwitcher().setProgressState();
    }

    @Override
    public void setError(Throwable error) {
        stateSwitcher().setErrorStateWithRetry(error);
    }

    @Override
    public void setData(TvPromoData data) {
        // Switches to the content state first, then appends one row per subscription in list
        // order.
        stateSwitcher().setContentState();
        List<DomainSubscriptionExtended> subscriptions = data.getSubscriptions();
        for (DomainSubscriptionExtended subscription : subscriptions) {
            ArrayObjectAdapter channelsAdapter = new ArrayObjectAdapter(GroupItemPresenter.createChannelPresenter(getActivity()));
            // Channel items and video items are each limited by the 0 to MAX_ITEMS_COUNT range
            // passed to LangUtils.subList, and each list gets its own presenter from
            // GroupItemPresenter.
            channelsAdapter.addAll(0, LangUtils.subList(subscription.getChannelGroupsItems(), 0, MAX_ITEMS_COUNT));
            ArrayObjectAdapter videosAdapter = new ArrayObjectAdapter(GroupItemPresenter.createVideoPresenter(getActivity()));
            videosAdapter.addAll(0, LangUtils.subList(subscription.getVideoGroupsItems(), 0, MAX_ITEMS_COUNT));
            adapter.add(new TvPromoItemRow(subscription, channelsAdapter, videosAdapter));
        }
    }

    @Override
    public void showSubscriptionDetails(DomainSubscription subscription) {
        SubscriptionDetailsActivity.show(getActivity(), subscription);
    }

    @Override
    public void startSubscriptionPurchase(DomainSubscription subscription) {
        purchaseManager.purchase(getActivity(), subscription);
    }

    @Override
    public void startAuthorization() {
        AuthActivity.show(getActivity());
    }
}
