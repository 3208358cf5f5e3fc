/*
 * Lists the user's favourite videos through the shared video-list fragment. It injects its own
 * controller in onCreate and hands it to setController, and it supplies a view delegate with a
 * favourites-specific empty state.
 */
package net.obretro.tv.categories.favorite.videos;

import android.os.Bundle;

import javax.inject.Inject;

import net.obretro.catalogue.categories.favorites.video.FavoriteVideosController;
import net.obretro.tv.ObretroTvApp;
import net.obretro.tv.R;
import net.obretro.tv.categories.videos.VideoListFragment;
import net.obretro.tv.categories.videos.VideoListViewDelegate;
import net.obretro.tv.dagger.DataModule;

public class FavoriteVideosFragment extends VideoListFragment<FavoriteVideosController> {

    @Inject
    FavoriteVideosController controller;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((ObretroTvApp) getActivity().getApplication())
                .component()
                .plus(new DataModule())
                .inject(this);

        // The controller is only non-null after the injection just above, so this order must stay.
        setController(controller);
    }

    @Override
    protected int getTitleResId() {
        return R.string.title_favorite_movies;
    }

    @Override
    protected VideoListViewDelegate getVideoListViewDelegate() {
        // A new anonymous delegate is made on each call; it changes only the empty state, showing
        // the no-favourite-videos picture and text.
        return new VideoListViewDelegate(this) {
            @Override
            public void showEmpty() {
                getStateSwitcher().setEmptyState(R.drawable.ic_ph_no_favorites, R.string.no_favorites_videos);
            }
        };
    }
}
