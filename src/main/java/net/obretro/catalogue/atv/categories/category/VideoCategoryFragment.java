/*
 * Shows one category's videos on the TV grid. In onCreate it injects its dependencies, unwraps the
 * Category from the host intent and builds a VideoCategoryController. In onViewCreated it binds
 * that controller to a filterable-list view delegate, gives it the navigator and forwards card
 * clicks to it. onDestroyView undoes the binding and the navigator, because the controller is
 * created in onCreate and outlives each view.
 */
package net.obretro.catalogue.atv.categories.category;

import android.os.Bundle;
import android.view.View;

import androidx.leanback.app.BrowseSupportFragment;

import dagger.android.support.AndroidSupportInjection;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import net.obretro.analytics.tracker.ObretroEventTracker;
import net.obretro.catalogue.atv.R;
import net.obretro.catalogue.atv.categories.filters.FilterableItemListFragment;
import net.obretro.catalogue.atv.categories.filters.FilterableItemListViewDelegate;
import net.obretro.catalogue.categories.VideoListNavigator;
import net.obretro.catalogue.categories.videos.VideoCategoryController;
import net.obretro.catalogue.filters.common.FilterType;
import net.obretro.commons.views.atv.BackgroundController;
import net.obretro.core.catalogue.presenters.atv.ImageCardViewEx;
import net.obretro.core.catalogue.presenters.atv.VideoCardPresenter;
import net.obretro.model.Category;
import net.obretro.model.CompactVideo;
import net.obretro.navigation.SceneTransitionData;

import org.parceler.Parcels;

/**
 * Video grid of one category with sort, genre, country and year filters; the category comes from
 * the hosting VideoCategoryActivity's intent.
 */
public class VideoCategoryFragment extends FilterableItemListFragment<VideoCategoryController> {

    @Inject
    VideoCategoryController.Factory factory;

    @Inject
    VideoListNavigator navigator;

    @Inject
    BackgroundController backgroundController;

    @Inject
    ObretroEventTracker eventTracker;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before the next lines, which use factory.
        AndroidSupportInjection.inject(this);

        // The extra must be present: category.getTitle() below is called without a null check, so
        // this fragment works only inside an activity started through VideoCategoryActivity.show
        // or createIntent.
        Category category = Parcels.unwrap(getActivity().getIntent().getParcelableExtra(VideoCategoryActivity.EXTRA_CATEGORY));
        // No sort type is forced; the one picked in the sort filter applies.
        setController(factory.createController(category, null));

        setTitle(category.getTitle());
        addPresenter(CompactVideo.class, new VideoCardPresenter(getContext()));
    }

    @Override
    protected List<FilterType> getSupportedFilterTypes() {
        // The only filters this screen offers.
        return Arrays.asList(FilterType.SORT, FilterType.GENRE, FilterType.COUNTRY, FilterType.YEAR);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The delegate's empty state is overridden to show the no-videos placeholder. The rest of
        // its behaviour comes from FilterableItemListViewDelegate.
        controller.bindView(new FilterableItemListViewDelegate(this) {
            @Override
            public void showEmpty() {
                getFragment().getStateSwitcher().setEmptyState(R.drawable.ic_no_content_big, R.string.no_videos);
            }
        });
        controller.setNavigator(navigator);
        backgroundController.attach(this);

        // The casts of item to CompactVideo and view to ImageCardViewEx rely on the card presenter
        // registered for CompactVideo in onCreate.
        setOnItemViewClickedListener((itemViewHolder, item, rowViewHolder, row) -> {
            // Clicks that arrive before the entrance transition ends are ignored. The card parent
            // travels as the shared "extra_hero" element for the next screen's transition.
            if (isEntranceTransitionEnd()) {
                controller.onVideoClicked((CompactVideo) item,
                        new SceneTransitionData("extra_hero", ((ImageCardViewEx) itemViewHolder.view).getCardParent()));
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // These calls reverse the bindView and setNavigator calls made in onViewCreated, so the
        // controller keeps no reference to a destroyed view or to the navigator.
        controller.unbindView();
        controller.setNavigator(null);
    }

    @Override
    protected BrowseSupportFragment.MainFragmentAdapter createMainFragmentAdapter() {
        return new MainFragmentAdapter(this);
    }

    /**
     * Lets BrowseSupportFragment host this fragment as its main fragment. The base adapter's
     * behaviour is used unchanged.
     */
    private static final class MainFragmentAdapter extends BrowseSupportFragment.MainFragmentAdapter<VideoCategoryFragment> {

        MainFragmentAdapter(VideoCategoryFragment fragment) {
            super(fragment);
        }
    }
}
