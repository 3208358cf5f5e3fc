/*
 * Leanback rows fragment whose layout adds a StateSwitcher, and which passes view-created and
 * data-ready notices to the host BrowseSupportFragment through its main fragment adapter. The host
 * is looked up on each call, so a notice sent while no host is attached is simply dropped. The
 * Handler made in onCreate is shared with notifyDataReadyDelayed and cleared in onDestroy, which
 * ties any pending delayed notice to the fragment's life.
 */
package net.obretro.itemlist.atv.internal;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.leanback.app.BrowseSupportFragment;
import androidx.leanback.app.InternalRowsFragment;

import net.obretro.itemlist.atv.R;
import net.obretro.views.state.StateSwitcher;

public class StateSwitcherRowsFragment extends InternalRowsFragment {

    private StateSwitcher stateSwitcher;
    private Handler handler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created in onCreate so the delayed notice is posted to the looper of the thread that
        // created the fragment.
        handler = new Handler();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // A null token removes every pending callback, so a delayed notifyDataReady queued within
        // the last 500 ms cannot reach the host after destruction.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_state_rows;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Stays null until the view exists; getStateSwitcher returns that null before
        // onViewCreated.
        stateSwitcher = view.findViewById(R.id.state_switcher);
    }


    public StateSwitcher getStateSwitcher() {
        return stateSwitcher;
    }


    protected void notifyViewCreated() {
        BrowseSupportFragment.MainFragmentAdapter adapter = getMainFragmentAdapter();
        if (adapter.getFragmentHost() != null) {
            adapter.getFragmentHost().notifyViewCreated(adapter);
        }
    }

    protected void notifyDataReady() {
        BrowseSupportFragment.MainFragmentAdapter adapter = getMainFragmentAdapter();
        if (adapter.getFragmentHost() != null) {
            adapter.getFragmentHost().notifyDataReady(adapter);
        }
    }

    /**
     * Posts notifyDataReady to run 500 ms later; it can be called before a host is attached, since
     * the host is only checked when the callback runs.
     */
    protected void notifyDataReadyDelayed() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                notifyDataReady();
            }
        }, 500);
    }
}
