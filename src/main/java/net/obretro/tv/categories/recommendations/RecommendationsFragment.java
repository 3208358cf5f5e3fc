/*
 * Shows recommended videos through the VideoListFragment base, injecting its controller from the
 * app component plus a DataModule in onCreate and then passing it on with setController.
 */
package net.obretro.tv.categories.recommendations;

import android.os.Bundle;

import javax.inject.Inject;

import net.obretro.catalogue.categories.recommendation.RecommendationsController;
import net.obretro.tv.ObretroTvApp;
import net.obretro.tv.R;
import net.obretro.tv.categories.videos.VideoListFragment;
import net.obretro.tv.dagger.DataModule;

public class RecommendationsFragment extends VideoListFragment<RecommendationsController> {

    @Inject
    RecommendationsController controller;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((ObretroTvApp) getActivity().getApplication()).component().plus(new DataModule()).inject(this);

        setController(controller);
    }

    @Override
    protected int getTitleResId() {
        // The title is supplied to the base class as a resource id rather than set as a string.
        return R.string.title_recommendations;
    }
}
