/*
 * Builds a featured-category screen of leanback rows: an optional slider row, an optional subgroup
 * row and one row for each featured group that has videos. A category controller, set through
 * setController, loads pages and drives this fragment as both its list view and its navigator.
 * Each group row gets its own collection controller in a shared ControllerStorage, so a row can
 * page sideways on its own while the screen pages downward. The category controller starts in
 * onResume and stops in onPause; in onDestroy it and every stored controller are disposed.
 */
package net.obretro.tv.category;

import android.os.Bundle;
import android.support.v17.leanback.widget.ArrayObjectAdapter;
import android.support.v17.leanback.widget.ClassPresenterSelector;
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

import net.obretro.catalogue.categories.collections.CollectionDetailsController;
import net.obretro.catalogue.categories.featured.FeaturedCategoryController;
import net.obretro.catalogue.categories.featured.FeaturedCategoryNavigator;
import net.obretro.catalogue.categories.featured.FeaturedCategoryPage;
import net.obretro.catalogue.common.ItemListController;
import net.obretro.catalogue.common.ItemListView;
import net.obretro.commons.controllers.Controller;
import net.obretro.commons.controllers.ControllerStorage;
import net.obretro.commons.views.SceneTransitionData;
import net.obretro.model2.Category;
import net.obretro.model2.Collection;
import net.obretro.model2.CompactVideo;
import net.obretro.model2.FeaturedGroup;
import net.obretro.model2.FeaturedSubgroup;
import net.obretro.model2.Slider;
import net.obretro.tv.ObretroTvApp;
import net.obretro.tv.R;
import net.obretro.tv.categories.category.VideoCategoryActivity;
import net.obretro.tv.categories.collection.CollectionDetailsActivity;
import net.obretro.tv.categories.collection.CollectionListActivity;
import net.obretro.tv.categories.digest.presenter.SliderCardPresenter;
import net.obretro.tv.categories.digest.presenter.SliderRowPresenter;
import net.obretro.tv.categories.digest.view.SliderRow;
import net.obretro.tv.categories.premieres.PremieresActivity;
import net.obretro.tv.category.ui.FeaturedSubgroupPresenter;
import net.obretro.tv.category.ui.FeaturedSubgroupRow;
import net.obretro.tv.category.ui.FeaturedSubgroupRowPresenter;
import net.obretro.tv.dagger.DataModule;
import net.obretro.tv.fragments.StateSwitcherRowsFragment;
import net.obretro.tv.presenters.VideoCardPresenter;
import net.obretro.tv.video.VideoDetailsActivity;
import net.obretro.tv.views.ImageCardViewEx;
import net.obretro.tv.views.StateSwitcherLayout;
import net.obretro.utils.LangUtils;

public abstract class FeaturedCategoryFragment extends StateSwitcherRowsFragment
        implements ItemListView<FeaturedCategoryPage>, FeaturedCategoryNavigator {

    /**
     * Shared with FeaturedGroupRowPresenter and keyed by the group id as a string. Selection
     * handling looks up a row's controller here, and onDestroy disposes its contents.
     */
    private final ControllerStorage storage = new ControllerStorage();

    private ArrayObjectAdapter adapter;
    /**
     * Must be set through setController before onViewCreated, because onViewCreated and the
     * lifecycle methods dereference it.
     */
    private FeaturedCategoryController controller;
    private SliderRowPresenter sliderRowPresenter;
    /**
     * Kept so onViewCreated can reinstall the listener after onDestroyView has cleared it.
     */
    private OnItemViewSelectedListener itemSelectedListener;

    @Inject
    CollectionDetailsController.Factory factory;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((ObretroTvApp) getActivity().getApplication())
                .component()
                .plus(new DataModule())
                .inject(this);

        // Chooses a presenter by row class; each of the three row types built in this fragment is
        // mapped here.
        ClassPresenterSelector presenterSelector = new ClassPresenterSelector();

        FeaturedSubgroupRowPresenter subgroupRowPresenter = new FeaturedSubgroupRowPresenter();
        presenterSelector.addClassPresenter(FeaturedSubgroupRow.class, subgroupRowPresenter);

        sliderRowPresenter = new SliderRowPresenter();
        presenterSelector.addClassPresenter(SliderRow.class, sliderRowPresenter);

        ListRowPresenter featuredGroupRowPresenter = new FeaturedGroupRowPresenter(storage, factory);
        // The false argument turns off the header's selection animation.
        featuredGroupRowPresenter.setHeaderPresenter(new RowHeaderPresenter(
                R.layout.layout_row_header, false));
        presenterSelector.addClassPresenter(FeaturedGroupRow.class, featuredGroupRowPresenter);

        adapter = new ArrayObjectAdapter(presenterSelector);
        setAdapter(adapter);
        setOnItemViewClickedListener(new OnItemViewClickedListener() {
            @Override
            public void onItemClicked(Presenter.ViewHolder itemViewHolder,
                                      Object item,
                                      RowPresenter.ViewHolder rowViewHolder,
                                      Row row) {

                // Items are dispatched by type, and items of any other type are ignored. Video
                // clicks carry the card's parent view so the details screen can run a
                // shared-element transition.
                if (item instanceof CompactVideo) {
                    View view = ((ImageCardViewEx) itemViewHolder.view).getCardParent();
                    String transitionName = "extra_hero";
                    SceneTransitionData data = new SceneTransitionData(transitionName, view);
                    controller.onVideoItemClicked((CompactVideo) item, data);
                } else if (item instanceof Slider) {
                    controller.onSliderClick((Slider) item);
                } else if (item instanceof FeaturedSubgroup) {
                    controller.onFeaturedGroupClicked((FeaturedSubgroup) item);
                }
            }
        });
        // The assignment inside the call keeps the listener so it can be reinstalled after a view
        // rebuild.
        setOnItemViewSelectedListener(itemSelectedListener = new OnItemViewSelectedListener() {
            @Override
            public void onItemSelected(Presenter.ViewHolder itemViewHolder,
                                       Object item,
                                       RowPresenter.ViewHolder rowViewHolder,
                                       Row row) {
                // Vertical paging is checked only when horizontal handling reports that it did
                // nothing.
                if (!handleHorizontalPagination(row, item)) {
                    handleVerticalPagination(row);
                }
            }

            private void handleVerticalPagination(Row row) {
                // Loads the next page when the selected row is the last one. For example, with 5
                // rows, selecting row index 4 gives 4 >= 4. A row missing from the adapter gives
                // index -1 and triggers nothing. Every selection in the last row repeats the
                // request.
                int rowIndex = adapter.indexOf(row);
                int rowsCount = adapter.size();
                if (rowIndex >= rowsCount - 1) {
                    controller.onLoadNext();
                }
            }

            // Returns true when it asked a group's controller for more items or when the selected
            // item is past the first. So vertical paging is considered only for non-group rows and
            // for the first item of a group row. In a 30-item row, index 20 gives 20 >= 20 and
            // requests more, while index 5 requests nothing but still returns true. In rows of 10
            // items or fewer, every index passes the threshold.
            private boolean handleHorizontalPagination(Row row, Object item) {
                if (row instanceof FeaturedGroupRow) {
                    FeaturedGroupRow groupRow = (FeaturedGroupRow) row;
                    // This local adapter shadows the fragment's row adapter.
                    final ArrayObjectAdapter adapter = (ArrayObjectAdapter) groupRow.getAdapter();
                    int itemIndex = adapter.indexOf(item);
                    int itemsCount = adapter.size();

                    // Request the next page when the selection is within the last 10 items.
                    if (itemIndex >= itemsCount - 10) {
                        FeaturedGroup group = groupRow.getGroup();
                        String groupId = String.valueOf(group.getId());
                        // Uses the same key that FeaturedGroupRowPresenter stores under. The
                        // sub-controller is asked only if it exists and has been started, which
                        // the presenter does when it binds the row.
                        ItemListController subController = (ItemListController) storage.get(groupId);
                        if (subController != null && subController.isStarted()) {
                            subController.onLoadNext();
                            return true;
                        }
                    }

                    return itemIndex > 0;
                }
                return false;
            }
        });
    }

    public void setController(FeaturedCategoryController controller) {
        this.controller = controller;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The navigator and view are bound, and the selection listener is reinstalled because
        // onDestroyView clears it while onCreate does not run again for a new view.
        super.onViewCreated(view, savedInstanceState);

        controller.setNavigator(this);
        controller.bindView(this);
        setOnItemViewSelectedListener(itemSelectedListener);

        StateSwitcherLayout stateSwitcher = stateSwitcher();
        // The error state does not take focus on its own; its retry action is routed to the
        // controller.
        stateSwitcher.setNeedErrorStateAutoFocus(false);
        stateSwitcher.setErrorStateCallback(new Runnable() {
            @Override
            public void run() {
                controller.onRetry();
            }
        });
    }


    @Override
    public void onDestroyView() {
        // Undoes each step of onViewCreated, so nothing keeps a reference to the old view.
        super.onDestroyView();
        controller.setNavigator(null);
        controller.unbindView();
        setOnItemViewSelectedListener(null);
        stateSwitcher().setErrorStateCallback(null);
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
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The category controller is disposed first, then every group controller in the shared
        // storage, and finally the storage is emptied.
        controller.dispose();

        Iterable<Controller> controllers = storage.getControllers();
        for (Controller controller : controllers) {
            controller.dispose();
        }
        storage.clear();
    }

    @Override
    public void showProgress() {
        stateSwitcher().setProgressState();
    }

    @Override
    public void hideProgress() {
        stateSwitcher().setContentState();
    }

    /**
     * Load-next progress, load-next errors and the empty state produce no change on this screen.
     */
    @Override
    public void showLoadNextProgress() {}

    @Override
    public void hideLoadNextProgress() {}

    @Override
    public void showError(Throwable error) {
        stateSwitcher().setErrorStateWithRetry(error);
    }

    @Override
    public void showLoadNextError(Throwable error) { }

    @Override
    public void showEmpty() { }

    @Override
    public void setData(List<FeaturedCategoryPage> items) {
        // All rows are replaced, and only the first page is used. Its slider row goes to index 0,
        // its subgroup row is appended, and then its group rows follow. When first yields null,
        // the screen is left with no rows.
        adapter.clear();
        FeaturedCategoryPage first = LangUtils.first(items);

        if (first != null) {
            List<Slider> slides = first.getSliders();
            if (LangUtils.isNotEmpty(slides)) {
                ArrayObjectAdapter slidesAdapter = new ArrayObjectAdapter(new SliderCardPresenter(getActivity()));
                slidesAdapter.addAll(0, slides);
                adapter.add(0, new SliderRow(slidesAdapter));
            }

            List<FeaturedSubgroup> subgroups = first.getSubgroups();
            if (LangUtils.isNotEmpty(subgroups)) {
                ArrayObjectAdapter subgroupsAdapter = new ArrayObjectAdapter(new FeaturedSubgroupPresenter());
                subgroupsAdapter.addAll(0, subgroups);
                adapter.add(adapter.size(), new FeaturedSubgroupRow(subgroupsAdapter));
            }
            addItemsInternal(first.getGroups());
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops the slider row presenter's scrolling whenever the fragment stops.
        sliderRowPresenter.stopScroll();
    }

    @Override
    public void addData(List<FeaturedCategoryPage> items) {
        // Only group rows are appended from later pages; sliders and subgroups in them are
        // ignored.
        FeaturedCategoryPage first = LangUtils.first(items);
        if (first != null && LangUtils.isNotEmpty(first.getGroups())) {
            addItemsInternal(first.getGroups());
        }
    }

    /**
     * One card presenter is shared by all rows added in this call. Groups with a null or empty
     * video list get no row. Each new row starts with an empty item adapter, which its collection
     * controller fills once the row is bound.
     */
    private void addItemsInternal(List<FeaturedGroup> items) {
        VideoCardPresenter cardPresenter = new VideoCardPresenter(getActivity());
        for (FeaturedGroup group : items) {
            if (group.videos != null && group.videos.size() > 0) {
                adapter.add(new FeaturedGroupRow(group, cardPresenter));
            }
        }
    }

    @Override
    public void openVideoDetails(CompactVideo video, SceneTransitionData sceneData) {
        // Without scene data, the details screen opens without a shared-element transition.
        if (sceneData != null) {
            VideoDetailsActivity.show(getActivity(), video, sceneData);
        } else {
            VideoDetailsActivity.show(getActivity(), video);
        }
    }

    /**
     * Each navigation method opens its screen from the fragment's current activity.
     */
    @Override
    public void openCollectionsCategory() {
        CollectionListActivity.show(getActivity());
    }

    @Override
    public void openPremieresCategory() {
        PremieresActivity.show(getActivity());
    }

    @Override
    public void openCategory(Category category) {
        VideoCategoryActivity.show(getActivity(), category);
    }

    @Override
    public void openCollection(Collection collection) {
        CollectionDetailsActivity.show(getActivity(), collection);
    }
}
