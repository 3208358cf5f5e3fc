/*
 * Shows the profile as leanback rows: row 0 holds settings and the user entry, and every later row
 * is one subscription group. It is the view for two controllers: ProfileController pushes
 * UserState into the settings row, and SubscriptionListController pushes groups through setData.
 * Clicks on items are forwarded to them by item type. Each controller follows the fragment's
 * lifecycle: it is bound and given a navigator in onViewCreated, started and stopped with onStart
 * and onStop, loses its navigator in onDestroyView and is disposed in onDestroy.
 */
package net.obretro.tv.profile;

import android.os.Bundle;
import android.view.View;

import androidx.leanback.app.RowsSupportFragment;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.ClassPresenterSelector;
import androidx.leanback.widget.HeaderItem;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.ListRowPresenter;
import androidx.leanback.widget.OnItemViewClickedListener;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.Row;
import androidx.leanback.widget.RowHeaderPresenter;
import androidx.leanback.widget.RowPresenter;
import androidx.leanback.widget.SinglePresenterSelector;

import dagger.android.support.AndroidSupportInjection;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.obretro.analytics.tracker.ObretroEventTracker;
import net.obretro.analytics.tracker.PageView;
import net.obretro.api.UserState;
import net.obretro.billing.bundles.atv.list.SubscriptionPresenter;
import net.obretro.billing.bundles.atv.list.TryAndBuyHoverCardPresenter;
import net.obretro.bundles.commons.SubscriptionGroupHelper;
import net.obretro.bundles.subscriptions.SubscriptionGroup;
import net.obretro.bundles.subscriptions.SubscriptionListController;
import net.obretro.bundles.subscriptions.SubscriptionListNavigator;
import net.obretro.bundles.subscriptions.SubscriptionListView;
import net.obretro.commons.views.atv.BackgroundController;
import net.obretro.core.catalogue.presenters.atv.ActivatedListRowPresenter;
import net.obretro.errors.ErrorInfo;
import net.obretro.model.billing.DomainSubscription;
import net.obretro.tv.R;
import net.obretro.tv.profile.settings.SettingItem;
import net.obretro.tv.profile.settings.SettingsRow;
import net.obretro.utils.LangUtils;

public class ProfileFragment extends RowsSupportFragment implements ProfileView, SubscriptionListView {

    @Inject
    ProfileController profileController;
    @Inject
    ProfileNavigator profileNavigator;

    @Inject
    SubscriptionListController subscriptionsController;
    @Inject
    SubscriptionListNavigator subscriptionsNavigator;

    @Inject
    BackgroundController backgroundController;
    @Inject
    ObretroEventTracker eventTracker;


    private SettingsRow settingsRow;

    private ArrayObjectAdapter rowsAdapter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must happen before the code below, which reads profileController when building
        // the settings row.
        AndroidSupportInjection.inject(this);

        // Settings rows get their own presenter with no hover card; subscription rows below also
        // show a try-and-buy hover card.
        ListRowPresenter settingsPresenter = new ActivatedListRowPresenter(1);
        settingsPresenter.setHeaderPresenter(new RowHeaderPresenter(R.layout.layout_row_header));

        ListRowPresenter presenter = new ActivatedListRowPresenter(1);
        presenter.setHeaderPresenter(new RowHeaderPresenter(R.layout.layout_row_header));
        presenter.setHoverCardPresenterSelector(new SinglePresenterSelector(new TryAndBuyHoverCardPresenter()));

        // Row presenters are chosen by the row's class, so the settings row and the subscription
        // ListRows render differently within one adapter.
        ClassPresenterSelector rowPresenterSelector = new ClassPresenterSelector();
        rowPresenterSelector.addClassPresenter(SettingsRow.class, settingsPresenter);
        rowPresenterSelector.addClassPresenter(ListRow.class, presenter);
        rowsAdapter = new ArrayObjectAdapter(rowPresenterSelector);
        setAdapter(rowsAdapter);
        // The two checks are independent: a DomainSubscription goes to the subscriptions
        // controller, and a UserState or SettingItem goes to the profile controller.
        setOnItemViewClickedListener(new OnItemViewClickedListener() {
            @Override
            public void onItemClicked(Presenter.ViewHolder itemViewHolder, Object item, RowPresenter.ViewHolder rowViewHolder, Row row) {
                if (subscriptionsController != null && item instanceof DomainSubscription) {
                    subscriptionsController.onItemClicked((DomainSubscription) item);
                }
                if (profileController != null) {
                    if (item instanceof UserState) {
                        profileController.onUserItemClicked((UserState) item);
                    } else if (item instanceof SettingItem) {
                        profileController.onSettingItemClicked((SettingItem) item);
                    }
                }
            }
        });

        // Added first, so the settings row sits at index 0; setData depends on this and replaces
        // only the rows after it.
        settingsRow = new SettingsRow(getActivity(), profileController.isAppSettingsEnabled());
        rowsAdapter.add(settingsRow);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Both controllers start together, so user state and subscription data load in parallel
        // each time the fragment becomes visible.
        profileController.start();
        subscriptionsController.start();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logged on every resume, so returning from a screen opened here counts as another page
        // view.
        eventTracker.trackEvent(PageView.page("profile"));
    }

    @Override
    public void onStop() {
        super.onStop();
        profileController.stop();
        subscriptionsController.stop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views and navigators are attached here rather than in onCreate because the controllers
        // push data into the rows once started.
        backgroundController.attach(this);

        subscriptionsController.bindView(this);
        subscriptionsController.setNavigator(subscriptionsNavigator);

        profileController.bindView(this);
        profileController.setNavigator(profileNavigator);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Navigators are dropped with the view and set again in onViewCreated if the view is
        // recreated; the controllers live on until onDestroy.
        subscriptionsController.setNavigator(null);

        profileController.setNavigator(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        profileController.dispose();
        subscriptionsController.dispose();
    }

    @Override
    public void setData(List<SubscriptionGroup> subscriptionGroups) {
        // Groups whose subscription list is empty produce no row. Each remaining group becomes a
        // ListRow whose title comes from SubscriptionGroupHelper.
        List<Row> rows = new ArrayList<>();
        for (SubscriptionGroup group : subscriptionGroups) {
            List<DomainSubscription> subscriptions = group.getSubscriptions();
            if (LangUtils.isNotEmpty(subscriptions)) {
                ArrayObjectAdapter rowAdapter = new ArrayObjectAdapter(new SubscriptionPresenter(getActivity()));

                rowAdapter.addAll(0, subscriptions);

                ListRow listRow = new ListRow(new HeaderItem(getString(SubscriptionGroupHelper.getTitleResId(group))), rowAdapter);
                rows.add(listRow);
            }
        }

        // ArrayObjectAdapter caps the count at the rows after the start position, so with 4 rows
        // this removes the 3 at positions 1 to 3 and keeps settings at 0.
        rowsAdapter.removeItems(1, rowsAdapter.size());
        rowsAdapter.addAll(1, rows);
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void setUserState(UserState userState) {
        // The user state is shown inside the settings row rather than in a row of its own.
        settingsRow.updateUserState(userState);
    }

    @Override
    public void showError(ErrorInfo errorInfo) {

    }

}
