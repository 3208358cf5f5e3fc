/*
 * Builds its controller in onCreate from the subscription and object id in its arguments, then
 * acts as the controller's view. Progress, content and error states go to the inherited state
 * switcher, and setData turns a DomainSubscriptionExtended into adapter rows. Clicks on cards and
 * header buttons are sent back to the controller according to item type. The lifecycle binds the
 * controller and navigator with the view, starts and stops it with the fragment, and disposes it
 * in onDestroy, so one controller lasts through view recreation within one fragment instance.
 */
package net.obretro.billing.bundles.atv.details;

import android.os.Bundle;
import android.view.View;

import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.ClassPresenterSelector;
import androidx.leanback.widget.HeaderItem;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.ListRowPresenter;
import androidx.leanback.widget.Presenter;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;
import javax.inject.Named;

import net.obretro.analytics.tracker.ObretroEventTracker;
import net.obretro.analytics.tracker.PageView;
import net.obretro.billing.bundles.atv.R;
import net.obretro.bundles.details.SubscriptionDetailsController;
import net.obretro.bundles.details.SubscriptionDetailsNavigator;
import net.obretro.bundles.details.SubscriptionDetailsView;
import net.obretro.navigation.SceneTransitionData;
import net.obretro.commons.views.atv.BackgroundController;
import net.obretro.core.catalogue.presenters.atv.ImageCardViewEx;
import net.obretro.epg.EpgListManager;
import net.obretro.errors.ErrorInfo;
import net.obretro.itemlist.atv.internal.StateSwitcherRowsFragment;
import net.obretro.model.billing.DomainSubscription;
import net.obretro.model.billing.DomainSubscriptionExtended;
import net.obretro.model.TvChannelGroup;
import net.obretro.model.billing.VideoGroup;
import net.obretro.model.CompactVideo;
import net.obretro.model.TvChannel;
import net.obretro.views.state.StateSwitcher;

import org.parceler.Parcels;

/**
 * Rows screen for one subscription: a header row with the subscription summary and its purchase or
 * settings button, then one row per non-empty channel group and one per non-empty video group.
 */
public class SubscriptionDetailsFragment extends StateSwitcherRowsFragment implements SubscriptionDetailsView {

    /**
     * Argument keys written by create and read back in onCreate.
     */
    private static final String ARG_SUBSCRIPTION = "arg_subscription";
    private static final String ARG_OBJECT_ID = "arg_object_id";

    @Inject
    SubscriptionDetailsNavigator navigator;
    @Inject
    SubscriptionDetailsController.Factory factory;
    @Inject
    BackgroundController backgroundController;
    @Inject
    EpgListManager.Factory epgManagerFactory;
    @Inject
    ObretroEventTracker eventTracker;
    /**
     * The qualifiers matter because both presenters have the plain Presenter type; this one draws
     * the cards of channel rows.
     */
    @Inject
    @Named("channel")
    Presenter chanelPresenter;
    @Inject
    @Named("video")
    Presenter videoPresenter;

    /**
     * Created once per fragment instance in onCreate and kept after the view is destroyed; it is
     * unbound from view and navigator in onDestroyView and disposed in onDestroy.
     */
    private SubscriptionDetailsController controller;
    /**
     * Top-level row adapter; setData replaces its contents, and the selector picks each row's
     * presenter by the row's class.
     */
    private ArrayObjectAdapter adapter;

    public static SubscriptionDetailsFragment create(DomainSubscription subscription, int objectId) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_SUBSCRIPTION, Parcels.wrap(subscription));
        args.putInt(ARG_OBJECT_ID, objectId);
        SubscriptionDetailsFragment fragment = new SubscriptionDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidSupportInjection.inject(this);

        DomainSubscription subscription = Parcels.unwrap(getArguments().getParcelable(ARG_SUBSCRIPTION));
        // Runs after inject above, because factory is only set by AndroidSupportInjection.inject.
        controller = factory.createController(subscription, getArguments().getInt(ARG_OBJECT_ID));

        ClassPresenterSelector presenterSelector = new ClassPresenterSelector();
        presenterSelector.addClassPresenter(SubscriptionDetailsHeaderRow.class,
                new SubscriptionDetailsHeaderRowPresenter(getActivity()));
        presenterSelector.addClassPresenter(ListRow.class, new ListRowPresenter());
        // TvChannelListRow gets its own ListRowPresenter instance, separate from the one used for
        // the plain ListRow video rows.
        presenterSelector.addClassPresenter(TvChannelListRow.class, new ListRowPresenter());
        adapter = new ArrayObjectAdapter(presenterSelector);
        setAdapter(adapter);

        setOnItemViewClickedListener((itemViewHolder, item, rowViewHolder, row) -> {
            // Channels and videos are told apart by type; the header row reports its buttons with
            // the clicked view as the item.
            if (item instanceof TvChannel) {
                controller.onTvChannelClicked((TvChannel) item);
            } else if (item instanceof CompactVideo) {
                // The card's parent view becomes the shared element named "extra_hero"; the cast
                // assumes video cards are drawn as ImageCardViewEx.
                controller.onVideoClicked((CompactVideo) item, new SceneTransitionData("extra_hero",
                        ((ImageCardViewEx) itemViewHolder.view).getCardParent()));
            } else if (item instanceof View && ((View) item).getId() == R.id.settings) {
                controller.openSubscriptionPaymentSettings();
            } else {
                controller.performPurchase();
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        backgroundController.attach(this);
        // Only a click while the switcher shows ERROR triggers a retry; clicks in other states are
        // ignored.
        getStateSwitcher().setStateClickListener(state -> {
            if (state == StateSwitcher.State.ERROR) {
                controller.onRetry();
            }
        });
        // The view is bound before the navigator is set. onDestroyView undoes both and sets the
        // navigator to null, so the controller keeps no navigator while there is no view.
        controller.bindView(this);
        controller.setNavigator(navigator);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Started in onStart and stopped in onStop; the view is already bound by then, because
        // onViewCreated runs earlier.
        controller.start();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sent on every resume, so coming back to this screen from another activity counts as a
        // new page view.
        eventTracker.trackEvent(PageView.page("subscription"));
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
    public void onDestroy() {
        super.onDestroy();
        controller.dispose();
    }

    @Override
    public void showProgress() {
        getStateSwitcher().setProgressState();
    }

    @Override
    public void hideProgress() {
        getStateSwitcher().setContentState();
    }

    @Override
    public void setData(DomainSubscriptionExtended subscription) {
        // Each call rebuilds every row, so repeated calls replace the rows.
        adapter.clear();
        // The header row always comes first, even when neither group list adds a row.
        adapter.add(new SubscriptionDetailsHeaderRow(subscription));

        for (TvChannelGroup group : subscription.getChannelGroups()) {
            // Empty groups are skipped, so no row has a header without cards; for example, groups
            // of 3, 0 and 5 channels give two channel rows.
            if (group.getChannels().size() > 0) {
                ArrayObjectAdapter channels = new ArrayObjectAdapter(chanelPresenter);
                // Inserting at 0 into the new, empty adapter keeps the group's own order.
                channels.addAll(0, group.getChannels());
                // TvChannelListRow rather than ListRow, so the selector uses its separate entry
                // for channel rows.
                adapter.add(new TvChannelListRow(new HeaderItem(group.getTitle()), channels));
            }
        }
        for (VideoGroup group : subscription.getVideoGroups()) {
            if (group.getItems().size() > 0) {
                ArrayObjectAdapter videos = new ArrayObjectAdapter(videoPresenter);
                videos.addAll(0, group.getItems());
                // Video rows use plain ListRow and follow all channel rows, in the order the
                // groups are listed.
                adapter.add(new ListRow(new HeaderItem(group.getTitle()), videos));
            }
        }
    }

    @Override
    public void setError(ErrorInfo errorInfo) {
        // The error state shows an icon, a short message and action text; a click on it reaches
        // the ERROR listener set in onViewCreated, which retries.
        getStateSwitcher().setErrorState(errorInfo.getIconResId(), errorInfo.getShortMessageText(),
                errorInfo.getActionText());
    }
}
