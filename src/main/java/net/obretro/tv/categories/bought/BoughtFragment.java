/*
 * Shows the user's bought videos by reusing VideoListFragment. It supplies an injected
 * BoughtController, a title and its own empty-state placeholder.
 */
package net.obretro.tv.categories.bought;

import android.os.Bundle;

import javax.inject.Inject;

import net.obretro.catalogue.categories.bought.BoughtController;
import net.obretro.tv.ObretroTvApp;
import net.obretro.tv.R;
import net.obretro.tv.categories.videos.VideoListFragment;
import net.obretro.tv.categories.videos.VideoListViewDelegate;
import net.obretro.tv.dagger.DataModule;

public class BoughtFragment extends VideoListFragment<BoughtController> {

    @Inject
    BoughtController controller;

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
        return R.string.title_bought;
    }

    @Override
    protected VideoListViewDelegate getVideoListViewDelegate() {
        // Only the empty state differs from the base delegate: it shows the no-bought-videos
        // placeholder.
        return new VideoListViewDelegate(this) {
            @Override
            public void showEmpty() {
                getStateSwitcher().setEmptyState(R.drawable.ic_ph_no_bought, R.string.no_bought_videos);
            }
        };
    }
}
