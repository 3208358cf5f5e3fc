/*
 * Hosts leanback rows in a layout that carries a state switcher view and reports view creation and
 * data readiness to the hosting BrowseFragment through the main fragment adapter. onDestroy drops
 * any pending delayed data-ready signal, so it never fires after the fragment is gone.
 */
package net.obretro.tv.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v17.leanback.app.BrowseFragment;
import android.support.v17.leanback.app.InternalRowsFragment;
import android.view.View;

import net.obretro.tv.R;
import net.obretro.tv.views.StateSwitcherLayout;

public class StateSwitcherRowsFragment extends InternalRowsFragment {

    private StateSwitcherLayout stateSwitcher;
    private Handler handler;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The handler runs its callbacks on the looper of the thread that calls onCreate, and
        // notifyDataReadyDelayed needs it set first.
        this.handler = new Handler();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_state_rows;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // stateSwitcher() returns this field, so it is null until onViewCreated runs.
        this.stateSwitcher = (StateSwitcherLayout) view.findViewById(R.id.state_switcher);
    }

    public StateSwitcherLayout stateSwitcher() {
        return stateSwitcher;
    }

    protected void notifyViewCreated() {
        BrowseFragment.MainFragmentAdapter adapter = getMainFragmentAdapter();
        // The host is looked up on every call, so these notify methods expect the fragment to be
        // held by a BrowseFragment host.
        adapter.getFragmentHost().notifyViewCreated(adapter);
    }

    protected void notifyDataReady() {
        BrowseFragment.MainFragmentAdapter adapter = getMainFragmentAdapter();
        adapter.getFragmentHost().notifyDataReady(adapter);
    }

    protected void notifyDataReadyDelayed() {
        // Signals data ready 500 ms after posting unless onDestroy removes the callback first.
        this.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                notifyDataReady();
            }
        }, 500);
    }
}
