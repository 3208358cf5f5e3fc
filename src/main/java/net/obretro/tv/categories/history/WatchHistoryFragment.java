/*
 * Shows the watch-history video list by reusing the shared video list screen and supplying only
 * its controller and title.
 */
package net.obretro.tv.categories.history;

import android.os.Bundle;

import javax.inject.Inject;

import net.obretro.catalogue.categories.history.WatchHistoryController;
import net.obretro.tv.ObretroTvApp;
import net.obretro.tv.R;
import net.obretro.tv.categories.videos.VideoListFragment;
import net.obretro.tv.dagger.DataModule;

public class WatchHistoryFragment extends VideoListFragment<WatchHistoryController> {

    @Inject WatchHistoryController controller;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((ObretroTvApp) getActivity().getApplication()).component()
                .plus(new DataModule())
                .inject(this);

        setController(controller);
    }

    @Override
    protected int getTitleResId() {
        return R.string.title_watch_history;
    }
}
