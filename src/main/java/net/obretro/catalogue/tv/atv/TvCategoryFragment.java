/*
 * Shows a TV catalogue as leanback rows and serves as the view for a TvCategoryController that is
 * kept in ControllerStorage under TvCategoryController.NAME. The controller pushes either
 * subscription promos through showTvSubscriptions or channel groups through showTvChannels, and
 * the fragment swaps the root adapter between promosAdapter and channelsAdapter to match. The
 * lifecycle callbacks drive the controller in a fixed order: bindView once the view exists, start
 * plus the navigator in onStart, stop plus a null navigator in onStop, and unbindView when the
 * view is destroyed. The controller is disposed only when the activity is finishing. Each onStart
 * also creates a new EPG manager for the details footer presenter.
 */
package net.obretro.catalogue.tv.atv;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.HeaderItem;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.Row;
import androidx.leanback.widget.RowHeaderPresenter;

import com.example.catalogue_tv_atv.R;

import dagger.android.support.AndroidSupportInjection;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.obretro.analytics.tracker.ObretroEventTracker;
import net.obretro.analytics.tracker.PageView;
import net.obretro.catalogue.tv.TvCategoryController;
import net.obretro.catalogue.tv.TvCategoryView;
import net.obretro.catalogue.tv.TvChannelsNavigator;
import net.obretro.catalogue.tv.atv.diff.TvChannelDiffCallback;
import net.obretro.catalogue.tv.atv.diff.TvChannelRowDiffCallback;
import net.obretro.commons.controllers.ControllerStorage;
import net.obretro.commons.views.atv.BackgroundController;
import net.obretro.core.catalogue.presenters.atv.GroupItemPresenter;
import net.obretro.core.catalogue.presenters.atv.StaticFocusRowPresenter;
import net.obretro.core.catalogue.presenters.atv.TvChannelCardPresenter;
import net.obretro.core.catalogue.presenters.atv.TvChannelDetailsPresenter;
import net.obretro.core.catalogue.presenters.atv.TvPromoAction;
import net.obretro.core.catalogue.presenters.atv.TvPromoItemPresenter;
import net.obretro.core.catalogue.presenters.atv.TvPromoItemRow;
import net.obretro.epg.EpgListManager;
import net.obretro.errors.ErrorInfo;
import net.obretro.itemlist.atv.internal.StateSwitcherRowsFragment;
import net.obretro.model.TvChannel;
import net.obretro.model.TvChannelGroup;
import net.obretro.model.billing.DomainSubscriptionExtended;
import net.obretro.utils.LangUtils;

public class TvCategoryFragment extends StateSwitcherRowsFragment implements TvCategoryView {

    /**
     * End bound passed to LangUtils.subList, starting at index 0, for each promo's channel-group
     * and video-group lists.
     */
    private static final int MAX_ITEMS_COUNT = 15;

    @Inject
    ControllerStorage controllerStorage;

    @Inject
    TvChannelsNavigator navigator;

    @Inject
    TvCategoryController.Factory controllerFactory;

    @Inject
    EpgListManager.Factory epgManagerFactory;

    @Inject
    BackgroundController backgroundController;

    @Inject
    ObretroEventTracker eventTracker;

    /**
     * Shared through ControllerStorage, so it can outlive this fragment instance; it is disposed
     * only in onDestroy when the activity is finishing.
     */
    private TvCategoryController controller;
    /**
     * Created in onStart and disposed in onStop, so it is valid only between those two calls.
     */
    private EpgListManager epgManager;

    /**
     * Row adapters keyed by channel group id and kept across showTvChannels calls, so a group's
     * row reuses its adapter and gets diffed updates instead of a new adapter.
     */
    private SparseArray<ArrayObjectAdapter> rowAdapters = new SparseArray<>();

    /**
     * Footer presenter of the channel rows; it receives the current epgManager in onStart.
     */
    private TvChannelDetailsPresenter channelDetailsPresenter;

    private ArrayObjectAdapter channelsAdapter;
    private ArrayObjectAdapter promosAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidSupportInjection.inject(this);

        // Returns the controller already stored under NAME by an earlier instance of this
        // fragment, or builds one with controllerFactory.
        controller = controllerStorage.getOrCreate(TvCategoryController.NAME, controllerFactory);

        StaticFocusRowPresenter presenter = new StaticFocusRowPresenter(getContext());
        presenter.setHeaderPresenter(new RowHeaderPresenter(R.layout.layout_row_header));
        presenter.setFooterPresenter(channelDetailsPresenter = new TvChannelDetailsPresenter(getContext()));
        presenter.enableChildRoundedCorners(true);

        // Root adapter for channel mode; its ListRows are drawn by the row presenter configured
        // above.
        channelsAdapter = new ArrayObjectAdapter(presenter);
        // Root adapter for promo mode, holding one TvPromoItemRow per subscription.
        promosAdapter = new ArrayObjectAdapter(new TvPromoItemPresenter());
        setAdapter(channelsAdapter);

        setOnItemViewClickedListener((viewHolder, item, rowViewHolder, row) -> {
            if (item instanceof TvChannel) {
                controller.onChannelClicked((TvChannel) item);
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        backgroundController.attach(this);
        controller.bindView(this);
        // A click on the state switcher's state view calls controller.onRetry.
        getStateSwitcher().setStateClickListener(view1 -> controller.onRetry());
        setupListeners();
    }

    /**
     * Routes item clicks: a promo action goes to the details or purchase handler according to its
     * type, and a channel goes to onChannelClicked; any other item is ignored.
     */
    private void setupListeners() {
        setOnItemViewClickedListener((itemViewHolder, item, rowViewHolder, row) -> {
            if (item instanceof TvPromoAction) {
                TvPromoAction action = (TvPromoAction) item;
                // The cast requires the action's subscription to be a DomainSubscriptionExtended;
                // any other type throws ClassCastException.
                DomainSubscriptionExtended subscription = (DomainSubscriptionExtended) action.getSubscription();
                // Only DETAILS and PURCHASE are handled here.
                switch (action.getType()) {
                    case DETAILS:
                        controller.onSubscriptionDetailsClicked(subscription);
                        break;
                    case PURCHASE:
                        controller.onSubscriptionPurchaseClicked(subscription);
                        break;
                }
            } else if (item instanceof TvChannel) {
                controller.onChannelClicked((TvChannel) item);
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // A new manager is created on each start because onStop disposes the previous one, and it
        // is set on the details presenter before the controller starts.
        epgManager = epgManagerFactory.create();
        channelDetailsPresenter.setEpgManager(epgManager);

        controller.start();
        controller.setNavigator(navigator);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onStop() {
        super.onStop();
        // Reverses onStart: the controller is stopped and its navigator cleared, then this start's
        // EPG manager is disposed.
        controller.stop();
        controller.setNavigator(null);
        epgManager.dispose();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes what onViewCreated set up by detaching the view from the controller and clearing
        // the retry listener.
        controller.unbindView();
        getStateSwitcher().setStateClickListener(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The controller is removed and disposed only when the activity really finishes; otherwise
        // it stays stored for the next fragment instance, which picks it up through getOrCreate.
        if (getActivity().isFinishing()) {
            controllerStorage.remove(TvCategoryController.NAME);
            controller.dispose();
        }
    }

    /**
     * Switches to promo mode by clearing and refilling promosAdapter. For each subscription it
     * builds two child adapters, one for channel groups and one for video groups, each bounded by
     * MAX_ITEMS_COUNT, and then records a "tv_promo" page view. An empty list leaves an empty
     * promo screen in the content state.
     */
    @Override
    public void showTvSubscriptions(List<DomainSubscriptionExtended> subscriptions) {
        getStateSwitcher().setContentState();
        setAdapter(promosAdapter);
        promosAdapter.clear();
        for (DomainSubscriptionExtended s : subscriptions) {
            ArrayObjectAdapter channels = new ArrayObjectAdapter(GroupItemPresenter.createChannelPresenter(getActivity()));
            channels.addAll(0, LangUtils.subList(s.getChannelGroupsItems(), 0, MAX_ITEMS_COUNT));

            ArrayObjectAdapter videos = new ArrayObjectAdapter(GroupItemPresenter.createVideoPresenter(getActivity()));
            videos.addAll(0, LangUtils.subList(s.getVideoGroupsItems(), 0, MAX_ITEMS_COUNT));

            promosAdapter.add(new TvPromoItemRow(s, channels, videos));
        }
        eventTracker.trackEvent(PageView.page("tv_promo"));
    }

    /**
     * Builds one ListRow per group that has at least one channel and skips empty groups. A
     * favourite group gets the localised favourites title. Cards are diffed with
     * TvChannelDiffCallback and rows with TvChannelRowDiffCallback, so unchanged items are kept.
     * For example, groups A with 3 channels, B with 0 and C with 1 give two rows, A and C.
     */
    @Override
    public void showTvChannels(List<TvChannelGroup> groups) {
        getStateSwitcher().setContentState();
        setAdapter(channelsAdapter);

        List<Row> rows = new ArrayList<>();
        for (TvChannelGroup group : groups) {
            if (!group.getChannels().isEmpty()) {
                String title = group.isFavorite() ? getString(R.string.title_favorite_channels) : group.getTitle();
                ArrayObjectAdapter rowAdapter = rowAdapters.get(group.getId());
                if (rowAdapter == null) {
                    rowAdapter = new ArrayObjectAdapter(new TvChannelCardPresenter(getActivity()));
                    rowAdapters.put(group.getId(), rowAdapter);
                }
                // A copy of the channel list is handed to setItems, so the adapter never holds the
                // group's own list object.
                rowAdapter.setItems(new ArrayList<>(group.getChannels()), new TvChannelDiffCallback());

                // The header id is the hash of the group type, so two groups of the same type get
                // equal header ids.
                final HeaderItem header = new HeaderItem(group.getType().hashCode(), title);
                rows.add(new ListRow(header, rowAdapter));
            }
        }

        channelsAdapter.setItems(rows, new TvChannelRowDiffCallback());
        notifyDataReady();
        eventTracker.trackEvent(PageView.page("tv_section"));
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
    public void showError(ErrorInfo error) {
        // The error state shows the icon, message and action text from ErrorInfo; a state click
        // then reaches onRetry through the listener set in onViewCreated.
        getStateSwitcher().setErrorState(error.getIconResId(), error.getMessageText(), error.getActionText());
    }

    @Override
    public void resetScrollPosition() {
    }
}
