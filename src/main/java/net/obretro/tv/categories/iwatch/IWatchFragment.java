/*
 * Leanback rows screen for the IWatch categories, acting as both the view and the navigator of
 * IWatchController. The controller is bound and given this fragment as navigator when the view is
 * created, started on resume, stopped on pause and unbound when the view is destroyed. The
 * controller calls back into setData, updateData, showError, showEmptyView and showProgress, which
 * switch the state switcher and rebuild or patch the row adapter. Item clicks go to the
 * controller, which then calls the navigation methods here to open other screens or start a
 * purchase.
 */
package net.obretro.tv.categories.iwatch;

import android.content.Context;
import android.os.Bundle;
import android.support.v17.leanback.widget.ArrayObjectAdapter;
import android.support.v17.leanback.widget.ListRowPresenter;
import android.support.v17.leanback.widget.OnItemViewClickedListener;
import android.support.v17.leanback.widget.OnItemViewSelectedListener;
import android.support.v17.leanback.widget.Presenter;
import android.support.v17.leanback.widget.Row;
import android.support.v17.leanback.widget.RowHeaderPresenter;
import android.support.v17.leanback.widget.RowPresenter;
import android.view.View;

import java.util.List;

import javax.inject.Inject;

import net.obretro.billing.PurchaseManager;
import net.obretro.commons.views.SceneTransitionData;
import net.obretro.model2.CompactVideo;
import net.obretro.model2.TvChannel;
import net.obretro.tv.ObretroTvApp;
import net.obretro.tv.R;
import net.obretro.tv.activities.ContainerActivity;
import net.obretro.tv.categories.bought.BoughtActivity;
import net.obretro.tv.categories.favorite.tv.FavoriteChannelsActivity;
import net.obretro.tv.categories.favorite.videos.FavoriteVideosActivity;
import net.obretro.tv.categories.history.WatchHistoryActivity;
import net.obretro.tv.categories.recommendations.RecommendationsActivity;
import net.obretro.tv.dagger.DataModule;
import net.obretro.tv.fragments.StateSwitcherRowsFragment;
import net.obretro.tv.player.tv.TvPlayerActivity;
import net.obretro.tv.presenters.ActivatedListRowPresenter;
import net.obretro.tv.utils.TextStubCard;
import net.obretro.tv.video.VideoDetailsActivity;
import net.obretro.tv.views.ImageCardViewEx;

public class IWatchFragment extends StateSwitcherRowsFragment implements IWatchView, IWatchNavigator {

    @Inject
    IWatchController controller;
    @Inject
    PurchaseManager purchaseManager;

    private ArrayObjectAdapter adapter;

    /**
     * Kept in a field so the same retry action can be set on the state switcher at each view
     * creation and cleared when the view is destroyed.
     */
    private Runnable onRetryCallback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection fills controller and purchaseManager here, before onViewCreated binds the
        // controller.
        setupComponent();
        setupViews();
        onRetryCallback = new Runnable() {
            @Override
            public void run() {
                controller.onRetryClick();
            }
        };
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Binding must come before onResume starts the controller, because start calls getView()
        // at once.
        controller.bindView(this);
        controller.setNavigator(this);
        stateSwitcher().setErrorStateCallback(onRetryCallback);
        stateSwitcher().setNeedErrorStateAutoFocus(false);

        notifyViewCreated();
    }

    private void setupComponent() {
        ((ObretroTvApp) getActivity().getApplication()).component()
                .plus(new DataModule())
                .inject(this);
    }

    private void setupViews() {
        ListRowPresenter rowPresenter = new ActivatedListRowPresenter();

        // Row headers use a custom layout, and false turns off the header's select animation.
        RowHeaderPresenter headerPresenter = new RowHeaderPresenter(R.layout.layout_row_header, false);
        rowPresenter.setHeaderPresenter(headerPresenter);

        // The single adapter whose rows setData replaces and updateData patches.
        adapter = new ArrayObjectAdapter(rowPresenter);
        setAdapter(adapter);

        setOnItemViewClickedListener(itemClickListener);
        setOnItemViewSelectedListener(itemSelectedListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        controller.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with start in onResume. Each resume runs start again, which refreshes any cached
        // data through an update.
        controller.stop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding resets the controller's record that data was shown, so a recreated view
        // receives the cached data in full on the next start.
        controller.unbindView();
        controller.setNavigator(null);
        stateSwitcher().setErrorStateCallback(null);
    }

    @Override
    public void setData(IWatchData data) {
        stateSwitcher().setContentState();

        // A full load replaces every row: the adapter is cleared and refilled from index 0.
        adapter.clear();
        adapter.addAll(0, IWatchRows.createIWatchRows(getActivity(), data));
        notifyDataReadyDelayed();
    }

    @Override
    public void updateData(IWatchDataUpdate update) {
        Context context = getActivity();
        // rows whose data was previously empty are added first, then all row updates are dispatched
        List<Integer> updateIdsWithEmptyPreviousData = update.getUpdateIdsWithEmptyPreviousData();
        for (int rowId : updateIdsWithEmptyPreviousData) {
            // Example: if favorites was empty before and now has items, its id is returned here. A
            // new favorites row is inserted at the index indexForRow computes, and that row then
            // receives its diff in dispatchUpdates.
            adapter.add(IWatchRows.indexForRow(adapter, rowId), IWatchRows.createRow(context, rowId));
        }
        update.dispatchUpdates(adapter);
    }

    @Override
    public void showError(Throwable error) {
        stateSwitcher().setErrorStateWithRetry(error);
        // Unlike setData, which notifies with a delay, the error path notifies at once.
        notifyDataReady();
    }

    @Override
    public void showEmptyView() {
        // The empty state has no retry. The controller keeps data null, so the next start loads
        // again.
        stateSwitcher().setEmptyState(R.drawable.ic_clock, R.string.empty_i_watch);
    }

    @Override
    public void showProgress() {
        stateSwitcher().setProgressState();
    }

    @Override
    public void showFavoriteVideos() {
        FavoriteVideosActivity.show(getActivity());
    }

    @Override
    public void showFavoriteChannels() {
        FavoriteChannelsActivity.show(getActivity());
    }

    @Override
    public void showBought() {
        BoughtActivity.show(getActivity());
    }

    @Override
    public void showRecommended() {
        RecommendationsActivity.show(getActivity());
    }

    @Override
    public void showWatchHistory() {
        WatchHistoryActivity.show(getActivity());
    }

    @Override
    public void openVideoDetails(CompactVideo video, SceneTransitionData transitionData) {
        VideoDetailsActivity.show(getActivity(), video, transitionData);
    }

    @Override
    public void playTvChannel(TvChannel channel) {
        TvPlayerActivity.play(getActivity(), channel);
    }

    @Override
    public void purchaseTvChannel(TvChannel channel) {
        // Reached for channels whose isAvailable() is false.
        purchaseManager.purchase(getActivity(), channel);
    }

    private final OnItemViewSelectedListener itemSelectedListener = new OnItemViewSelectedListener() {

        @Override
        public void onItemSelected(Presenter.ViewHolder itemViewHolder, Object item,
                                   RowPresenter.ViewHolder rowViewHolder, Row row) {

            if (item instanceof CompactVideo && getActivity() instanceof ContainerActivity) {
                CompactVideo video = (CompactVideo) item;
            }
        }
    };

    private final OnItemViewClickedListener itemClickListener = new OnItemViewClickedListener() {

        @Override
        public void onItemClicked(Presenter.ViewHolder itemViewHolder, Object item,
                                  RowPresenter.ViewHolder rowViewHolder, Row row) {
            if (item instanceof CompactVideo) {
                // Video items are cast to ImageCardViewEx views, so video cards must use that
                // view. Its card parent, named extra_hero, is the shared element passed to the
                // details screen.
                View sharedElementView = ((ImageCardViewEx) itemViewHolder.view).getCardParent();
                String sharedElementName = "extra_hero";
                SceneTransitionData transitionData = new SceneTransitionData(sharedElementName, sharedElementView);

                controller.onVideoClick((CompactVideo) item, transitionData);
            } else if (item instanceof TvChannel) {
                controller.onTvChannelClick((TvChannel) item);
            } else if (item instanceof TextStubCard){
                // Stub cards carry a category id, and clicking one opens the full list for that
                // category. Unknown ids do nothing.
                switch (((TextStubCard)item).getId()) {
                    case R.id.category_watch_history: controller.onAllWatchedClick(); break;
                    case R.id.category_recommended: controller.onAllRecommendedClick(); break;
                    case R.id.category_favorites: controller.onAllFavoriteVideosClick(); break;
                    case R.id.category_tv_favorite: controller.onAllFavoriteChannelsClick(); break;
                    case R.id.category_bought: controller.onAllBoughtClick(); break;
                    default: // ignored
                }
            }
        }
    };
}
