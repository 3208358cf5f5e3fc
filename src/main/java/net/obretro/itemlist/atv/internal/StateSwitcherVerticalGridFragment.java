/*
 * Grid page fragment that swaps in a layout holding a StateSwitcher and exposes that view once
 * onViewCreated has looked it up.
 */
package net.obretro.itemlist.atv.internal;

import android.os.Bundle;
import android.view.View;

import net.obretro.itemlist.atv.R;
import net.obretro.views.state.StateSwitcher;

public class StateSwitcherVerticalGridFragment extends VerticalGridPageFragment {

    private StateSwitcher stateSwitcher;


    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_state_vertical_grid;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        stateSwitcher = view.findViewById(R.id.state_switcher);
    }


    public StateSwitcher getStateSwitcher() {
        // Null until onViewCreated has run.
        return stateSwitcher;
    }

}
