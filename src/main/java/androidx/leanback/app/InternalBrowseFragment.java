/*
 * A browse fragment that runs child fragment transactions right after the adapter or selection
 * changes, and funnels every selection change through one posted runnable. Explicit requests are
 * posted to run on the next frame pass. Row-selected callbacks are delayed and are dropped while
 * an explicit request is pending. It also builds the headers show/hide transition, which on
 * finishing moves focus to the side now visible and refreshes the title view.
 */
package androidx.leanback.app;

import androidx.leanback.transition.TransitionHelper;
import androidx.leanback.transition.TransitionListener;
import androidx.leanback.widget.ObjectAdapter;
import android.view.View;

import net.obretro.tv.R;

public class InternalBrowseFragment extends BrowseSupportFragment {

    private final SetSelectionRunnable setSelectionRunnable = new SetSelectionRunnable();

    /**
     * Overridable transition resources; createHeadersTransition uses the "in" one while headers
     * are showing and the "out" one otherwise.
     */
    protected int provideHeadersTransitionIn() {
        return R.transition.lb_browse_headers_in;
    }

    protected int provideHeadersTransitionOut() {
        return R.transition.lb_browse_headers_out;
    }

    @Override
    protected void showHeaders(boolean show) {
        super.showHeaders(show);
    }

    @Override
    public void setAdapter(ObjectAdapter adapter) {
        super.setAdapter(adapter);
        // Runs the child fragment manager's queued transactions now, so any child fragments the
        // parent setter added exist as soon as this call returns.
        getChildFragmentManager().executePendingTransactions();
    }

    @Override
    protected void setSelection(int position, boolean smooth) {
        super.setSelection(position, smooth);
        getChildFragmentManager().executePendingTransactions();
    }

    @Override
    public void setSelectedPosition(int position, boolean smooth) {
        // Does not select at once: the position is handed to the runnable as a user request, which
        // outranks any pending internal sync.
        setSelectionRunnable.post(position, SetSelectionRunnable.TYPE_USER_REQUEST, smooth);
    }

    @Override
    void onRowSelected(int position) {
        // Only a row that differs from the current selection schedules a sync, 300 ms later and
        // smooth.
        if (position != getSelectedPosition()) {
            setSelectionRunnable.postDelayed(position, SetSelectionRunnable.TYPE_INTERNAL_SYNC, true);
        }
    }

    @Override
    void createHeadersTransition() {
        mHeadersTransition = TransitionHelper.loadTransition(getActivity(),
                mShowingHeaders ? provideHeadersTransitionIn() :
                        provideHeadersTransitionOut()
        );

        TransitionHelper.addTransitionListener(mHeadersTransition, new TransitionListener() {
            @Override
            public void onTransitionStart(Object transition) {
            }

            @Override
            public void onTransitionEnd(Object transition) {
                // Clears the transition so a new one is built next time.
                mHeadersTransition = null;
                if (mMainFragmentAdapter != null) {
                    mMainFragmentAdapter.onTransitionEnd();
                    // With headers hidden, focus goes to the main fragment's view; with headers
                    // shown, it goes to the header grid. In both cases focus is requested only if
                    // that view doesn't already hold it.
                    if (!mShowingHeaders && mMainFragment != null) {
                        View view = mMainFragment.getView();
                        if (view != null && !view.hasFocus()) {
                            view.requestFocus();
                        }
                    }
                }
                if (mHeadersSupportFragment != null) {
                    mHeadersSupportFragment.onTransitionEnd();
                    if (mShowingHeaders) {
                        View headerGridView = mHeadersSupportFragment.getVerticalGridView();
                        if (headerGridView != null && !headerGridView.hasFocus()) {
                            headerGridView.requestFocus();
                        }
                    }
                }

                // Animate TitleView once header transition complete.
                updateTitleViewVisibility();

                if (mBrowseTransitionListener != null) {
                    mBrowseTransitionListener.onHeadersTransitionStop(mShowingHeaders);
                }
            }
        });
    }

    /**
     * Holds one pending selection. A new post replaces the pending one only if its type is at
     * least as high. Example: a user request for position 5 is pending (type 1), then
     * onRowSelected(3) posts type 0; 0 < 1, so it is ignored and 5 is applied.
     */
    private class SetSelectionRunnable implements Runnable {

        static final int TYPE_INVALID = -1;

        static final int TYPE_INTERNAL_SYNC = 0;
        static final int TYPE_USER_REQUEST = 1;

        static final int SELECTION_DELAY = 300;

        private int mPosition;
        private int mType;
        private boolean mSmooth;

        SetSelectionRunnable() {
            reset();
        }

        void post(int position, int type, boolean smooth) {
            if (type >= mType) {
                mPosition = position;
                mType = type;
                mSmooth = smooth;

                // Removing before posting keeps at most one queued run of this runnable, so the
                // latest accepted values are applied once.
                mBrowseFrame.removeCallbacks(this);
                mBrowseFrame.post(this);
            }
        }

        void postDelayed(int position, int type, boolean smooth) {
            if (type >= mType) {
                mPosition = position;
                mType = type;
                mSmooth = smooth;

                mBrowseFrame.removeCallbacks(this);
                mBrowseFrame.postDelayed(this, SELECTION_DELAY);
            }
        }

        @Override
        public void run() {
            setSelection(mPosition, mSmooth);
            // Back to TYPE_INVALID (-1), so the next post of any type is accepted.
            reset();
        }

        private void reset() {
            mPosition = -1;
            mType = TYPE_INVALID;
            mSmooth = false;
        }
    }
}
