/*
 * Turns a leanback vertical grid into a page that a BrowseFragment can host, through a main
 * fragment adapter built once at construction. Title visibility goes through the host when one
 * exists, and the progress bar is turned off on each view creation. While started, the fragment
 * registers itself with a ContainerActivity, so a back press first moves the selection to the top
 * item before the activity handles it.
 */
package net.obretro.tv.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v17.leanback.app.BrowseFragment;
import android.support.v17.leanback.app.InternalVerticalGridFragment;
import android.support.v17.leanback.app.ProgressBarManager;
import android.support.v17.leanback.widget.TitleHelper;
import android.support.v17.leanback.widget.VerticalGridView;
import android.view.View;

import net.obretro.tv.activities.ContainerActivity;
import net.obretro.tv.utils.OnBackPressedListener;

public class VerticalGridPageFragment extends InternalVerticalGridFragment
        implements BrowseFragment.MainFragmentAdapterProvider, OnBackPressedListener {

    private final BrowseFragment.MainFragmentAdapter mainFragmentAdapter;

    public VerticalGridPageFragment() {
        super();
        // Set in the constructor so the final getMainFragmentAdapter always returns one adapter;
        // an override of createMainFragmentAdapter runs before the subclass's own fields are
        // initialized.
        this.mainFragmentAdapter = createMainFragmentAdapter();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ProgressBarManager progressBarManager = getProgressBarManager();
        if (progressBarManager != null) {
            progressBarManager.disableProgressBar();
        }
    }

    @Override
    public void showTitle(boolean show) {
        BrowseFragment.FragmentHost fragmentHost = mainFragmentAdapter.getFragmentHost();
        // With a host, both the host's title view and this fragment's title helper are switched;
        // without one, the grid's own title handling applies.
        if (fragmentHost != null) {
            fragmentHost.showTitleView(show);
            TitleHelper titleHelper = getTitleHelper();
            if (titleHelper != null) {
                titleHelper.showTitle(show);
            }
        } else {
            super.showTitle(show);
        }
    }

    public void startEntranceTransitionDelayed() {
        // Starts the entrance transition 500 ms after this call, on the calling thread's looper.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                startEntranceTransition();
            }
        }, 500);
    }

    public boolean isScrolled() {
        int selectedPosition = getSelectedPosition();
        int columnsNumber = getGridPresenter() == null ? -1 : getGridPresenter().getNumberOfColumns();
        // Integer division turns the item index into its row, e.g. with 4 columns position 9 gives
        // row 2 and position 3 gives row 0, so only selections past the first row count as
        // scrolled.
        int selectedRowIndex = selectedPosition / columnsNumber;

        return selectedRowIndex >= 1;
    }

    @Override
    public final BrowseFragment.MainFragmentAdapter getMainFragmentAdapter() {
        return mainFragmentAdapter;
    }

    protected BrowseFragment.MainFragmentAdapter createMainFragmentAdapter() {
        return new MainFragmentAdapter(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Tying registration to start and stop means back presses reach this fragment only while
        // it is started; onStop passes null to clear it.
        setOnBackPressedListener(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        setOnBackPressedListener(null);
    }

    private void setOnBackPressedListener(OnBackPressedListener listener) {
        Activity activity = getActivity();
        // Outside a ContainerActivity no listener is set and back presses are not intercepted.
        if (activity instanceof ContainerActivity) {
            ((ContainerActivity) activity).setOnBackPressedListener(listener);
        }
    }

    @Override
    public boolean onBackPressed() {
        int itemIndex = getSelectedPosition();
        // From any item after the first, back jumps to item 0 and consumes the event, e.g.
        // position 7 goes to 0 and returns true; a back press at position 0 returns false and is
        // left to the activity.
        if (itemIndex > 0) {
            VerticalGridView verticalGrid = getVerticalGrid();
            if (verticalGrid != null) {
                verticalGrid.setSelectedPosition(0);
                return true;
            }
        }
        return false;
    }

    /**
     * Binds the base adapter to this fragment type without adding behaviour.
     */
    private static final class MainFragmentAdapter
            extends BrowseFragment.MainFragmentAdapter<VerticalGridPageFragment> {
        MainFragmentAdapter(VerticalGridPageFragment fragment) {
            super(fragment);
        }
    }
}
