/*
 * Base class for leanback grid screens that an ItemListController drives. onCreate builds the
 * adapter and grid from the two abstract hooks. It also routes item selection to a
 * LoadNextListener, which asks the controller for more items near the bottom of the grid.
 * Subclasses must supply the controller through setController before resume, pause, retry or
 * selection reach it. The controller is started on resume and stopped on pause, and it is disposed
 * in onDestroy unless a subclass opts out. A flag tracks the entrance transition, and the title
 * fades in only after that transition ends.
 */
package net.obretro.tv.categories.common;

import android.os.Bundle;
import android.support.annotation.StringRes;
import android.support.v17.leanback.widget.ArrayObjectAdapter;
import android.support.v17.leanback.widget.OnItemViewSelectedListener;
import android.support.v17.leanback.widget.Presenter;
import android.support.v17.leanback.widget.Row;
import android.support.v17.leanback.widget.RowPresenter;
import android.support.v17.leanback.widget.VerticalGridPresenter;
import android.text.TextUtils;
import android.view.View;

import net.obretro.catalogue.common.ItemListController;
import net.obretro.tv.R;
import net.obretro.tv.fragments.StateSwitcherVerticalGridFragment;

public abstract class ItemListFragment<C extends ItemListController>
        extends StateSwitcherVerticalGridFragment {

    /**
     * This stays null until setController is called. The retry callback, the load-next listener
     * and the lifecycle methods all read it.
     */
    protected C controller;
    protected ArrayObjectAdapter adapter;

    private LoadNextListener loadNextListener;

    private boolean isEntranceTransitionEnd;

    public void setController(C controller) {
        this.controller = controller;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The subclass hooks are called from within the subclass's own super.onCreate. They
        // therefore run before the rest of the subclass's onCreate and cannot depend on fields set
        // there.
        adapter = new ArrayObjectAdapter(onCreateItemPresenter());
        setAdapter(adapter);

        setGridPresenter(onCreateGridPresenter());
        setOnItemViewSelectedListener(new OnItemViewSelectedListener() {
            @Override
            public void onItemSelected(Presenter.ViewHolder itemViewHolder, Object item,
                                       RowPresenter.ViewHolder rowViewHolder, Row row) {
                // Selection goes through onListItemSelected, so subclasses can override it and
                // keep load-next behaviour by calling super.
                ItemListFragment.this.onListItemSelected(itemViewHolder, item, rowViewHolder, row);
            }
        });

        // The listener reads the controller field when an item is selected, not now, so a
        // controller set later in the subclass's onCreate is still used.
        loadNextListener = new LoadNextListener(this) {
            @Override
            protected void loadNext() {
                controller.onLoadNext();
            }
        };

        // When the fragment is recreated from saved state, no entrance transition is prepared.
        if (savedInstanceState == null && isTransitionsEnabled()) {
            prepareEntranceTransition();
        }
    }

    public boolean isTransitionsEnabled() {
        return true;
    }

    public boolean isEntranceTransitionEnd() {
        return isEntranceTransitionEnd;
    }

    /**
     * onViewCreated uses this resource's text as the title only when the text is non-empty;
     * otherwise a title set elsewhere stays in place.
     */
    @StringRes
    protected int getTitleResId() {
        return R.string.empty;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        String title = getString(getTitleResId());
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }

        // With transitions on, the title starts invisible and fades in at onEntranceTransitionEnd.
        // Without transitions, the flag is marked done right away.
        if (isTransitionsEnabled()) {
            View titleView = getTitleView();
            if (titleView != null) {
                titleView.setAlpha(0f);
            }
        } else {
            isEntranceTransitionEnd = true;
        }

        // Retry from the error state calls controller.onRetry. onDestroyView clears this callback
        // again.
        stateSwitcher().setErrorStateCallback(getOnRetryCallback());
    }

    /**
     * This is a single instance, so the same Runnable is installed each time; subclasses can
     * return a different one from getOnRetryCallback.
     */
    private final Runnable onRetryCallback = new Runnable() {
        @Override
        public void run() {
            controller.onRetry();
        }
    };

    protected Runnable getOnRetryCallback() {
        return onRetryCallback;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        stateSwitcher().setErrorStateCallback(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The controller runs only while the fragment is resumed.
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
        // A subclass can return false here to keep the controller alive after this fragment is
        // destroyed.
        if (shouldDisposeControllerOnDestroy()) {
            controller.dispose();
        }
    }

    protected boolean shouldDisposeControllerOnDestroy() {
        return true;
    }

    @Override
    protected void onEntranceTransitionStart() {
        super.onEntranceTransitionStart();

        isEntranceTransitionEnd = false;
    }

    @Override
    protected void onEntranceTransitionEnd() {
        super.onEntranceTransitionEnd();

        isEntranceTransitionEnd = true;

        if (isTransitionsEnabled()) {
            View titleView = getTitleView();
            if (titleView != null) {
                // The title fades to full opacity over 500 ms.
                titleView.animate().alpha(1f).setDuration(500);
            }
        }
    }

    protected void onListItemSelected(Presenter.ViewHolder itemViewHolder, Object item,
                                      RowPresenter.ViewHolder rowViewHolder, Row row) {

        // LoadNextListener uses the row position of the selected item to decide whether to request
        // more.
        loadNextListener.onItemSelected(itemViewHolder, item, rowViewHolder, row);
    }

    protected abstract VerticalGridPresenter onCreateGridPresenter();

    protected abstract Presenter onCreateItemPresenter();
}
