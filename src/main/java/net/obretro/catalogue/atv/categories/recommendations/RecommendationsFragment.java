/*
 * Shows recommended videos as a plain card list without filters. The lifecycle matches the
 * premieres screen: injection in onCreate, binding the view delegate, navigator and background in
 * onViewCreated, and releasing the view and navigator in onDestroyView. Here the controller is
 * injected ready-made rather than built from a factory, and no page or click analytics are sent.
 */
package net.obretro.catalogue.atv.categories.recommendations;

import android.os.Bundle;
import android.view.View;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

import net.obretro.catalogue.atv.R;
import net.obretro.catalogue.categories.VideoListNavigator;
import net.obretro.catalogue.categories.recommendation.RecommendationsController;
import net.obretro.commons.views.atv.BackgroundController;
import net.obretro.core.catalogue.presenters.atv.ImageCardViewEx;
import net.obretro.core.catalogue.presenters.atv.VideoCardPresenter;
import net.obretro.itemlist.atv.ItemListFragment;
import net.obretro.itemlist.atv.ItemListViewDelegate;
import net.obretro.model.CompactVideo;
import net.obretro.navigation.SceneTransitionData;

public class RecommendationsFragment extends ItemListFragment<RecommendationsController> {

    /**
     * The injected instance is handed to the base list through setController in onCreate; the
     * lifecycle methods below call it through this field.
     */
    @Inject
    RecommendationsController controller;

    @Inject
    VideoListNavigator navigator;

    @Inject
    BackgroundController backgroundController;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AndroidSupportInjection.inject(this);

        setController(controller);

        setTitle(getString(R.string.title_recommendations));
        addPresenter(CompactVideo.class, new VideoCardPresenter(getContext()));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        controller.bindView(new ItemListViewDelegate(this) {
            @Override
            public void showEmpty() {
                // Shows the no-content icon and message in place of the list when there are no
                // recommendations.
                getFragment().getStateSwitcher().setEmptyState(R.drawable.ic_no_content_big, R.string.no_videos);
            }
        });
        controller.setNavigator(navigator);
        backgroundController.attach(this);

        setOnItemViewClickedListener((itemViewHolder, item, rowViewHolder, row) -> {
            // Clicks during the entrance animation are ignored; afterwards the item is cast to
            // CompactVideo, the only type with a registered presenter.
            if (isEntranceTransitionEnd()) {
                controller.onVideoClicked((CompactVideo)item,
                        new SceneTransitionData("extra_hero", ((ImageCardViewEx) itemViewHolder.view).getCardParent()));
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view and navigator so the controller holds no reference to the destroyed
        // view; onViewCreated binds them again.
        controller.unbindView();
        controller.setNavigator(null);
    }
}
