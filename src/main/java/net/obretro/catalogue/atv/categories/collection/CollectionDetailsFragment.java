/*
 * Shows the videos of one collection as a card list, driven by a CollectionDetailsController
 * created for that collection. onCreate injects dependencies, unwraps the collection from the
 * arguments, sets the title or a branding badge and registers the video card presenter.
 * onViewCreated binds the controller to a view delegate and a navigator and wires up clicks;
 * onDestroyView unbinds both. Each video click is tracked with its 1-based position, and then the
 * controller navigates with scene transition data built from the clicked card.
 */
package net.obretro.catalogue.atv.categories.collection;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

import net.obretro.analytics.tracker.ObretroEventTracker;
import net.obretro.analytics.tracker.PageView;
import net.obretro.analytics.tracker.events.ObjectClick;
import net.obretro.catalogue.atv.R;
import net.obretro.catalogue.categories.collections.CollectionDetailsController;
import net.obretro.catalogue.categories.collections.CollectionDetailsNavigator;
import net.obretro.commons.views.atv.BackgroundController;
import net.obretro.core.catalogue.presenters.atv.ImageCardViewEx;
import net.obretro.core.catalogue.presenters.atv.VideoCardPresenter;
import net.obretro.itemlist.atv.ItemListFragment;
import net.obretro.itemlist.atv.ItemListViewDelegate;
import net.obretro.model.Collection;
import net.obretro.model.CompactVideo;
import net.obretro.navigation.SceneTransitionData;
import net.obretro.utils.LangUtils;

import org.parceler.Parcels;

public class CollectionDetailsFragment extends ItemListFragment<CollectionDetailsController> {

    /**
     * Key under which the wrapped collection travels in the intent extras and in the fragment
     * arguments.
     */
    public static final String EXTRA_COLLECTION = "collection";

    @Inject
    CollectionDetailsController.Factory factory;

    @Inject
    CollectionDetailsNavigator navigator;

    @Inject
    BackgroundController backgroundController;

    @Inject
    ObretroEventTracker eventTracker;

    Collection collection;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before the factory is used below, because the injected fields are
        // null until then.
        AndroidSupportInjection.inject(this);

        // The arguments are copied from the intent extras by CollectionDetailsActivity.
        collection = Parcels.unwrap(getArguments().getParcelable(EXTRA_COLLECTION));

        setController(factory.createController(collection));

        // With no collection or no title, the branding badge is shown in place of title text.
        if (collection == null || TextUtils.isEmpty(collection.getTitle())) {
            Drawable badgeDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.branding_banner, null);
            setBadgeDrawable(badgeDrawable);
        } else {
            setTitle(collection.getTitle());
        }

        // CompactVideo items are drawn by VideoCardPresenter.
        addPresenter(CompactVideo.class, new VideoCardPresenter(getActivity()));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ItemListViewDelegate viewDelegate = new ItemListViewDelegate(this) {
            @Override
            public void showEmpty() {
                getFragment().getStateSwitcher().setEmptyState(R.drawable.ic_no_content_big, R.string.no_videos);
            }
        };
        // The controller is bound here and unbound in onDestroyView, so the binding lasts only as
        // long as the view.
        controller.bindView(viewDelegate);
        controller.setNavigator(navigator);

        backgroundController.attach(getActivity());

        setOnItemViewClickedListener((itemViewHolder, item, rowViewHolder, row) -> {
            // Clicks are ignored until the entrance transition ends.
            if (isEntranceTransitionEnd()) {
                CompactVideo video = (CompactVideo) item;
                // The click is tracked before navigation. The casts assume that items are
                // CompactVideo and that card views are ImageCardViewEx.
                trackVideoClick(video, getItemPosition(video));
                controller.onVideoClicked(video,
                        new SceneTransitionData("extra_hero",
                                ((ImageCardViewEx) itemViewHolder.view).getCardParent()));
            }
        });
    }

    private int getItemPosition(CompactVideo video) {
        // indexOf is 0-based, so the first video reports position 1, and a video not in the
        // adapter gives 0.
        return adapter.indexOf(video) + 1;
    }

    private void trackVideoClick(CompactVideo video, int position) {
        // Reports the collection id, the video id and title, the first delivery rule and the
        // position.
        eventTracker.trackEvent(ObjectClick.featuredVideo(
                collection.getId(),
                video.getId(),
                video.getTitle(),
                LangUtils.first(video.getDeliveryRules()),
                position
        ));
    }

    @Override
    public void onResume() {
        super.onResume();
        // A page view is tracked on every resume, not once per creation.
        eventTracker.trackEvent(PageView.collection(collection.id));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        controller.unbindView();
        controller.setNavigator(null);
    }

}
