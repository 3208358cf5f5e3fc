/*
 * A vertical grid fragment that builds its own view tree from an overridable layout and turns off
 * item animations. In onCreateView it installs the title view, disables the progress bar, creates
 * the grid view holder in the grid dock, and records the scene the entrance transition should run
 * to. runEntranceTransition then plays the transition into that recorded scene. The selected
 * position and grid view read from the holder and give -1 or null before the view exists.
 */
package androidx.leanback.app;

import android.os.Bundle;
import androidx.annotation.LayoutRes;
import androidx.leanback.transition.TransitionHelper;
import androidx.leanback.widget.TitleHelper;
import androidx.leanback.widget.VerticalGridView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.obretro.tv.R;

public class InternalVerticalGridFragment extends VerticalGridSupportFragment {

    private Object sceneAfterEntranceTransition;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        VerticalGridView verticalGridView = getVerticalGrid();
        if (verticalGridView != null) {
            // Passing null removes the grid's item animator, so item changes are shown without
            // animation.
            verticalGridView.setItemAnimator(null);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The layout must hold views with ids grid_frame and browse_grid_dock; the casts and
        // addView calls fail otherwise.
        ViewGroup root = (ViewGroup) inflater.inflate(getLayoutResId(), container, false);
        ViewGroup gridFrame = (ViewGroup) root.findViewById(R.id.grid_frame);
        installTitleView(inflater, gridFrame, savedInstanceState);
        getProgressBarManager().disableProgressBar();
        // As VerticalGridSupportFragment.onCreateView does (androidx builds the grid here, not in onViewCreated)
        ViewGroup gridDock = (ViewGroup) root.findViewById(R.id.browse_grid_dock);
        mGridViewHolder = getGridPresenter().onCreateViewHolder(gridDock);
        gridDock.addView(mGridViewHolder.view);
        mGridViewHolder.getGridView().setOnChildLaidOutListener((parent, view, position, id) -> {
            // Each time the first item is laid out, the title's visibility is recomputed.
            if (position == 0) showOrHideTitle();
        });
        // the scene the entrance transition runs to: it shows the items (androidx's field for it is private)
        sceneAfterEntranceTransition = TransitionHelper.createScene(gridDock, () -> setEntranceTransitionState(true));
        // Sets the current adapter again now that a grid view holder exists.
        setAdapter(getAdapter());
        return root;
    }

    @Override
    protected void runEntranceTransition(Object entranceTransition) {
        TransitionHelper.runTransition(sceneAfterEntranceTransition, entranceTransition);
    }

    @LayoutRes
    protected int getLayoutResId() {
        return R.layout.lb_vertical_grid_fragment;
    }

    /**
     * Returns -1 when the grid has not been created yet.
     */
    protected int getSelectedPosition() {
        VerticalGridView verticalGridView = getVerticalGrid();
        return verticalGridView == null ? -1 : verticalGridView.getSelectedPosition();
    }

    public VerticalGridView getVerticalGrid() {
        return mGridViewHolder == null ? null : mGridViewHolder.getGridView();
    }

    @Override
    protected void showOrHideTitle() {
        super.showOrHideTitle();
    }

    @Override
    protected TitleHelper getTitleHelper() {
        return super.getTitleHelper();
    }
}
