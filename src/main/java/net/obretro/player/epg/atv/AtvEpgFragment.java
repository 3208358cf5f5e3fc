/*
 * Shows one channel's program schedule as a single-column leanback grid and serves as the view for
 * an EpgController that loads schedule days in both directions. The arguments carry the channel
 * and the starting program. onAttach injects the factory and unwraps the arguments, and onCreate
 * builds the controller and then the adapter. Later lifecycle callbacks forward to the
 * controller's bind, start, stop, unbind and dispose. Selecting a program within ITEM_THRESHOLD
 * items of either end requests the adjacent page once, through a posted handler task. Loading and
 * error markers are inserted into and removed from the list as items at the matching edge.
 */
package net.obretro.player.epg.atv;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.leanback.widget.ClassPresenterSelector;
import androidx.leanback.widget.FocusHighlight;
import androidx.leanback.widget.PresenterSelector;
import androidx.leanback.widget.VerticalGridPresenter;

import dagger.android.support.AndroidSupportInjection;

import java.util.List;

import javax.inject.Inject;

import net.obretro.epg.ScheduleUtils;
import net.obretro.errors.ErrorInfo;
import net.obretro.itemlist.atv.internal.StateSwitcherVerticalGridFragment;
import net.obretro.model.TvChannel;
import net.obretro.model.player.epg.EpgProgram;
import net.obretro.player.PlayerEpgNavigation;
import net.obretro.player.epg.EpgController;
import net.obretro.player.epg.EpgDayHolder;
import net.obretro.player.epg.EpgItemListView;
import net.obretro.player.epg.EpgProgramSelectionNotifier;
import net.obretro.player.epg.ErrorItem;
import net.obretro.player.epg.LoadingItem;
import net.obretro.player.epg.atv.adapter.AtvEpgArrayAdapter;
import net.obretro.player.epg.atv.adapter.AtvErrorPresenter;
import net.obretro.player.epg.atv.adapter.AtvLoadingPresenter;
import net.obretro.player.epg.atv.adapter.AtvProgramPresenter;
import net.obretro.player.epg.atv.adapter.AtvStickyHeaderAdapter;
import net.obretro.player.epg.atv.adapter.EpgSectionDividerDecoration;
import net.obretro.player.epg.atv.adapter.EpgVerticalGridPresenter;
import net.obretro.player.epg.atv.adapter.StickyHeaderDecoration;
import net.obretro.player.epg.utils.EpgListUtils;
import net.obretro.views.state.StateSwitcher;

import org.parceler.Parcels;

public class AtvEpgFragment extends StateSwitcherVerticalGridFragment implements EpgItemListView {

    /**
     * Argument keys shared by newInstance and onAttach; both values are wrapped with Parcels, so
     * they must be unwrapped the same way.
     */
    private static final String EXTRA_CHANNEL = "extra_channel";
    private static final String EXTRA_CURRENT_PROGRAM = "extra_current_program";

    // distance in items from a list edge at which the adjacent page is requested
    private static final int ITEM_THRESHOLD = 10;

    /**
     * Assigned in onAttach by AndroidSupportInjection; onCreate needs it to build the controller,
     * so injection has to happen first.
     */
    @Inject
    EpgController.Factory controllerFactory;

    private EpgController controller;

    /**
     * channel and startProgram come from the arguments; currentProgram and selectedProgram hold
     * the last values pushed by the controller, so repeated equal updates can be skipped.
     */
    private TvChannel channel;
    private EpgProgram startProgram;
    private EpgProgram currentProgram;
    private EpgProgram selectedProgram;

    /**
     * Per-edge latches: a selection near an edge clears the flag and sends one page request, and
     * only addLeadingItem or addTrailingItem sets it back to true, so further selections near that
     * edge send nothing until a day arrives there.
     */
    private boolean prevEnabled = true;
    private boolean nextEnabled = true;

    /**
     * Bound to the looper of the thread that constructs the fragment; it defers page requests out
     * of the selection callback.
     */
    private Handler handler = new Handler();

    /**
     * The marker objects currently in the adapter; each show call replaces the reference, and the
     * matching hide call removes that exact instance.
     */
    private LoadingItem prevLoadingItem;
    private LoadingItem nextLoadingItem;

    private ErrorItem prevErrorItem;
    private ErrorItem nextErrorItem;

    private AtvProgramPresenter programPresenter;
    private AtvEpgArrayAdapter adapter;

    /**
     * A null currentProgram leads setupController to pass no initial selection to the controller
     * factory.
     */
    public static AtvEpgFragment newInstance(TvChannel channel, EpgProgram currentProgram) {
        Bundle args = new Bundle();
        args.putParcelable(EXTRA_CHANNEL, Parcels.wrap(channel));
        args.putParcelable(EXTRA_CURRENT_PROGRAM, Parcels.wrap(currentProgram));

        AtvEpgFragment fragment = new AtvEpgFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before anything else, so controllerFactory is set before onCreate reads
        // it.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);

        Bundle args = getArguments();
        // Relies on arguments set by newInstance; without them getArguments returns null and this
        // line throws.
        channel = Parcels.unwrap(args.getParcelable(EXTRA_CHANNEL));
        startProgram = Parcels.unwrap(args.getParcelable(EXTRA_CURRENT_PROGRAM));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The controller must exist before onViewCreated binds it and before onStart starts it.
        setupController();

        // The adapter must be assigned before createGridPresenter runs, because the sticky header
        // adapter and the divider decoration are both built from this field.
        adapter = new AtvEpgArrayAdapter(createPresenterSelector());
        setAdapter(adapter);
        setGridPresenter(createGridPresenter());
    }

    private void setupController() {
        // When a start program is present, it is wrapped with the channel and the flag true as the
        // initial selection; otherwise the factory receives null.
        EpgProgramSelectionNotifier.ProgramSelection programSelection =
                (startProgram != null) ?
                        new EpgProgramSelectionNotifier.ProgramSelection(channel, startProgram, true)
                        : null;
        controller = controllerFactory.createController(channel, programSelection);
    }

    /**
     * Maps item classes to presenters so one adapter can hold programs, loading markers and error
     * markers. The program presenter is also kept in a field because setCurrentProgram and
     * setSelectedProgram update it later.
     */
    private PresenterSelector createPresenterSelector() {
        ClassPresenterSelector presenterSelector = new ClassPresenterSelector();
        FragmentActivity hostActivity = requireActivity();

        programPresenter = new AtvProgramPresenter(hostActivity, R.layout.player_epg_atv__item_program);
        AtvLoadingPresenter loadingPresenter =
                new AtvLoadingPresenter(hostActivity, R.layout.player_epg_atv__item_page_loading);
        AtvErrorPresenter errorPresenter =
                new AtvErrorPresenter(hostActivity, R.layout.player_epg_atv__item_page_error);

        presenterSelector.addClassPresenter(EpgProgram.class, programPresenter);
        presenterSelector.addClassPresenter(LoadingItem.class, loadingPresenter);
        presenterSelector.addClassPresenter(ErrorItem.class, errorPresenter);
        return presenterSelector;
    }

    private VerticalGridPresenter createGridPresenter() {
        // One column, no zoom on focus and no shadow make the grid behave as a plain vertical
        // list; the two decorations draw sticky headers and section dividers based on the
        // adapter's contents.
        EpgVerticalGridPresenter gridPresenter = new EpgVerticalGridPresenter(FocusHighlight.ZOOM_FACTOR_NONE, false);
        gridPresenter.setNumberOfColumns(1);
        gridPresenter.setShadowEnabled(false);

        AtvStickyHeaderAdapter stickyHeaderAdapter = new AtvStickyHeaderAdapter(getActivity(),
                R.layout.player_epg_atv__item_header, adapter);
        StickyHeaderDecoration stickyHeaderDecoration = new StickyHeaderDecoration(getActivity(), stickyHeaderAdapter);
        EpgSectionDividerDecoration sectionDividerDecoration = new EpgSectionDividerDecoration(getActivity(), adapter);

        gridPresenter.addDecoration(stickyHeaderDecoration);
        gridPresenter.addDecoration(sectionDividerDecoration);
        return gridPresenter;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding happens only after the view exists, so controller callbacks can reach the grid
        // and the state switcher.
        controller.bindView(this);

        // Hide grid contents until current program would be scrolled into view
        View grid = getVerticalGrid();
        // The grid stays transparent until setItems has selected the program closest to the
        // current time; animateGrid then fades it in, so the jump to that position is not seen.
        if (grid != null) {
            grid.setAlpha(0.f);
        }

        getStateSwitcher().setBackgroundColor(getResources().getColor(R.color.black_87));
        // Only a click on the error state restarts loading through retry; clicks on other states
        // are ignored.
        getStateSwitcher().setStateClickListener(state -> {
            if (StateSwitcher.State.ERROR == state) {
                controller.retry();
            }
        });
    }

    /**
     * The latch stops repeated selections near the top from queuing more requests. The posted task
     * runs after the selection callback returns, and the isStarted check drops the request if the
     * controller stopped in the meantime.
     */
    private void onLowerBoundReached() {
        if (!prevEnabled) return;
        prevEnabled = false;

        handler.post(() -> {
            if (!controller.isStarted()) return;
            controller.loadPreviousPage();
        });
    }

    /**
     * Works the same way as onLowerBoundReached, for the bottom edge and the next page.
     */
    private void onUpperBoundReached() {
        if (!nextEnabled) return;
        nextEnabled = false;

        handler.post(() -> {
            if (!controller.isStarted()) return;
            controller.loadNextPage();
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Navigation is set only when the host activity implements PlayerEpgNavigation, and
        // onDestroyView clears it.
        if (getActivity() instanceof PlayerEpgNavigation)
            controller.setNavigation((PlayerEpgNavigation) getActivity());

        // A program click selects that program; an error-marker click retries the previous page
        // when isTop is true and the next page otherwise.
        setOnItemViewClickedListener((itemViewHolder, item, rowViewHolder, row) -> {

                if (item instanceof EpgProgram) {
                    controller.selectProgram((EpgProgram) item);

                } else if (item instanceof ErrorItem) {
                    if (((ErrorItem) item).isTop()) {
                        controller.retryPrevious();
                    } else {
                        controller.retryNext();
                    }
                }

        });

        // The index counts every adapter item, markers included. With size 100, index 5 requests
        // the previous page; index 92 gives 100-1-92=7, below 10, so it requests the next page;
        // index 50 requests neither. With size 15, index 3 hits the first branch only, because of
        // the else-if.
        setOnItemViewSelectedListener((itemViewHolder, item, rowViewHolder, row) -> {
            if (!(item instanceof EpgProgram)) return;
            int index = adapter.indexOf(item);
            int size = adapter.size();
            if (index < ITEM_THRESHOLD) {
                onLowerBoundReached();
            } else if ((size - 1 - index) < ITEM_THRESHOLD) {
                onUpperBoundReached();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Loading follows the fragment's visibility: the controller starts and stops together with
        // the fragment.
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
        // Only the view binding ends here; the controller survives view re-creation and is
        // disposed only in onDestroy.
        controller.unbindView();
        controller.setNavigation(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        controller.dispose();
    }

    @Override
    public void setCurrentProgram(EpgProgram program) {
        // Equal programs, as judged by ScheduleUtils, are skipped so the presenter and adapter are
        // not updated again; otherwise the presenter receives the program before the adapter
        // updates its entry.
        if (ScheduleUtils.equalPrograms(program, currentProgram)) {
            return;
        }

        currentProgram = program;
        programPresenter.setCurrentProgram(currentProgram);
        adapter.updateCurrentProgram(currentProgram);
    }

    @Override
    public void setSelectedProgram(EpgProgram program) {
        if (ScheduleUtils.equalPrograms(program, selectedProgram)) {
            return;
        }

        selectedProgram = program;
        programPresenter.setSelectedProgram(selectedProgram);
        // The index is taken before updateSelectedProgram. A program missing from the adapter
        // gives -1, which updates the presenter and adapter state but leaves the grid selection
        // where it is.
        int index = adapter.indexOf(program);
        adapter.updateSelectedProgram(program);
        if (index >= 0)
            setSelectedPosition(index);
    }

    /**
     * Nothing to do here, because setSelectedProgram already moves the grid selection onto the
     * program.
     */
    @Override
    public void scrollToProgram(EpgProgram program) {
        // programs are already scrolled into view due to the selection
    }

    /**
     * Starting from 0, alphaBy(1) ends at 1, so later setItems calls find the alpha at 1 and skip
     * the fade; the duration is the platform's long animation time.
     */
    private void animateGrid() {
        // show grid contents
        View grid = getVerticalGrid();
        if (grid != null && grid.getAlpha() < 1.0f) {
            long duration = getResources().getInteger(android.R.integer.config_longAnimTime);
            grid.animate().alphaBy(1.f).setDuration(duration).start();
        }
    }

    private void addItemToStart(Object obj) {
        adapter.addItem(0, obj);
    }

    private void addItemToEnd(Object obj) {
        adapter.addItem(obj);
    }

    private void removeItem(Object obj) {
        adapter.removeItem(obj);
    }

    /**
     * Each show creates a fresh marker at the top and keeps the reference, so the next
     * hideLoadPreviousProgress removes exactly this one.
     */
    @Override
    public void showLoadPreviousProgress() {
        addItemToStart(prevLoadingItem = new LoadingItem());
    }

    @Override
    public void hideLoadPreviousProgress() {
        removeItem(prevLoadingItem);
    }

    @Override
    public void showLoadPreviousError(ErrorInfo errorInfo) {
        // previousPageError and nextPageError let the click listener tell, through isTop, which
        // direction to retry.
        addItemToStart(prevErrorItem = ErrorItem.previousPageError(errorInfo));
    }

    @Override
    public void hideLoadPreviousError() {
        removeItem(prevErrorItem);
    }

    @Override
    public void showLoadNextProgress() {
        addItemToEnd(nextLoadingItem = new LoadingItem());
    }

    @Override
    public void hideLoadNextProgress() {
        removeItem(nextLoadingItem);
    }

    @Override
    public void showLoadNextError(ErrorInfo errorInfo) {
        addItemToEnd(nextErrorItem = ErrorItem.nextPageError(errorInfo));
    }

    @Override
    public void hideLoadNextError() {
        removeItem(nextErrorItem);
    }

    /**
     * Flattens the days into adapter items, replaces the whole list, then selects the program
     * closest to now and reveals the grid; setInitialSelection must run after setItems so the
     * positions match the new contents.
     */
    @Override
    public void setItems(List<EpgDayHolder> days) {
        List<Object> items = EpgListUtils.convertDaysToItems(days);
        adapter.setItems(items);
        setInitialSelection();
        animateGrid();
    }

    private void setInitialSelection() {
        // -1 means no program position was found, and then the current selection is left
        // unchanged.
        int position = EpgListUtils.getClosestToTimeProgramPosition(adapter.unmodifiableList(), System.currentTimeMillis());
        if (position != -1) {
            setSelectedPosition(position);
        }
    }

    @Override
    public void addLeadingItem(EpgDayHolder day) {
        // Items arrived at the top, so the top latch reopens; the day's items are inserted at
        // position 0, shifting existing items down.
        prevEnabled = true;
        List<Object> items = EpgListUtils.convertDayToItems(day);
        adapter.addItems(0, items);
    }

    @Override
    public void addTrailingItem(EpgDayHolder day) {
        // Items arrived at the bottom, so the bottom latch reopens and the day's items are
        // appended.
        nextEnabled = true;
        List<Object> items = EpgListUtils.convertDayToItems(day);
        adapter.addItems(items);
    }

    @Override
    public void showProgress() {
        getStateSwitcher().setProgressState();
    }

    @Override
    public void hideProgress() {
        // Both hideProgress and hideError switch back to the content state, so either one reveals
        // the grid.
        getStateSwitcher().setContentState();
    }

    @Override
    public void showEmpty() {
        // Used when setItems would receive no days; the icon and message come from resources, not
        // from any error.
        getStateSwitcher().setEmptyState(
                R.drawable.player_epg_atv__ic_vector_schedule_empty,
                R.string.player_epg__tv_schedule_unavailable);
    }

    @Override
    public void hideError() {
        getStateSwitcher().setContentState();
    }

    @Override
    public void showError(ErrorInfo errorInfo) {
        // The icon, message and action text shown all come from the converted ErrorInfo; clicking
        // this state triggers retry through the listener set in onViewCreated.
        getStateSwitcher().setErrorState(
                errorInfo.getIconResId(),
                errorInfo.getMessageText(),
                errorInfo.getActionText());
    }

}
