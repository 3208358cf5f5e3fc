/*
 * A Leanback rows screen that shows subscriptions as horizontal rows, one row per
 * SubscriptionGroup, and serves as the SubscriptionListView for an injected controller. onCreate
 * injects the fields and builds the row adapter, with a try-and-buy hover card and a click
 * listener that passes the item to the controller. The view lifecycle binds and unbinds the
 * controller and navigator, while onStart and onStop start and stop it. The controller pushes
 * content in through setData and failures through showError.
 */
package net.obretro.billing.bundles.atv.list;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.leanback.app.RowsSupportFragment;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.FocusHighlight;
import androidx.leanback.widget.HeaderItem;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.ListRowPresenter;
import androidx.leanback.widget.OnItemViewClickedListener;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.Row;
import androidx.leanback.widget.RowPresenter;
import androidx.leanback.widget.SinglePresenterSelector;

import dagger.android.support.AndroidSupportInjection;

import java.util.List;

import javax.inject.Inject;

import net.obretro.bundles.commons.SubscriptionGroupHelper;
import net.obretro.bundles.subscriptions.SubscriptionGroup;
import net.obretro.bundles.subscriptions.SubscriptionListController;
import net.obretro.bundles.subscriptions.SubscriptionListNavigator;
import net.obretro.bundles.subscriptions.SubscriptionListView;
import net.obretro.errors.ErrorInfo;
import net.obretro.model.billing.DomainSubscription;

public class TvSubscriptionsListFragment extends RowsSupportFragment
        implements SubscriptionListView {

    @Inject
    SubscriptionListController controller;
    @Inject
    SubscriptionListNavigator navigator;

    private ArrayObjectAdapter verticalAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before the listener is set up, so the controller field is filled before
        // any click can reach it.
        AndroidSupportInjection.inject(this);

        // Focused items zoom slightly. The single hover-card presenter serves every row.
        ListRowPresenter rowPresenter = new ListRowPresenter(FocusHighlight.ZOOM_FACTOR_SMALL);
        rowPresenter.setHoverCardPresenterSelector(new SinglePresenterSelector(new TryAndBuyHoverCardPresenter()));

        verticalAdapter = new ArrayObjectAdapter(rowPresenter);
        setAdapter(verticalAdapter);

        setOnItemViewClickedListener(new OnItemViewClickedListener() {
            @Override
            public void onItemClicked(Presenter.ViewHolder itemViewHolder, Object item, RowPresenter.ViewHolder rowViewHolder, Row row) {
                // The cast holds for rows built by setData, where every item comes from a group's
                // subscription list.
                controller.onItemClicked((DomainSubscription) item);
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view is bound before the navigator is set, and onDestroyView clears them in the same
        // order. The controller therefore only reaches this fragment while its view exists.
        controller.bindView(this);
        controller.setNavigator(navigator);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Start and stop mirror the fragment's visibility, so the controller works only while the
        // screen is shown.
        controller.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        controller.stop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        controller.unbindView();
        controller.setNavigator(null);
    }

    @Override
    public void setData(List<SubscriptionGroup> groups) {
        // Each call replaces all rows. For example, two groups give two ListRows in the same
        // order, and an empty list leaves the screen with no rows. One SubscriptionPresenter is
        // shared by all rows. Every row gets id -1, and its header text comes from the group's
        // title resource.
        verticalAdapter.clear();

        SubscriptionPresenter presenter = new SubscriptionPresenter(getActivity());
        for (SubscriptionGroup group : groups) {
            ArrayObjectAdapter adapter = new ArrayObjectAdapter(presenter);
            adapter.addAll(0, group.getSubscriptions());

            HeaderItem header = new HeaderItem(getString(SubscriptionGroupHelper.getTitleResId(group)));
            verticalAdapter.add(new ListRow(-1, header, adapter));
        }
    }

    @Override
    public void showError(ErrorInfo error) {
        // Errors appear only as a short toast; the list is not changed.
        Toast.makeText(getActivity(), error.getMessageText(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProgress() {
        // do nothing
    }

}
