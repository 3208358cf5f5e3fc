/*
 * Vertical grid fragment that can live as a page inside a BrowseSupportFragment by supplying a
 * MainFragmentAdapter. When a host is attached, title visibility goes through the host as well as
 * the local title helper; otherwise the base behaviour applies. It also turns off the built-in
 * progress bar and offers a delayed entrance transition and a check for whether the grid has moved
 * past its first row.
 */
package net.obretro.itemlist.atv.internal;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.leanback.app.BrowseSupportFragment;
import androidx.leanback.app.InternalVerticalGridFragment;
import androidx.leanback.app.ProgressBarManager;
import androidx.leanback.widget.TitleHelper;

public class VerticalGridPageFragment extends InternalVerticalGridFragment
                                      implements BrowseSupportFragment.MainFragmentAdapterProvider {

    /**
     * Built once per instance and returned by the final getMainFragmentAdapter, so the host always
     * sees the same adapter.
     */
    private final BrowseSupportFragment.MainFragmentAdapter mainFragmentAdapter;

    public VerticalGridPageFragment() {
        // Called from the constructor, so an override of createMainFragmentAdapter runs before the
        // subclass's own field initializers.
        mainFragmentAdapter = createMainFragmentAdapter();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ProgressBarManager progressBarManager = getProgressBarManager();
        if(progressBarManager != null) {
            // Turns off the progress bar in this fragment's view.
            progressBarManager.disableProgressBar();
        }
    }

    @Override
    public void showTitle(boolean show) {
        // The host is known only once the adapter has been attached to a BrowseSupportFragment;
        // until then the else branch falls back to the base title handling.
        BrowseSupportFragment.FragmentHost fragmentHost = mainFragmentAdapter.getFragmentHost();
        if(fragmentHost != null) {
            fragmentHost.showTitleView(show);

            TitleHelper titleHelper = getTitleHelper();
            if(titleHelper != null) {
                titleHelper.showTitle(show);
            }
        } else {
            super.showTitle(show);
        }
    }

    public void startEntranceTransitionDelayed() {
        // The Handler is bound to the calling thread's looper; the transition starts 500 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                startEntranceTransition();
            }
        }, 500);
    }

    public boolean isScrolled() {
        // Row index is position divided by columns: with 4 columns, position 3 gives 0 (first row,
        // false) and position 4 gives 1 (true). With no presenter the divisor is -1, so any
        // non-negative position yields zero or less and the result is false.
        return getSelectedPosition()
                / (getGridPresenter() == null ? -1 : getGridPresenter().getNumberOfColumns()) >= 1;
    }

    @Override
    public final BrowseSupportFragment.MainFragmentAdapter getMainFragmentAdapter() {
        return mainFragmentAdapter;
    }

    protected BrowseSupportFragment.MainFragmentAdapter createMainFragmentAdapter() {
        return new VerticalGridPageFragment.MainFragmentAdapter(this);
    }

    private static final class MainFragmentAdapter
            extends BrowseSupportFragment.MainFragmentAdapter<VerticalGridPageFragment> {

        private MainFragmentAdapter(VerticalGridPageFragment fragment) {
            super(fragment);
        }
    }

}
