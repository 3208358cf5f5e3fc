/*
 * Fragment that shows the user's bought videos as a card list driven by a BoughtController.
 * onCreate injects dependencies, builds the controller from the injected factory, sets the title
 * and registers a card presenter for CompactVideo items. onViewCreated binds the view, navigator
 * and background. onDestroyView undoes the view and navigator bindings so the controller keeps no
 * reference to a destroyed view.
 */
package net.obretro.catalogue.atv.categories.bought;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

import net.obretro.catalogue.atv.R;
import net.obretro.catalogue.categories.VideoListNavigator;
import net.obretro.catalogue.categories.bought.BoughtController;
import net.obretro.commons.views.atv.BackgroundController;
import net.obretro.core.catalogue.presenters.atv.ImageCardViewEx;
import net.obretro.core.catalogue.presenters.atv.VideoCardPresenter;
import net.obretro.itemlist.atv.ItemListFragment;
import net.obretro.itemlist.atv.ItemListViewDelegate;
import net.obretro.model.CompactVideo;
import net.obretro.navigation.SceneTransitionData;

public class BoughtFragment extends ItemListFragment<BoughtController> {

    @Inject BoughtController.Factory factory;
    @Inject VideoListNavigator navigator;
    @Inject BackgroundController backgroundController;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come before the factory is used below; the factory field is null until
        // then.
        AndroidSupportInjection.inject(this);

        setController(factory.createController());
        setTitle(getString(R.string.title_bought));

        addPresenter(CompactVideo.class, new VideoCardPresenter(getContext()));
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Only the empty state is customised, showing the bought-specific placeholder image and
        // message.
        controller.bindView(new ItemListViewDelegate(this) {
            @Override
            public void showEmpty() {
                getStateSwitcher().setEmptyState(R.drawable.ic_ph_no_bought, R.string.no_bought_videos);
            }
        });
        controller.setNavigator(navigator);
        backgroundController.attach(this);

        // Clicks are ignored until the entrance transition has finished. The clicked card's parent
        // view is passed as the shared element named extra_hero for the details transition.
        setOnItemViewClickedListener((holder, o, holder1, row) -> {
            if (isEntranceTransitionEnd()) {
                controller.onVideoClicked((CompactVideo) o,
                    new SceneTransitionData("extra_hero",
                        ((ImageCardViewEx) holder.view).getCardParent()));

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        controller.unbindView();
        controller.setNavigator(null);
    }
}
