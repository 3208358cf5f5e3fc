/*
 * Shows the page rows as a leanback rows screen and acts as the IWatchView of a controller kept in
 * ControllerStorage, so loaded state survives configuration changes. Lifecycle order matters:
 * onCreate fetches or creates the controller and builds the adapter, onViewCreated binds view and
 * navigator, onStart creates an EPG manager and then starts the controller, onStop stops the
 * controller and disposes that manager, and onDestroyView unbinds. The controller is disposed and
 * removed from storage only when the activity finishes. Card clicks are routed to controller
 * methods by item type.
 */
package net.obretro.catalogue.atv.iwatch;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.ClassPresenterSelector;
import androidx.leanback.widget.OnItemViewClickedListener;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.Row;
import androidx.leanback.widget.RowHeaderPresenter;
import androidx.leanback.widget.RowPresenter;

import dagger.android.support.AndroidSupportInjection;

import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

import net.obretro.analytics.tracker.ObretroEventTracker;
import net.obretro.analytics.tracker.PageView;
import net.obretro.catalogue.atv.R;
import net.obretro.catalogue.atv.iwatch.ui.IWatchTvChannelListRow;
import net.obretro.catalogue.atv.iwatch.ui.IWatchVideoListRow;
import net.obretro.catalogue.atv.iwatch.ui.TextStubCard;
import net.obretro.commons.controllers.ControllerStorage;
import net.obretro.commons.views.atv.BackgroundController;
import net.obretro.core.catalogue.presenters.atv.CompactVideoDetailsPresenter;
import net.obretro.core.catalogue.presenters.atv.ImageCardViewEx;
import net.obretro.core.catalogue.presenters.atv.StaticFocusRowPresenter;
import net.obretro.core.catalogue.presenters.atv.TvChannelDetailsPresenter;
import net.obretro.epg.EpgListManager;
import net.obretro.errors.ErrorInfo;
import net.obretro.itemlist.atv.internal.StateSwitcherRowsFragment;
import net.obretro.model.CompactVideo;
import net.obretro.model.TvChannel;
import net.obretro.navigation.SceneTransitionData;
import net.obretro.views.state.StateSwitcher;

public class IWatchFragment extends StateSwitcherRowsFragment implements IWatchView {

    @Inject
    ControllerStorage storage;
    @Inject
    IWatchController.Factory factory;
    @Inject
    IWatchNavigator navigator;
    @Inject
    BackgroundController backgroundController;
    @Inject
    EpgListManager.Factory epgManagerFactory;
    @Inject
    ObretroEventTracker eventTracker;

    /**
     * Taken from storage rather than constructed, so it outlives this fragment instance across
     * configuration changes.
     */
    private IWatchController controller;
    private ArrayObjectAdapter adapter;
    private EpgListManager epgManager;
    /**
     * A random suffix gives each fragment instance its own stored controller, and the name
     * is kept in the saved state so a recreated fragment finds the same controller.
     */
    private String controllerName = IWatchController.NAME + UUID.randomUUID().toString();
    private TvChannelDetailsPresenter channelDetailsPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidSupportInjection.inject(this);

        // The restored name replaces the fresh random one, so getOrCreate returns the controller
        // that survived recreation.
        if (savedInstanceState != null) {
            controllerName = savedInstanceState.getString("controllerName", controllerName);
        }
        controller = storage.getOrCreate(controllerName, factory);

        // Video rows and channel rows share a header layout but use different footer presenters.
        StaticFocusRowPresenter videoPresenter = new StaticFocusRowPresenter(getContext());
        videoPresenter.setHeaderPresenter(new RowHeaderPresenter(R.layout.layout_row_header, false));
        videoPresenter.setFooterPresenter(new CompactVideoDetailsPresenter(getContext()));

        StaticFocusRowPresenter tvChannelPresenter = new StaticFocusRowPresenter(getContext());
        tvChannelPresenter.setHeaderPresenter(new RowHeaderPresenter(R.layout.layout_row_header, false));
        // The channel presenter is kept in a field so onStart can give it each new EPG manager.
        tvChannelPresenter.setFooterPresenter(channelDetailsPresenter = new TvChannelDetailsPresenter(getContext()));

        // Rows are matched to a presenter by their class, so any row type not registered here has
        // no presenter.
        ClassPresenterSelector formatPresenterSelector = new ClassPresenterSelector();
        formatPresenterSelector.addClassPresenter(IWatchVideoListRow.class, videoPresenter);
        formatPresenterSelector.addClassPresenter(IWatchTvChannelListRow.class, tvChannelPresenter);

        adapter = new ArrayObjectAdapter(formatPresenterSelector);
        setAdapter(adapter);

        setOnItemViewClickedListener(itemClickListener);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        backgroundController.attach(this);

        // The view is bound before the navigator is set; controller click handlers call the
        // navigator without a null check, so clicks must only arrive between this and
        // onDestroyView.
        controller.bindView(this);
        controller.setNavigator(navigator);

        // The state switcher's action button starts authorization in the auth state and retries in
        // the error state.
        getStateSwitcher().setStateClickListener(state -> {
            if (state == StateSwitcher.State.AUTH) {
                controller.onAuthClicked();
            } else if (state == StateSwitcher.State.ERROR) {
                controller.onRetryClick();
            }
        });

        notifyViewCreated();
    }

    @Override
    public void onStart() {
        super.onStart();

        // A new manager is created on every start because onStop disposes the previous one.
        epgManager = epgManagerFactory.create();
        channelDetailsPresenter.setEpgManager(epgManager);

        // start can call setData straight away with cached data, and building rows uses
        // epgManager, so the manager must be ready first.
        controller.start();
    }

    @Override
    public void onResume() {
        super.onResume();
        eventTracker.trackEvent(PageView.page("iwatch"));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("controllerName", controllerName);
    }

    @Override
    public void onStop() {
        super.onStop();
        controller.stop();

        epgManager.dispose();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        controller.unbindView();
        controller.setNavigator(null);

        getStateSwitcher().setStateClickListener(null);
    }

    @Override
    public void showSignInRequired() {
        getStateSwitcher().setAuthState(
                R.drawable.ic_clock,
                R.string.error_need_auth,
                R.string.label_auth
        );
        // notifyDataReady is called for sign-in, data and error results but not for the empty or
        // progress states.
        notifyDataReady();
    }

    @Override
    public void setData(IWatchData data) {
        getStateSwitcher().setContentState();

        // A full rebuild: every existing row is dropped and the rows are recreated from the
        // snapshot.
        adapter.clear();
        adapter.addAll(0, IWatchRows.createIWatchRows(getActivity(), epgManager, data));

        // always called when data successfully loaded
        notifyDataReady();
    }

    @Override
    public void updateData(IWatchDataUpdate update) {
        FragmentActivity activity = getActivity();

        // Rows whose previous data was empty are absent from the adapter, so each is created and
        // inserted at its computed position before the diffs are dispatched; dispatch then removes
        // rows whose new data is empty.
        List<Integer> emptyRowIds = update.getUpdateIdsWithEmptyPreviousData();
        for (Integer emptyRowId : emptyRowIds) {
            int index = IWatchRows.indexForRow(adapter, emptyRowId);
            Row row = IWatchRows.createRow(activity, emptyRowId);
            adapter.add(index, row);
        }

        update.dispatchUpdates(adapter);
    }

    @Override
    public void showError(ErrorInfo errorInfo) {
        getStateSwitcher().setErrorState(
                errorInfo.getIconResId(),
                errorInfo.getMessageText(),
                errorInfo.getActionText()
        );
        notifyDataReady();
    }

    @Override
    public void showEmptyView() {
        getStateSwitcher().setEmptyState(R.drawable.ic_clock, R.string.empty_i_watch);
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
    public void onDestroy() {
        super.onDestroy();

        // On a configuration change the activity is not finishing, so the controller stays in
        // storage for the recreated fragment; it is released only when the activity is finishing.
        if (getActivity().isFinishing()) {
            storage.remove(controllerName);
            controller.dispose();
        }
    }

    private final OnItemViewClickedListener itemClickListener = new OnItemViewClickedListener() {
        @Override
        public void onItemClicked(Presenter.ViewHolder itemViewHolder, Object item,
                                  RowPresenter.ViewHolder rowViewHolder, Row row) {
            if (item instanceof CompactVideo) {
                // The card's parent view is passed as the shared element for the transition to
                // video details.
                ViewGroup cardParent = ((ImageCardViewEx) itemViewHolder.view).getCardParent();
                SceneTransitionData sceneTransitionData = new SceneTransitionData("extra_hero", cardParent);
                controller.onVideoClick((CompactVideo) item, sceneTransitionData);
            } else if (item instanceof TvChannel) {
                controller.onTvChannelClick((TvChannel) item);
            } else if (item instanceof TextStubCard) {
                // Stub cards carry the category id of their row, which picks the matching "all"
                // action on the controller; any other id is ignored.
                int controlId = ((TextStubCard) item).getId();
                if (controlId == R.id.category_bought) {
                    controller.onAllBoughtClick();
                } else if (controlId == R.id.category_favorites) {
                    controller.onAllFavoriteVideosClick();
                } else if (controlId == R.id.category_tv_favorite) {
                    controller.onAllFavoriteChannelsClick();
                } else if (controlId == R.id.category_watch_history) {
                    controller.onAllWatchedClick();
                } else if (controlId == R.id.category_recommended) {
                    controller.onAllRecommendedClick();
                }
            }
        }
    };

}
