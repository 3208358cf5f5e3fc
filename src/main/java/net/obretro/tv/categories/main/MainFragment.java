/*
 * Renders the main TV browse screen: a headers column of menu rows, optionally led by a gift row
 * and a divider, where the selected row opens a page fragment from the registered factories. It
 * binds itself as the MainView of a MainController kept in ControllerStorage, forwards lifecycle
 * calls to it, and shows progress, error and empty states through MainActivity's StateSwitcher.
 * Each setData diff-updates the rows, applies a pending launch selection and keeps the gift page
 * current. Search and title are recomputed before header and selection animations, and back first
 * resets the focused list row.
 */
package net.obretro.tv.categories.main;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.leanback.app.InternalBrowseFragment;
import androidx.leanback.app.ProgressBarManager;
import androidx.leanback.app.RowsSupportFragment;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.ClassPresenterSelector;
import androidx.leanback.widget.DiffCallback;
import androidx.leanback.widget.DividerPresenter;
import androidx.leanback.widget.DividerRow;
import androidx.leanback.widget.ListRowPresenter;
import androidx.leanback.widget.ObjectAdapter;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.PresenterSelector;
import androidx.leanback.widget.Row;
import androidx.leanback.widget.RowHeaderPresenter;
import androidx.leanback.widget.RowPresenter;

import dagger.android.support.AndroidSupportInjection;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.obretro.analytics.tracker.ObretroEventTracker;
import net.obretro.catalogue.gifts.atv.list.GiftFragmentsFactory;
import net.obretro.catalogue.gifts.atv.list.GiftsListFragment;
import net.obretro.catalogue.gifts.atv.list.MenuGiftPageRow;
import net.obretro.commons.controllers.ControllerStorage;
import net.obretro.commons.views.atv.BackgroundController;
import net.obretro.core.catalogue.presenters.atv.ActivatedListRowPresenter;
import net.obretro.errors.ErrorInfo;
import net.obretro.itemlist.atv.internal.VerticalGridPageFragment;
import net.obretro.model.MenuListItem;
import net.obretro.tv.R;
import net.obretro.utils.LangUtils;
import net.obretro.views.state.StateSwitcher;

public class MainFragment extends InternalBrowseFragment implements MainView {

    public static final String EXTRA_ITEM_TO_SELECT = "extra_item_to_select";
    public static final String TAG = MainFragment.class.getSimpleName();

    @Inject MainNavigator navigator;
    @Inject MainController.Factory controllerFactory;
    @Inject ControllerStorage controllerStorage;
    @Inject ObretroEventTracker eventTracker;
    @Inject BackgroundController backgroundController;

    /**
     * Taken from ControllerStorage under a fixed name, so a recreated fragment reuses the same
     * controller and its stored state. It is removed only when the activity finishes.
     */
    private MainController controller;
    /**
     * Static id of the menu item still waiting to be selected. It stays set across setData calls
     * until a matching row appears, then is cleared.
     */
    private String staticId;
    /**
     * True while the last data showed the gift row, so setData can detect that the gifts
     * disappeared and move the selection back to the top.
     */
    private boolean hadGifts;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidSupportInjection.inject(this);

        controller = controllerStorage.getOrCreate(MainController.NAME, controllerFactory);

        setAdapter(new ArrayObjectAdapter(new ActivatedListRowPresenter()));
        // Maps each row class to the factory that builds its page fragment when the row is
        // selected.
        getMainFragmentRegistry().registerFragment(MenuPageRow.class, new MainFragmentsFactory());
        getMainFragmentRegistry().registerFragment(MenuGiftPageRow.class, new GiftFragmentsFactory());

        setBadgeDrawable(getActivity().getDrawable(R.drawable.branding_banner));
        setHeadersState(1);
        setHeadersTransitionOnBackEnabled(true);
        setHeaderPresenterSelector(createMenuHeaderPresenterSelector());
        setBrandColor(getResources().getColor(R.color.background_secondary));
        setSearchAffordanceColor(getResources().getColor(R.color.search_opaque));
        backgroundController.attach(getActivity());
        // This later call leaves the built-in back transition off. MainActivity.onBackPressed
        // calls onBackPressed here and then startHeadersTransition itself.
        setHeadersTransitionOnBackEnabled(false);

        if (savedInstanceState == null) {
            // remember the menu item requested in the launch arguments
            Bundle arguments = getArguments();
            // Read only on a fresh creation. With no arguments there is nothing to select.
            staticId = arguments == null ? null : arguments.getString(EXTRA_ITEM_TO_SELECT, "");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Bound here and unbound in onDestroyView, so the controller and navigator always belong
        // to the current view.
        controller.bindView(this);
        controller.setNavigator(navigator);
        ProgressBarManager manager = getProgressBarManager();
        if (manager != null) {
            // The leanback progress bar is disabled because progress is shown by the
            // StateSwitcher.
            manager.disableProgressBar();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        controller.unbindView();
        controller.setNavigator(null);
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart follows onViewCreated, so the controller's state subscription applies states to
        // a bound view. The retry listener is set here and cleared in onStop.
        controller.start();

        getStateSwitcher().setStateClickListener(state -> controller.onRetry());
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Every configuration change, not only a locale change, triggers a full reload.
        controller.onLocaleChanged();
    }

    @Override
    public void onStop() {
        super.onStop();
        controller.stop();
        getStateSwitcher().setStateClickListener(null);
    }

    private StateSwitcher getStateSwitcher() {
        // Assumes the host is MainActivity; any other host fails the cast.
        return ((MainActivity) getActivity()).getStateSwitcher();
    }

    @Override
    public void showHeaders(boolean show) {
        // we override this method to update menu state before
        // header appearing animation
        updateSearchView();
        updateTitleView();

        super.showHeaders(show);
    }

    @Override
    protected void setSelection(int position, boolean smooth) {
        // we override this method to update menu state before
        // row focusing animation
        updateSearchView(position);
        super.setSelection(position, smooth);
        updateTitleView();
    }

    private void updateSearchView() {
        updateSearchView(getHeadersSupportFragment().getSelectedPosition());
    }

    /**
     * Search is enabled only while headers are shown and the header position is 0 or negative
     * (nothing selected). At position 2, for example, the listener is cleared.
     */
    private void updateSearchView(int position) {
        if (isShowingHeaders() && position <= 0) {
            setOnSearchClickedListener(v -> controller.onSearchClicked());
        } else {
            setOnSearchClickedListener(null);
        }
    }

    private void updateTitleView() {
        int position = getSelectedPosition();
        // At row 0 with its page scrolled down, the current title is left as it is.
        if (position == 0 && isChildFragmentScrolled()) {
            return;
        }

        ObjectAdapter adapter = getAdapter();
        Object menuItem = (position < 0 || position >= adapter.size()) ? null : adapter.get(position);
        // Out-of-range positions give null, and divider rows match neither branch, so both leave
        // the title and badge unchanged.
        if (menuItem instanceof MenuPageRow) {
            MenuListItem item = ((MenuPageRow) menuItem).getItem();
            // A titled menu row with its content shown gets its title and no badge. Otherwise the
            // branding badge returns and the title is cleared.
            if (item.getTitle() != null && !isShowingHeaders()) {
                setTitle(item.getTitle());
                setBadgeDrawable(null);
                return;
            } else {
                setBadgeDrawable(getActivity().getDrawable(R.drawable.branding_banner));
                setTitle(null);
            }
        } else if (menuItem instanceof MenuGiftPageRow) {
            // The gift page shows neither a title nor the badge.
            setTitle("");
            setBadgeDrawable(null);
        }
    }

    /**
     * Treats a rows page as scrolled when its selected row is past the first. A grid page reports
     * this itself, and any other page counts as not scrolled.
     */
    private boolean isChildFragmentScrolled() {
        Fragment mainFragment = getMainFragment();
        if (mainFragment instanceof RowsSupportFragment) {
            int position = ((RowsSupportFragment) mainFragment).getSelectedPosition();
            return position > 0;
        }

        if (mainFragment instanceof VerticalGridPageFragment) {
            return ((VerticalGridPageFragment) mainFragment).isScrolled();
        }

        return false;
    }

    /**
     * ClassPresenterSelector resolves a row by its class and then its superclasses, so divider
     * rows get the divider presenter and all other rows the menu header presenter.
     */
    private PresenterSelector createMenuHeaderPresenterSelector() {
        return new ClassPresenterSelector()
                .addClassPresenter(Row.class, new MenuHeaderPresenter())
                .addClassPresenter(DividerRow.class, new MenuDividerPresenter(getContext()));
    }

    // MainView implementation

    @Override
    public void showProgress() {
        getStateSwitcher().setProgressState();
    }

    @Override
    public void hideProgress() {
        getStateSwitcher().setContentState();
    }

    @Override
    public void setData(MainData data) {
        List<Object> rows = new ArrayList<>();
        // Rows are ordered with the gift row and divider first, then one MenuPageRow per menu
        // item. For example, 2 gifts and 3 items give 5 rows, with menu rows at indices 2 to 4.
        if (!data.getGifts().isEmpty()) {
            rows.add(new MenuGiftPageRow(getString(R.string.gifts__menu_item), data.getGifts()));
            rows.add(new DividerRow());
            hadGifts = true;
        }
        for (MenuListItem item : data.getMenuItems()) {
            rows.add(new MenuPageRow(item));
        }

        ((ArrayObjectAdapter) getAdapter()).setItems(rows, new DiffCallback<Row>() {
            @Override
            public boolean areItemsTheSame(Row oldItem, Row newItem) {
                // Menu rows match by static id, and any two gift rows match. Divider rows never
                // match, so each one is replaced on every update.
                if (oldItem instanceof MenuPageRow && newItem instanceof MenuPageRow) {
                    MenuPageRow oldRow = (MenuPageRow) oldItem;
                    MenuPageRow newRow = (MenuPageRow) newItem;
                    return LangUtils.equals(oldRow.getItem().getStaticId(), newRow.getItem().getStaticId());
                }
                return oldItem instanceof MenuGiftPageRow && newItem instanceof MenuGiftPageRow;
            }

            @Override
            public boolean areContentsTheSame(Row oldItem, Row newItem) {
                if (oldItem instanceof MenuPageRow && newItem instanceof MenuPageRow) {
                    MenuPageRow oldRow = (MenuPageRow) oldItem;
                    MenuPageRow newRow = (MenuPageRow) newItem;

                    MenuListItem oldListItem = oldRow.getItem();
                    MenuListItem newListItem = newRow.getItem();
                    // A matched menu row is redrawn only if its id, title, slider id or category
                    // id changed.
                    return LangUtils.equals(oldListItem.getId(), newListItem.getId())
                            && LangUtils.equals(oldListItem.getTitle(), newListItem.getTitle())
                            && LangUtils.equals(oldListItem.getSliderId(), newListItem.getSliderId())
                            && LangUtils.equals(oldListItem.getCategoryId(), newListItem.getCategoryId());
                }

                // Gift rows are always reported as changed, so the gift header is rebound on each
                // update.
                return false;
            }
        });

        // Runs after the adapter holds the new rows, so the index found refers to the current
        // list.
        if (staticId != null) {
            int newSelectedIndex = findMenuPageRowIndex(staticId);
            if (newSelectedIndex >= 0) {
                setSelection(newSelectedIndex, true);
                staticId = null;
            }
        }

        // When gifts vanish after being shown, the selection moves to row 0, because the gift page
        // no longer has a row. Otherwise an open gift page receives the new gift list in place.
        if (data.getGifts().isEmpty() && hadGifts) {
            setSelection(0, false);
            hadGifts = false;
        } else if (getMainFragment() instanceof GiftsListFragment) {
            ((GiftsListFragment) getMainFragment()).updateGifts(data.getGifts());
        }
    }

    /**
     * Returns the adapter index of the menu row with the given static id, or -1 when none matches.
     */
    private int findMenuPageRowIndex(String itemStaticId) {
        ArrayObjectAdapter adapter = (ArrayObjectAdapter) getAdapter();
        for (int i = 0; i < adapter.size(); i++) {
            Object row = adapter.get(i);
            // gift and divider rows precede the menu rows
            if (!(row instanceof MenuPageRow)) {
                continue;
            }
            MenuPageRow menuRow = (MenuPageRow) row;
            if (LangUtils.equals(menuRow.getItem().getStaticId(), itemStaticId)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void setError(ErrorInfo errorInfo) {
        getStateSwitcher().setErrorState(
                errorInfo.getIconResId(),
                errorInfo.getMessageText(),
                errorInfo.getActionText());
    }

    @Override
    public void showEmptyView() {
        // An empty menu is shown as an error state with a retry action, whose click goes to
        // controller.onRetry through the listener set in onStart.
        getStateSwitcher().setErrorState(R.drawable.ic_phone, R.string.support_info_message, R.string.retry);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // On a configuration change the controller is kept for the recreated fragment. Only a
        // finishing activity removes and disposes it.
        if (getActivity().isFinishing()) {
            controllerStorage.remove(MainController.NAME);
            controller.dispose();
        }
    }

    /**
     * Returns true when back was used to move the focused list row to its first item. For example,
     * with item 3 focused, focus jumps to item 0 without smooth scrolling; the next back finds
     * item 0 and returns false, letting MainActivity reopen the headers.
     */
    public boolean onBackPressed() {
        RowsSupportFragment rowsFragment = getRowsSupportFragment();
        if (rowsFragment == null) {
            return false;
        }

        int rowPosition = rowsFragment.getSelectedPosition();
        RowPresenter.ViewHolder row = rowsFragment.getRowViewHolder(rowPosition);
        if (!(row instanceof ListRowPresenter.ViewHolder)) {
            return false;
        }

        ListRowPresenter.ViewHolder listRowHolder = (ListRowPresenter.ViewHolder) row;
        if (listRowHolder.getSelectedPosition() > 0) {
            ListRowPresenter.SelectItemViewHolderTask taskToFirstItem =
                    new ListRowPresenter.SelectItemViewHolderTask(0);
            taskToFirstItem.setSmoothScroll(false);
            // Re-selects the same row with the task attached, so the task moves that row's focus
            // to item 0.
            rowsFragment.setSelectedPosition(rowPosition, taskToFirstItem.isSmoothScroll(),
                    taskToFirstItem);

            return true;
        } else {
            return false;
        }
    }

    @Override
    protected int provideHeadersTransitionIn() {
        return R.transition.main_browse_headers_in;
    }

    @Override
    protected int provideHeadersTransitionOut() {
        return R.transition.main_browse_headers_out;
    }

    private static final class MenuHeaderPresenter extends RowHeaderPresenter {

        MenuHeaderPresenter() {
            // Uses its own header item layout.
            super(R.layout.layout_header_item);
        }

        /**
         * Left empty so a selected header keeps its size.
         */
        @Override
        protected void onSelectLevelChanged(ViewHolder viewHolder) {
            // don't scale zoom
        }
    }

    private static final class MenuDividerPresenter extends DividerPresenter {

        private Context context;

        MenuDividerPresenter(Context context) {
            this.context = context;
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, Object item) {
            super.onBindViewHolder(viewHolder, item);

            ViewGroup.LayoutParams params = viewHolder.view.getLayoutParams();
            // The divider is as wide as four times the padding_x8 dimension, in pixels.
            params.width = context.getResources().getDimensionPixelSize(R.dimen.padding_x8) * 4;
            viewHolder.view.setLayoutParams(params);
        }
    }
}
