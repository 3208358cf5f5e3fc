/*
 * Shows a Leanback rows screen for one featured category: an optional slider row on top, an
 * optional subgroup row, then one row per featured group whose items page in through that group's
 * own controller. A FeaturedCategoryController, kept in ControllerStorage under a random name,
 * drives the screen through the FeaturedCategoryView callbacks (progress, error, empty, setData,
 * addPage, clearData). Group controllers come from a provider lambda that is handed to the group
 * row presenters; each name it hands out is recorded so all of them can be disposed together. The
 * names go into saved instance state, so a recreated fragment finds the same controllers again.
 * Clicks are tracked for analytics before being forwarded to the controller, and item selection
 * drives horizontal paging inside a group or vertical paging of the category.
 */
package net.obretro.catalogue.atv.featured;

import static net.obretro.utils.LangUtils.first;
import static net.obretro.utils.LangUtils.isNotEmpty;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.ClassPresenterSelector;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.ListRowPresenter;
import androidx.leanback.widget.OnItemViewClickedListener;
import androidx.leanback.widget.OnItemViewSelectedListener;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.Row;
import androidx.leanback.widget.RowHeaderPresenter;
import androidx.leanback.widget.RowPresenter;
import androidx.leanback.widget.VerticalGridView;

import dagger.android.support.AndroidSupportInjection;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

import net.obretro.analytics.tracker.ObretroEvent;
import net.obretro.analytics.tracker.ObretroEventTracker;
import net.obretro.analytics.tracker.PageView;
import net.obretro.analytics.tracker.events.ObjectClick;
import net.obretro.catalogue.atv.R;
import net.obretro.catalogue.categories.featured.CatchUpListController;
import net.obretro.catalogue.categories.featured.FeaturedCategoryController;
import net.obretro.catalogue.categories.featured.FeaturedCategoryNavigator;
import net.obretro.catalogue.categories.featured.FeaturedCategoryPage;
import net.obretro.catalogue.categories.featured.FeaturedCategoryParams;
import net.obretro.catalogue.categories.featured.FeaturedCategoryView;
import net.obretro.catalogue.categories.featured.FeaturedGroupController;
import net.obretro.catalogue.categories.featured.FeaturedGroupControllerProvider;
import net.obretro.catalogue.categories.featured.FeaturedGroupParams;
import net.obretro.commons.controllers.Controller;
import net.obretro.commons.controllers.ControllerStorage;
import net.obretro.commons.views.atv.BackgroundController;
import net.obretro.core.catalogue.presenters.atv.CatchUpDetailsPresenter;
import net.obretro.core.catalogue.presenters.atv.CatchUpPresenterSimple;
import net.obretro.core.catalogue.presenters.atv.CompactVideoDetailsPresenter;
import net.obretro.core.catalogue.presenters.atv.ImageCardViewEx;
import net.obretro.core.catalogue.presenters.atv.SliderPresenterSelecor;
import net.obretro.core.catalogue.presenters.atv.SliderRow;
import net.obretro.core.catalogue.presenters.atv.SliderRowPresenter;
import net.obretro.core.catalogue.presenters.atv.StaticFocusRowPresenter;
import net.obretro.core.catalogue.presenters.atv.VideoCardPresenterSimple;
import net.obretro.errors.ErrorInfo;
import net.obretro.itemlist.ItemListController;
import net.obretro.itemlist.ItemListData;
import net.obretro.itemlist.ItemListPage;
import net.obretro.itemlist.atv.internal.StateSwitcherRowsFragment;
import net.obretro.model.CatchUp;
import net.obretro.model.CompactVideo;
import net.obretro.model.FeaturedGroup;
import net.obretro.model.FeaturedSubgroup;
import net.obretro.model.Slider;
import net.obretro.model.TvChannel;
import net.obretro.navigation.SceneTransitionData;

import org.parceler.Parcels;

public class FeaturedCategoryFragment extends StateSwitcherRowsFragment implements FeaturedCategoryView {

    /**
     * Bundle keys: the first carries the wrapped params in the fragment arguments, the other two
     * carry controller storage names in saved instance state.
     */
    public static final  String EXTRA_MENU_ITEM_PARAMS = "extra_menu_params";
    public static final String EXTRA_CONTROLLER_NAME = "extra_controller_name";
    public static final String EXTRA_GROUP_CONTROLLER_NAMES = "extra_group_controller_names";

    /**
     * Params are wrapped with Parceler so they fit into the arguments Bundle; onCreate unwraps
     * them with the same key.
     */
    public static Fragment newInstance(FeaturedCategoryParams params) {
        final Bundle args = new Bundle();
        args.putParcelable(EXTRA_MENU_ITEM_PARAMS, Parcels.wrap(params));

        Fragment fragment = new FeaturedCategoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Filled by AndroidSupportInjection.inject at the start of onCreate, so none of these may be
     * used before that call.
     */
    @Inject FeaturedCategoryNavigator navigator;
    @Inject ObretroEventTracker eventTracker;
    @Inject ControllerStorage controllerStorage;
    @Inject FeaturedCategoryController.Factory featuredFactory;
    @Inject BackgroundController backgroundController;
    @Inject FeaturedGroupController.Factory groupControllerFactory;
    @Inject CatchUpListController.Factory catchUpListControllerFactory;

    /**
     * Storage key of the category controller and also the prefix of every group controller name
     * (controllerName + group id).
     */
    private String controllerName;
    /**
     * Every group controller name the provider has handed out, without duplicates, so
     * disposeAndClearChildControllers can find them all.
     */
    private ArrayList<String> groupControllerNames;

    private FeaturedCategoryController featuredController;
    private FeaturedGroupControllerProvider featuredGroupControllerProvider;
    private SliderRowPresenter sliderRowPresenter;
    private ArrayObjectAdapter adapter;

    /**
     * Record whether a slider row sits at index 0 and whether a subgroup row precedes the group
     * rows, so getRowPosition can leave them out of analytics positions.
     */
    private boolean hasSlider;
    private boolean hasSubgroups;
    private FeaturedCategoryParams params;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before controllerStorage and the factories are used further down.
        AndroidSupportInjection.inject(this);

        params = Parcels.unwrap(getArguments().getParcelable(EXTRA_MENU_ITEM_PARAMS));
        // Both flags are set for real by setupSliders and setupVideoRows once data arrives.
        hasSlider = false;
        hasSubgroups = false;

        // A fresh start gets a new random name, so getOrCreate builds a new controller. After
        // recreation the saved names are reused, and because onDestroy leaves controllers in
        // storage during configuration changes, the same controllers are returned.
        if (savedInstanceState == null) {
            controllerName = UUID.randomUUID().toString();
            groupControllerNames = new ArrayList<>();
        } else {
            controllerName = savedInstanceState.getString(EXTRA_CONTROLLER_NAME);
            groupControllerNames = savedInstanceState.getStringArrayList(EXTRA_GROUP_CONTROLLER_NAMES);
        }

        featuredController = controllerStorage.getOrCreate(controllerName, featuredFactory, params);

        // Maps a group to its controller, creating it on first request; the contains check keeps
        // the name list free of duplicates when the same group is requested repeatedly.
        featuredGroupControllerProvider = group -> {
            final String groupControllerName = getGroupControllerName(group);

            // the list of all group controller names allows to dispose them all when
            // we do not need it anymore
            if (!groupControllerNames.contains(groupControllerName)) {
                groupControllerNames.add(groupControllerName);
            }

            // Return group controller based on its content type
            FeaturedGroupController.Factory controllerFactory;
            // VIDEO groups use the plain group controller factory and CATCH_UP groups the catch-up
            // list factory; any other content type throws immediately.
            switch (group.contentType) {
                case VIDEO:
                    controllerFactory = groupControllerFactory;
                    break;
                case CATCH_UP:
                    controllerFactory = catchUpListControllerFactory;
                    break;
                default:
                    throw new IllegalArgumentException("Unknown group content type " + group.contentType);
            }

            // Group params carry the category controller's VOD type and object types alongside the
            // group itself.
            FeaturedGroupParams groupParams = new FeaturedGroupParams.Builder(group)
                    .setVodType(featuredController.getCategoryVodType())
                    .setObjectTypes(featuredController.getCategoryObjectTypes())
                    .build();

            // The name is built from controllerName and the group id, so asking again for the same
            // group, even after recreation, returns the stored controller instead of a new one.
            return controllerStorage.getOrCreate(groupControllerName, controllerFactory, groupParams);
        };

        // Rows are presented by class: subgroup rows, the slider row, video group rows and
        // catch-up group rows. The two group presenters share the same controller provider and
        // differ only in their footer.
        ClassPresenterSelector presenterSelector = new ClassPresenterSelector();
        presenterSelector.addClassPresenter(FeaturedSubgroupRow.class, new FeaturedSubgroupRowPresenter());

        sliderRowPresenter = new SliderRowPresenter();
        presenterSelector.addClassPresenter(SliderRow.class, sliderRowPresenter);

        final ListRowPresenter videoPresenter = new FeaturedGroupRowPresenter(featuredGroupControllerProvider, getContext());
        videoPresenter.setHeaderPresenter(new RowHeaderPresenter(R.layout.layout_row_header, false));
        ((StaticFocusRowPresenter) videoPresenter).setFooterPresenter(new CompactVideoDetailsPresenter(getContext()));

        final ListRowPresenter catchUpPresenter = new FeaturedGroupRowPresenter(featuredGroupControllerProvider, getContext());
        catchUpPresenter.setHeaderPresenter(new RowHeaderPresenter(R.layout.layout_row_header, false));
        ((StaticFocusRowPresenter) catchUpPresenter).setFooterPresenter(new CatchUpDetailsPresenter(getContext()));

        presenterSelector.addClassPresenter(FeaturedGroupRow.class, videoPresenter);
        presenterSelector.addClassPresenter(FeaturedCatchUpGroupRow.class, catchUpPresenter);

        adapter = new ArrayObjectAdapter(presenterSelector);
        setAdapter(adapter);

        // Each click computes 1-based row and item positions, tracks the click, then forwards it
        // to the controller. Video clicks also pass the card's parent view under "extra_hero" so
        // the next screen can use it in a scene transition.
        setOnItemViewClickedListener(new OnItemViewClickedListener() {
            @Override
            public void onItemClicked(Presenter.ViewHolder viewHolder, Object item, RowPresenter.ViewHolder rowViewHolder, Row row) {
                int rowPosition  = getRowPosition(row);
                int itemPosition = getItemPositionInRow(row, item);

                if (item instanceof CompactVideo) {
                    CompactVideo video    = (CompactVideo) item;
                    ViewGroup    cardView = ((ImageCardViewEx) viewHolder.view).getCardParent();

                    trackVideoClick(video, itemPosition, rowPosition, ((FeaturedGroupRow) row).getGroup());
                    featuredController.onVideoItemClicked(video, new SceneTransitionData("extra_hero", cardView), ((FeaturedGroupRow) row).getGroup());

                } else if (item instanceof CatchUp) {
                    CatchUp catchUp = (CatchUp) item;

                    trackCatchUpClick(catchUp, itemPosition, rowPosition, ((FeaturedGroupRow) row).getGroup());
                    featuredController.onCatchUpItemClicked(catchUp);

                } else if (item instanceof Slider) {
                    Slider slider = (Slider) item;

                    trackSliderClick(slider, itemPosition);
                    featuredController.onSliderClick(slider);

                } else if (item instanceof FeaturedSubgroup) {
                    // Subgroup clicks are forwarded without an analytics event.
                    featuredController.onFeaturedSubgroupClicked(((FeaturedSubgroup) item));
                }
            }
        });
    }

    /**
     * Returns the 1-based position of a row among the group rows alone. Example: slider at index 0
     * and subgroup row at index 1 put the first group row at index 2, and 2 - 1 - 1 + 1 = 1. With
     * neither row present, index 0 gives 1.
     */
    public int getRowPosition(Row row) {
        int rowPosition = adapter.indexOf(row);
        if (hasSlider) {
            rowPosition = rowPosition - 1;
        }
        if (hasSubgroups) {
            rowPosition = rowPosition - 1;
        }
        return rowPosition + 1;
    }

    /**
     * 1-based index of the item in its row's adapter; an item not found there gives -1 + 1 = 0.
     */
    public int getItemPositionInRow(Row row, Object item) {
        ArrayObjectAdapter rowAdapter = (ArrayObjectAdapter) ((ListRow) row).getAdapter();
        return rowAdapter.indexOf(item) + 1;
    }

    /**
     * Selecting row 0 also makes the slider presenter select its first slide; row 0 is the slider
     * row whenever sliders were present.
     */
    @Override
    public void setSelectedPosition(int position, boolean smooth, Presenter.ViewHolderTask task) {
        super.setSelectedPosition(position, smooth, task);

        if (position == 0) {
            sliderRowPresenter.setSelected(0);
        }
    }

    private String getGroupControllerName(FeaturedGroup group) {
        return controllerName + group.getId();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // View-related binding happens here and is undone in onDestroyView, so the controller
        // outlives the view and only talks to the fragment while a view exists.
        backgroundController.attach(this);
        featuredController.setNavigator(navigator);
        featuredController.bindView(this);

        // Clicking the state view, for example on an error, asks the controller to retry loading.
        getStateSwitcher().setStateClickListener(state -> featuredController.onRetry());

        setOnItemViewSelectedListener(new OnItemViewSelectedListener() {
            @Override
            public void onItemSelected(Presenter.ViewHolder itemViewHolder, Object item,
                                       RowPresenter.ViewHolder rowViewHolder, Row row) {
                // Horizontal paging takes precedence; vertical paging is only checked when the
                // horizontal check returns false.
                if (!handleHorizontalPagination(row, item)) {
                    handleVerticalPagination(row);
                }
            }

            private void handleVerticalPagination(Row row) {
                // Selecting the last row asks the category controller for the next page, whose
                // groups arrive through addPage as new rows.
                final int currentRowPosition = adapter.indexOf(row);
                if (currentRowPosition >= adapter.size() - 1) {
                    featuredController.onLoadNext();
                }
            }

            // Returns true when it triggered group paging or when the item is not the first in its
            // row, so vertical paging only runs from the first item of a group row or from other
            // row types. Example: with 30 items, selecting index 20 or later (20 >= 30 - 10) loads
            // the group's next page; index 5 just returns true; index 0 falls through to the
            // vertical check. A row of 5 items gives 5 - 10 = -5, so every selection in it
            // triggers paging.
            private boolean handleHorizontalPagination(Row row, Object item) {
                if (row instanceof FeaturedGroupRow) {
                    FeaturedGroupRow groupRow = (FeaturedGroupRow) row;
                    ArrayObjectAdapter rowAdapter = (ArrayObjectAdapter) groupRow.getAdapter();

                    final int itemPosition = rowAdapter.indexOf(item);
                    if (itemPosition >= rowAdapter.size() - 10) {
                        String groupControllerName = getGroupControllerName(groupRow.getGroup());
                        // The controller is looked up under the same name the provider used and is
                        // paged only when it exists and has been started.
                        ItemListController groupController = (ItemListController)
                                controllerStorage.get(groupControllerName);

                        if (groupController != null && groupController.isStarted()) {
                            groupController.onLoadNext();
                            return true;
                        }
                    }

                    return itemPosition > 0;
                } else {
                    return false;
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Undoes the binding from onViewCreated so the controller makes no view calls after the
        // view is gone; the selection listener is cleared for the same reason.
        featuredController.setNavigator(null);
        featuredController.unbindView();

        setOnItemViewSelectedListener(null);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The controller is started and stopped together with the fragment's resume and pause.
        featuredController.start();

        // Collection groups are tracked by the group item id; otherwise a section page view is
        // sent with the static id and the group id parsed as an integer. A non-numeric group id
        // makes Integer.parseInt throw NumberFormatException.
        if (params.isCollectionGroup()) {
            eventTracker.trackEvent(PageView.featuredGroup(params.groupItem.id));
        } else {
            Integer groupId = params.groupItem != null && params.groupItem.getGroupId() != null
                    ? Integer.parseInt(params.groupItem.getGroupId())
                    : null;

            eventTracker.trackEvent(PageView.section(params.getStaticId(), groupId));
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        featuredController.stop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The controller is removed from storage before being disposed, so a later lookup cannot
        // return a disposed controller. On configuration changes the controllers stay in storage
        // and the instance state keeps only the names.
        if (getActivity() != null && getActivity().isChangingConfigurations()) {
            return;
        }
        controllerStorage.remove(controllerName);
        featuredController.dispose();
        // Group controllers are disposed and their names cleared along with the category
        // controller.
        disposeAndClearChildControllers();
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
    public void showError(ErrorInfo info) {
        getStateSwitcher().setErrorState(info.getIconResId(), info.getMessageText(), info.getActionText());
    }

    @Override
    public void showEmpty() {
        getStateSwitcher().setEmptyState(R.drawable.ic_no_content_big, R.string.no_videos);
    }

    @Override
    public void showLoadNextProgress() {
        // nothing to do
    }

    @Override
    public void hideLoadNextProgress() {
        // nothing to do
    }

    @Override
    public void showLoadNextError(ErrorInfo info) {
        // nothing to do
    }

    @Override
    public void setData(ItemListData data) {
        // Only the first page of the data is used here; later pages arrive through addPage. The
        // adapter is not cleared here, since clearData does that.
        FeaturedCategoryPage page = (FeaturedCategoryPage) first(data.getPages());

        if (page != null) {
            // Sliders are set up first because the slider row is inserted at index 0, ahead of the
            // subgroup and group rows appended next.
            setupSliders(page);
            setupVideoRows(page);
        }
    }

    private void setupVideoRows(FeaturedCategoryPage page) {
        List<FeaturedSubgroup> subgroups = page.getSubgroups();
        // Reset before each build so a page without subgroups does not keep the flag from an
        // earlier page.
        hasSubgroups = false;
        if (isNotEmpty(subgroups)) {
            final ArrayObjectAdapter subgroupAdapter = new ArrayObjectAdapter(new FeaturedSubgroupPresenter());
            subgroupAdapter.addAll(0, subgroups);
            // Appended at the end, so it lands after the slider row and before the group rows
            // added next.
            adapter.add(adapter.size(), new FeaturedSubgroupRow(subgroupAdapter));
            hasSubgroups =  true;
        }
        addItemsInternal(page.getGroups());
    }

    private void setupSliders(FeaturedCategoryPage page) {
        final List<Slider> sliders = page.getSliders();
        if (isNotEmpty(sliders)) {
            final ArrayObjectAdapter sliderAdapter = new ArrayObjectAdapter(new SliderPresenterSelecor(getActivity()));
            sliderAdapter.addAll(0, sliders);
            // Inserted at index 0 so the slider row precedes any rows already in the adapter.
            adapter.add(0, new SliderRow(sliderAdapter));
            hasSlider = true;
        } else {
            // fix margin when no sliders
            VerticalGridView gridView = getVerticalGridView();
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) gridView.getLayoutParams();
            // The top margin becomes the padding_x4 dimension.
            layoutParams.topMargin = getResources().getDimensionPixelSize(R.dimen.padding_x4);
            gridView.setLayoutParams(layoutParams);
            hasSlider = false;
        }
    }

    @Override
    public void addPage(ItemListPage page) {
        // Later pages only add group rows; sliders and subgroups come from the first page through
        // setData. Casting null does not throw in Java, so the null check after the cast still
        // works.
        FeaturedCategoryPage categoryPage = (FeaturedCategoryPage) page;

        if (page != null && isNotEmpty(categoryPage.getGroups())) {
            addItemsInternal(categoryPage.getGroups());
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Saving the names lets onCreate retrieve the same controllers from storage after
        // recreation.
        outState.putString(EXTRA_CONTROLLER_NAME, controllerName);
        outState.putStringArrayList(EXTRA_GROUP_CONTROLLER_NAMES, groupControllerNames);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Slider scrolling is stopped once the fragment is no longer visible.
        sliderRowPresenter.stopScroll();
    }

    /**
     * All rows built in one call share a single item presenter selector for videos and catch-ups.
     * Groups without content are skipped, each remaining group becomes a video or catch-up row by
     * content type, unknown types throw, and rows are appended after the existing ones.
     */
    private void addItemsInternal(List<FeaturedGroup> groups) {
        final ClassPresenterSelector videoSelector = new ClassPresenterSelector();
        videoSelector.addClassPresenter(CompactVideo.class, new VideoCardPresenterSimple(getContext()));
        videoSelector.addClassPresenter(CatchUp.class, new CatchUpPresenterSimple(getContext()));

        for (FeaturedGroup group : groups) {
            if (!group.hasContent()) {
                continue;
            }

            Row groupRow;
            switch (group.contentType) {
                case VIDEO:
                    groupRow = new FeaturedGroupRow(group, videoSelector);
                    break;
                case CATCH_UP:
                    groupRow = new FeaturedCatchUpGroupRow(group, videoSelector);
                    break;
                default:
                    throw new IllegalArgumentException("Unknown group content type " + group.contentType);
            }
            adapter.add(groupRow);
        }
    }

    @Override
    public void clearData() {
        adapter.clear();
        disposeAndClearChildControllers();
    }

    private void trackVideoClick(CompactVideo video, int positionInRow, int rowPosition, FeaturedGroup group) {
        // The feed video event combines group id, 1-based row position, group source, video id and
        // title, the first delivery rule and the 1-based position in the row.
        ObretroEvent event = ObjectClick.feedVideo(
                group.getId(),
                rowPosition,
                group.featuredSource,
                video.getId(),
                video.getTitle(),
                first(video.getDeliveryRules()),
                positionInRow
        );
        eventTracker.trackEvent(event);
    }

    private void trackCatchUpClick(CatchUp catchUp, int positionInRow, int rowPosition, FeaturedGroup group) {
        TvChannel channel = catchUp.getChannel();
        // Catch-up clicks report the catch-up's channel id and title rather than the catch-up
        // itself.
        ObretroEvent event = ObjectClick.feedCatchUp(
                group.getId(),
                rowPosition,
                group.featuredSource,
                channel.getId(),
                channel.getTitle(),
                positionInRow
        );
        eventTracker.trackEvent(event);
    }

    /**
     * Builds one event per slider type; OBJECT and CATCH_UP sliders without a video or catch-up,
     * and any type not listed, send nothing. The position is the 1-based index in the slider row.
     */
    private void trackSliderClick(Slider slider, int position) {
        int sliderId  = slider.getId();
        ObretroEvent event = null;

        switch (slider.getType()) {
            case URL:
                event = ObjectClick.sliderUrl(sliderId, position);
                break;

            case COLLECTION:
                event = ObjectClick.sliderCollection(sliderId, position, slider.getObjectId());
                break;

            case OBJECT:
                CompactVideo video = slider.getVideo();
                if (video != null) {
                    event = ObjectClick.sliderVideo(sliderId, position, video.getId(), video.title, first(video.getDeliveryRules()));
                }
                break;

            case CATCH_UP:
                CatchUp catchUp = slider.getCatchUp();
                if (catchUp != null) {
                    event = ObjectClick.sliderCatchUp(sliderId, position, catchUp.getChannel().getId());
                }
                break;
        }
        if (event != null) {
            eventTracker.trackEvent(event);
        }
    }

    protected void disposeAndClearChildControllers() {
        // dispose all group controllers and remove them from controller storage
        for (final String groupControllerName : groupControllerNames) {
            Controller controller = controllerStorage.get(groupControllerName);
            if (controller != null) {
                controller.dispose();
                controllerStorage.remove(groupControllerName);
            }
        }

        // Clearing the list means later provider calls start a fresh set of names.
        groupControllerNames.clear();
    }
}
