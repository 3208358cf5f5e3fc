/*
 * Shows the premieres catalogue as a filterable grid of video cards, reporting screen views and
 * clicks to analytics. onCreate injects dependencies, builds a controller from the injected
 * factory and registers the card presenter. onViewCreated binds a view delegate, the navigator and
 * the background to that controller and installs the click handler. onDestroyView detaches both
 * again, so the controller keeps nothing from a destroyed view. Each click is tracked with its
 * 1-based position before the controller is asked to open the video with a shared-element
 * transition.
 */
package net.obretro.catalogue.atv.categories.premieres;

import android.os.Bundle;
import android.view.View;

import androidx.leanback.app.BrowseSupportFragment;
import androidx.leanback.widget.ArrayObjectAdapter;

import dagger.android.support.AndroidSupportInjection;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import net.obretro.analytics.tracker.ObretroEventTracker;
import net.obretro.analytics.tracker.PageView;
import net.obretro.analytics.tracker.events.ObjectClick;
import net.obretro.catalogue.atv.R;
import net.obretro.catalogue.atv.categories.filters.FilterableItemListFragment;
import net.obretro.catalogue.atv.categories.filters.FilterableItemListViewDelegate;
import net.obretro.catalogue.categories.VideoListNavigator;
import net.obretro.catalogue.categories.premieres.PremieresController;
import net.obretro.catalogue.filters.common.FilterType;
import net.obretro.commons.views.atv.BackgroundController;
import net.obretro.core.catalogue.presenters.atv.ImageCardViewEx;
import net.obretro.core.catalogue.presenters.atv.VideoCardPresenter;
import net.obretro.model.CompactVideo;
import net.obretro.navigation.SceneTransitionData;
import net.obretro.utils.LangUtils;

public class PremieresFragment extends FilterableItemListFragment<PremieresController> {

    @Inject
    PremieresController.Factory factory;

    @Inject
    VideoListNavigator navigator;

    @Inject
    BackgroundController backgroundController;

    @Inject
    ObretroEventTracker eventTracker;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AndroidSupportInjection.inject(this);

        // A new controller is built for each fragment instance; the same false flag is also passed
        // to both analytics events below.
        setController(factory.createController(false));

        setTitle(getString(R.string.title_premieres));
        // This is the only presenter registered, so every item the click handler receives is
        // expected to be a CompactVideo.
        addPresenter(CompactVideo.class, new VideoCardPresenter(getContext()));
    }

    @Override
    protected List<FilterType> getSupportedFilterTypes() {
        // Only these three filters are offered for this list, in this order.
        return Arrays.asList(FilterType.GENRE, FilterType.COUNTRY, FilterType.YEAR);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        controller.bindView(new FilterableItemListViewDelegate(this) {
            @Override
            public void showEmpty() {
                // Replaces the grid with the no-content icon and message when the controller
                // reports no videos.
                getFragment().getStateSwitcher().setEmptyState(R.drawable.ic_no_content_big, R.string.no_videos);
            }
        });
        controller.setNavigator(navigator);
        backgroundController.attach(this);

        setOnItemViewClickedListener((itemViewHolder, item, rowViewHolder, row) -> {
            // Clicks made while the entrance animation is still running are dropped, so nothing is
            // tracked or opened.
            if (isEntranceTransitionEnd()) {
                CompactVideo video = (CompactVideo) item;
                // The click is tracked before navigation starts, so the event is sent even if
                // opening the video fails.
                trackVideoClick(video, getItemPosition(video));
                // The card's parent view is passed under the "extra_hero" key as the shared
                // element for the transition.
                controller.onVideoClicked(video,
                        new SceneTransitionData("extra_hero", ((ImageCardViewEx) itemViewHolder.view).getCardParent())
                );
            }
        });
    }

    private int getItemPosition(CompactVideo video) {
        // indexOf returns -1 for an item not in the adapter, giving position 0; the first card
        // gives 1. This assumes the adapter is an ArrayObjectAdapter, otherwise the cast throws.
        return ((ArrayObjectAdapter) getAdapter()).indexOf(video) + 1;
    }

    private void trackVideoClick(CompactVideo video, int position) {
        // Only the first delivery rule of the video is reported.
        eventTracker.trackEvent(ObjectClick.premiers(false, video.getId(), video.getTitle(), LangUtils.first(video.getDeliveryRules()), position));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sent on every resume, so returning to this screen counts as a new page view.
        eventTracker.trackEvent(PageView.premieres(false));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding and clearing the navigator here, after which onViewCreated binds them again,
        // keeps the controller from calling into a destroyed view or activity.
        controller.unbindView();
        controller.setNavigator(null);
    }

    @Override
    protected BrowseSupportFragment.MainFragmentAdapter createMainFragmentAdapter() {
        return new MainFragmentAdapter(this);
    }

    /**
     * Lets BrowseSupportFragment host this fragment as its main content; it adds nothing to the
     * base adapter.
     */
    private static final class MainFragmentAdapter extends BrowseSupportFragment.MainFragmentAdapter<PremieresFragment> {

        MainFragmentAdapter(PremieresFragment fragment) {
            super(fragment);
        }

    }

}
