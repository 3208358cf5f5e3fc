/*
 * A Leanback rows screen that shows the digest and acts as both DigestView and DigestNavigator for
 * the injected DigestController. The fragment lifecycle drives the controller: view and navigator
 * are bound in onViewCreated, start runs in onResume, stop in onPause, unbind in onDestroyView and
 * dispose in onDestroy. Each data update replaces the adapter's rows with rows built in a fixed
 * order. Card clicks are routed by item type to the controller, which calls back into the show
 * methods here to start the target activity.
 */
package net.obretro.tv.categories.digest;

import android.content.Context;
import android.os.Bundle;
import android.support.v17.leanback.widget.ArrayObjectAdapter;
import android.support.v17.leanback.widget.ListRowView;
import android.support.v17.leanback.widget.OnItemViewClickedListener;
import android.support.v17.leanback.widget.OnItemViewSelectedListener;
import android.support.v17.leanback.widget.Presenter;
import android.support.v17.leanback.widget.Row;
import android.support.v17.leanback.widget.RowPresenter;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.obretro.commons.views.SceneTransitionData;
import net.obretro.model2.Category;
import net.obretro.model2.CategoryVideos;
import net.obretro.model2.Collection;
import net.obretro.model2.CompactVideo;
import net.obretro.model2.Slider;
import net.obretro.tv.ObretroTvApp;
import net.obretro.tv.R;
import net.obretro.tv.activities.ContainerActivity;
import net.obretro.tv.categories.category.VideoCategoryActivity;
import net.obretro.tv.categories.collection.CollectionDetailsActivity;
import net.obretro.tv.categories.digest.presenter.DigestMainPresenterSelector;
import net.obretro.tv.categories.digest.presenter.SliderRowPresenter;
import net.obretro.tv.categories.subscription.SubscriptionVideosActivity;
import net.obretro.tv.dagger.DataModule;
import net.obretro.tv.fragments.StateSwitcherRowsFragment;
import net.obretro.tv.utils.RowUtils;
import net.obretro.tv.utils.TextStubCard;
import net.obretro.tv.video.VideoDetailsActivity;
import net.obretro.tv.views.ImageCardViewEx;

public class DigestFragment extends StateSwitcherRowsFragment implements DigestView, DigestNavigator,
        OnItemViewClickedListener {

    /**
     * Set by the injection in onCreate. The lifecycle methods use it without a null check, so they
     * rely on onCreate having run first.
     */
    @Inject
    DigestController controller;

    private ArrayObjectAdapter adapter;
    private Runnable onRetryCallback;

    private final OnItemViewSelectedListener itemSelectedListener = new OnItemViewSelectedListener() {
        @Override
        public void onItemSelected(Presenter.ViewHolder itemViewHolder,
                final Object item,
                                               RowPresenter.ViewHolder rowViewHolder, Row row) {
            if (item instanceof CompactVideo && getActivity() instanceof ContainerActivity) {
                final CompactVideo video = (CompactVideo) item;
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection has to happen here, before onViewCreated binds this fragment to the
        // controller.
        ObretroTvApp app = (ObretroTvApp) getActivity().getApplication();
        app.component()
                .plus(new DataModule())
                .inject(this);

        // One adapter serves the fragment's whole life. setupData clears and refills it, and
        // stopSlider looks up the slider row in it.
        adapter = new ArrayObjectAdapter(new DigestMainPresenterSelector());
        setAdapter(adapter);

        // Handed to the state switcher's error state, so its retry reloads through the controller.
        onRetryCallback = new Runnable() {
            @Override
            public void run() {
                if (controller != null) {
                    controller.onRetry();
                }
            }
        };

        setOnItemViewClickedListener(this);
        setOnItemViewSelectedListener(itemSelectedListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        controller.dispose();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        controller.bindView(this);
        controller.setNavigator(this);

        stateSwitcher().setErrorStateCallback(onRetryCallback);
        stateSwitcher().setNeedErrorStateAutoFocus(false);

        notifyViewCreated();
    }

    @Override
    public void onResume() {
        super.onResume();
        controller.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        controller.stop();
        // The slider row's presenter is also told to stop scrolling when the fragment pauses.
        stopSlider();
    }

    private void stopSlider() {
        // Does nothing if there is no slider row or if its presenter is not a SliderRowPresenter.
        Row sliderRow = RowUtils.findRowById(adapter, R.id.row_digest_slider);
        if (sliderRow != null) {
            Presenter p = adapter.getPresenterSelector().getPresenter(sliderRow);
            if (p instanceof SliderRowPresenter) {
                ((SliderRowPresenter) p).stopScroll();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding also makes the controller forget that this view has data, so a view created
        // later is filled from the cached data on start.
        controller.unbindView();
        controller.setNavigator(null);

        // The retry callback is removed from the switcher along with the view.
        stateSwitcher().setErrorStateCallback(null);
    }

    @Override
    public void setupData(DigestData data) {
        // Leaves the progress or error state, then removes all previous rows before adding the new
        // ones.
        stateSwitcher().setContentState();

        adapter.clear();
        adapter.addAll(0, createRows(getActivity(), data));

        notifyDataReadyDelayed();
    }

    /**
     * Rows come in this order: sliders, subscription videos, one row per category in the
     * provider's sorted order, then collections. A builder that returns null adds no row.
     */
    private List<Row> createRows(Context context, DigestData data) {
        List<Row> rowList = new ArrayList<Row>();

        addRowIfNotNull(rowList, DigestRows.createSlidersRow(context, data.getSliders()));
        addRowIfNotNull(rowList, DigestRows.createSubscriptionsRow(context, data.getSubscriptions()));

        for (CategoryVideos cv : data.getCategories()) {
            Row r = DigestRows.createCategoryRow(context, cv);
            addRowIfNotNull(rowList, r);
        }

        addRowIfNotNull(rowList, DigestRows.createCollectionsRow(context, data.getCollections()));

        return rowList;
    }

    private void addRowIfNotNull(List<Row> rowList, Row newRow) {
        if (newRow != null) {
            rowList.add(newRow);
        }
    }

    @Override
    public void setupError(Throwable error) {
        stateSwitcher().setErrorStateWithRetry(error);
        notifyDataReady();
    }

    @Override
    public void showProgress() {
        stateSwitcher().setProgressState();
    }

    @Override
    public void showVideoDetails(CompactVideo video, SceneTransitionData transitionData) {
        // A null transitionData, which the controller sends for slider videos, starts video
        // details without transition data.
        if (transitionData == null) {
            VideoDetailsActivity.show(getActivity(), video);
        } else {
            VideoDetailsActivity.show(getActivity(), video, transitionData);
        }
    }

    @Override
    public void showCollection(Collection collection) {
        CollectionDetailsActivity.show(getActivity(), collection);
    }

    @Override
    public void showCategory(Category category) {
        VideoCategoryActivity.show(getActivity(), category);
    }

    @Override
    public void showSubscriptionVideos() {
        SubscriptionVideosActivity.show(getActivity());
    }

    @Override
    public void onItemClicked(Presenter.ViewHolder itemViewHolder, Object item, RowPresenter.ViewHolder rowViewHolder, Row row) {
        // Any pending item animations in the clicked row are finished before the click is handled.
        endRowAnimations(rowViewHolder);

        if (item instanceof CompactVideo) {
            // Video cards are expected to be ImageCardViewEx. The card's parent view and the name
            // extra_hero form the transition data passed on to the details screen.
            final View videoCardParentView = ((ImageCardViewEx) itemViewHolder.view).getCardParent();
            SceneTransitionData transitionData = new SceneTransitionData("extra_hero", videoCardParentView);
            controller.onVideoClick((CompactVideo) item, transitionData);

        } else if (item instanceof Slider) {
            controller.onSliderClick((Slider) item);

        } else if (item instanceof Collection) {
            controller.onCollectionClick((Collection) item);

        } else if (item instanceof TextStubCard) {
            // Items of any other type are ignored.
            controller.onExpandCategoryClick((TextStubCard) item);
        }
    }

    /**
     * Only list rows have an item animator to finish. Other row views, and grids without an
     * animator, are left alone.
     */
    private void endRowAnimations(RowPresenter.ViewHolder vh) {
        if (vh.view instanceof ListRowView) {
            ListRowView listRowView = (ListRowView) vh.view;
            RecyclerView.ItemAnimator in = listRowView.getGridView().getItemAnimator();
            if (in != null) {
                in.endAnimations();
            }
        }
    }
}
