/*
 * Shows an Android TV grid of items and forwards lifecycle events and user actions to a
 * controller. onCreate builds the grid presenter, the class-keyed presenter selector and the
 * adapter. It also wires item selection to a LoadNextListener that asks the controller for the
 * next page. onResume and onPause start and stop the controller, and onDestroy disposes it only
 * when the activity is finishing. Back presses reach onBackPressed while the fragment is started,
 * if the activity implements BackPressedEmitter.
 */
package net.obretro.itemlist.atv;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.ClassPresenterSelector;
import androidx.leanback.widget.FocusHighlight;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.PresenterSelector;
import androidx.leanback.widget.Row;
import androidx.leanback.widget.RowPresenter;
import androidx.leanback.widget.VerticalGridPresenter;
import androidx.leanback.widget.VerticalGridView;

import net.obretro.itemlist.ItemListController;
import net.obretro.itemlist.atv.internal.StateSwitcherVerticalGridFragment;
import net.obretro.views.state.StateSwitcher;

public abstract class ItemListFragment<C extends ItemListController> extends StateSwitcherVerticalGridFragment implements OnBackPressedListener {

    /**
     * Must be set through setController before onResume, because start() is called on it there.
     */
    protected C controller;
    /**
     * Its contents are filled by ItemListViewDelegate.
     */
    protected ArrayObjectAdapter adapter;

    /**
     * Created in onCreate, so addPresenter and addPresenterSelector must be called after onCreate
     * or they throw NullPointerException.
     */
    private ClassPresenterSelector selector;
    private LoadNextListener loadNextListener;

    public void setController(C controller) {
        this.controller = controller;
    }

    protected VerticalGridPresenter onCreateGridPresenter() {
        // Uses a large zoom for the focused item and turns off the focus dimmer.
        VerticalGridPresenter presenter = new VerticalGridPresenter(FocusHighlight.ZOOM_FACTOR_LARGE, false);
        // The column count is read back by alignGridView and LoadNextListener, so changing it also
        // changes their row arithmetic.
        presenter.setNumberOfColumns(6);
        return presenter;
    }

    protected boolean shouldDisposeControllerOnDestroy() {
        // Keeps the controller alive across destruction caused by a configuration change and
        // disposes it only when the activity is really finishing.
        return getActivity().isFinishing();
    }

    protected StateSwitcher.StateClickListener getOnRetryCallback() {
        return onRetryCallback;
    }

    /**
     * Wired to the state switcher, so a click on the error state triggers controller.onRetry().
     */
    private final StateSwitcher.StateClickListener onRetryCallback = new StateSwitcher.StateClickListener() {
        @Override
        public void onStateClicked(StateSwitcher.State state) {
            controller.onRetry();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The grid presenter must be set before the adapter is attached.
        setGridPresenter(onCreateGridPresenter());

        selector = new ClassPresenterSelector();
        adapter = new ArrayObjectAdapter(selector);
        setAdapter(adapter);

        setOnItemViewSelectedListener(this::onListItemSelected);

        // Selections whose item lies in the last full row trigger controller.onLoadNext().
        loadNextListener = new LoadNextListener(this) {
            @Override
            protected void loadNext() {
                controller.onLoadNext();
            }
        };

        // Runs the entrance transition only on a fresh creation, not when restoring saved state.
        if (savedInstanceState == null && isTransitionsEnabled()) {
            prepareEntranceTransition();
        }
    }

    public final void addPresenter(Class<?> itemClass, Presenter presenter) {
        selector.addClassPresenter(itemClass, presenter);
    }

    public final void addPresenterSelector(Class<?> itemClass, PresenterSelector presenter) {
        selector.addClassPresenterSelector(itemClass, presenter);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (isTransitionsEnabled()) {
            View titleView = getTitleView();
            if (titleView != null) {
                // The title stays hidden until onEntranceTransitionEnd fades it in.
                titleView.setAlpha(0F);
            }
        } else {
            // Without transitions, the entrance counts as finished at once.
            isEntranceTransitionEnd = true;
        }

        getStateSwitcher().setStateClickListener(getOnRetryCallback());
    }

    protected void alignGridView(int itemsCount) {
        VerticalGridView gridView = getVerticalGrid();
        if (gridView == null) {
            return;
        }
        // With 6 columns and 4 items, spaces is 2, so the grid is aligned to the start at full
        // width with the standard browse padding; with 6 or more items nothing changes.
        int spaces = getGridPresenter().getNumberOfColumns() - itemsCount;
        if (spaces > 0) {
            gridView.setGravity(Gravity.START);
            gridView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;

            int padding = getResources().getDimensionPixelSize(R.dimen.lb_browse_padding_start);
            gridView.setPadding(
                    padding, gridView.getPaddingTop(),
                    padding, gridView.getPaddingBottom()
            );
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the retry listener so the state switcher holds no reference to this fragment once
        // its view is gone.
        getStateSwitcher().setStateClickListener(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each onResume is paired with stop() in onPause.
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
        if (shouldDisposeControllerOnDestroy()) {
            controller.dispose();
        }
    }

    @Override
    protected void onEntranceTransitionStart() {
        super.onEntranceTransitionStart();
        // Reset here so isEntranceTransitionEnd reports false while the transition runs.
        isEntranceTransitionEnd = false;
    }

    @Override
    protected void onEntranceTransitionEnd() {
        super.onEntranceTransitionEnd();
        isEntranceTransitionEnd = true;

        if (isTransitionsEnabled()) {
            View titleView = getTitleView();
            if (titleView != null) {
                // Fades the title in over 500 ms, undoing the alpha of 0 set in onViewCreated.
                titleView.animate().alpha(1F).setDuration(500);
            }
        }
    }

    public boolean isEntranceTransitionEnd() {
        return isEntranceTransitionEnd;
    }

    /**
     * Set true when the entrance transition ends or when transitions are disabled.
     */
    private boolean isEntranceTransitionEnd;

    protected void onListItemSelected(Presenter.ViewHolder itemViewHolder, Object item, RowPresenter.ViewHolder rowViewHolder, Row row) {
        loadNextListener.onItemSelected(itemViewHolder, item, rowViewHolder, row);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only between onStart and onStop, so a stopped fragment never handles back.
        setOnBackPressedListener(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        setOnBackPressedListener(null);
    }

    private void setOnBackPressedListener(OnBackPressedListener listener) {
        FragmentActivity activity = getActivity();
        // Does nothing when the hosting activity does not implement BackPressedEmitter.
        if (activity instanceof BackPressedEmitter) {
            ((BackPressedEmitter) activity).setOnBackPressedListener(listener);
        }
    }

    @Override
    public boolean onBackPressed() {
        final VerticalGridView gridView;

        // If item 14 is selected, back jumps to item 0 and the press is consumed; at position 0 it
        // returns false so the activity handles it.
        if (getSelectedPosition() > 0 && (gridView = getVerticalGrid()) != null) {
            gridView.setSelectedPosition(0);
            return true;
        }
        return false;
    }

    public boolean isTransitionsEnabled() {
        // Subclasses may override this to skip the entrance transition and title fade.
        return true;
    }

}
