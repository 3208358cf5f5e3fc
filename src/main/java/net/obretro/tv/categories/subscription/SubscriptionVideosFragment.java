/*
 * Shows the subscriptions video list: on creation the fragment gets its controller from the
 * application's dependency graph, extended with a data module, and hands it to the shared
 * video-list base. The screen title comes from the subscriptions string resource.
 */
package net.obretro.tv.categories.subscription;

import android.os.Bundle;

import javax.inject.Inject;

import net.obretro.catalogue.categories.subscriptions.SubscriptionVideosController;
import net.obretro.tv.ObretroTvApp;
import net.obretro.tv.R;
import net.obretro.tv.categories.videos.VideoListFragment;
import net.obretro.tv.dagger.DataModule;

public class SubscriptionVideosFragment extends VideoListFragment<SubscriptionVideosController> {

    @Inject
    SubscriptionVideosController controller;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((ObretroTvApp) getActivity().getApplication())
                .component()
                .plus(new DataModule())
                .inject(this);

        // This has to come after inject(this), because the controller field is still null until
        // then.
        setController(controller);
    }

    @Override
    protected int getTitleResId() {
        return R.string.title_subscriptions;
    }
}
