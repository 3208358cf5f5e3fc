/*
 * A grid page that inflates a layout holding a state switcher and exposes that view once the view
 * exists. Back handling and the BrowseFragment adapter come from VerticalGridPageFragment.
 */
package net.obretro.tv.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import net.obretro.tv.R;
import net.obretro.tv.views.StateSwitcherLayout;

public class StateSwitcherVerticalGridFragment extends VerticalGridPageFragment {

    private StateSwitcherLayout stateSwitcher;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_state_vertical_grid;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Looked up after the superclass has built the view; the getter returns null before this.
        this.stateSwitcher = (StateSwitcherLayout) view.findViewById(R.id.state_switcher);
    }

    public StateSwitcherLayout stateSwitcher() {
        return stateSwitcher;
    }
}
