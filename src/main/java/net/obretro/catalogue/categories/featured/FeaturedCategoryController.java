/*
 * Drives a paged featured-category screen. The ItemListController base loads FeaturedCategoryPage
 * objects through queries built from the params, a page token and the page size. The list is
 * reloaded when a successful purchase or a user-state change arrives. Clicks from the view are
 * turned into analytics events on the Firebase or slider tracker, followed by a navigator call.
 * The navigator must be set with setNavigator before any click handler runs, because every handler
 * dereferences it. Vod type and object types for expanded groups come from the first loaded page.
 * The Factory captures the shared dependencies and builds one controller per
 * FeaturedCategoryParams.
 */
package net.obretro.catalogue.categories.featured;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import net.obretro.analytics.firebase.FirebaseAnalyticsTracker;
import net.obretro.analytics.firebase.events.ViewCatchUp;
import net.obretro.analytics.firebase.events.ViewCategoryChildItem;
import net.obretro.analytics.firebase.events.ViewSlider;
import net.obretro.analytics.firebase.events.viewvideo.ViewMovieRecommendedFeature;
import net.obretro.api.PurchaseResultsNotifier;
import net.obretro.api.UserManager;
import net.obretro.commons.controllers.ControllerFactory1;
import net.obretro.errors.ErrorInfoConverter;
import net.obretro.itemlist.ItemListController;
import net.obretro.model.CatchUp;
import net.obretro.model.Category;
import net.obretro.model.Collection;
import net.obretro.model.CompactAudio;
import net.obretro.model.CompactVideo;
import net.obretro.model.FeaturedContentType;
import net.obretro.model.FeaturedGroup;
import net.obretro.model.FeaturedSubgroup;
import net.obretro.model.Slider;
import net.obretro.model.billing.PaymentResult;
import net.obretro.navigation.SceneTransitionData;
import net.obretro.utils.LangUtils;

public class FeaturedCategoryController extends ItemListController<FeaturedCategoryView> {

    /**
     * This field is not final and is not set by the constructor. It stays null until setNavigator
     * is called.
     */
    private FeaturedCategoryNavigator navigator;

    private final FirebaseAnalyticsTracker tracker;
    private final SliderAdTracker sliderTracker;
    private final FeaturedCategoryParams params;

    public FeaturedCategoryController(FeaturedCategoryProvider contentProvider, UserManager userManager,
                                      PurchaseResultsNotifier purchaseNotifier, ErrorInfoConverter errorInfoConverter,
                                      FirebaseAnalyticsTracker tracker, SliderAdTracker sliderTracker,
                                      FeaturedCategoryParams params) {
        super(contentProvider, errorInfoConverter);

        this.tracker = tracker;
        this.params = params;
        this.sliderTracker = sliderTracker;

        // The reload subscription starts as soon as the controller is built, not when it is
        // started.
        observeChanges(userManager, purchaseNotifier);
    }

    private void observeChanges(UserManager userManager, PurchaseResultsNotifier purchaseNotifier) {
        // The merged events have different types, but the subscriber ignores the value. Work is
        // subscribed on the io scheduler and observed on the Android main thread, so invalidate
        // and requestFirstPage run on the main thread.
        addDisposableSubscription(Observable.merge(
                purchaseNotifier.getPurchaseResults().filter(PaymentResult::isOk),
                userManager.getUserStateChanges())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    invalidate();
                    if (isStarted()) requestFirstPage();
                }));
    }

    @Override
    protected void requestFirstPage() {
        // The view's data is cleared before the base class requests page one, so a reload does not
        // show the old groups while the new page loads.
        getView().clearData();
        super.requestFirstPage();
    }

    public void setNavigator(FeaturedCategoryNavigator navigator) {
        this.navigator = navigator;
    }

    @Override
    protected FeaturedCategoryQuery createQuery(int page) {
        // Each query combines the screen params, the token that the base class holds for the
        // requested page, and the base page size.
        return new FeaturedCategoryQuery(params, getNextPageToken(page), getPageItemsCount());
    }


    @SuppressWarnings("unchecked")
    @Override
    protected boolean isPageEmpty(List<?> items) {
        // Because of the ||, the groups check runs only when the base check returns false. The
        // unchecked cast simply lets the list be handed to isFeaturedGroupsEmpty.
        return super.isPageEmpty(items) || isFeaturedGroupsEmpty((List<Object>) items);
    }

    private boolean isFeaturedGroupsEmpty(List<Object> items) {
        // Only the first element is read, and it is cast to FeaturedCategoryPage. A null groups
        // list and an empty one both count as an empty page.
        final List<FeaturedGroup> featuredGroups = ((FeaturedCategoryPage) items.get(0)).getGroups();
        return featuredGroups == null || featuredGroups.isEmpty();
    }

    private void onCollectionClicked(int collectionId, String title) {
        // The Collection carries only the id and title needed for navigation.
        Collection collection = new Collection();
        collection.id = collectionId;
        collection.title = title;
        navigator.openCollection(collection);
    }

    public void onVideoItemClicked(CompactVideo video, SceneTransitionData transitionData,
                                   FeaturedGroup group) {
        // The recommendation event is logged only for a non-null group whose isRecommended is
        // true. Navigation happens in every case, with the transition data passed through
        // unchanged.
        if (group != null && group.isRecommended()) {
            tracker.logEvent(new ViewMovieRecommendedFeature(
                    video.getId(),
                    video.getTitle(),
                    group.getFeaturedSource(),
                    group.getExternalType(),
                    group.getExternalSource()
            ));
        }
        navigator.openVideoDetails(video, transitionData);
    }

    public void onCatchUpItemClicked(CatchUp catchUp) {
        // The event reads the channel's id and title, so the catch-up must have a non-null
        // channel.
        tracker.logEvent(new ViewCatchUp(
                catchUp.getTitle(),
                catchUp.getChannel().getId(),
                catchUp.getChannel().getTitle())
        );
        navigator.openCatchUp(catchUp);
    }

    public void onAudioItemClicked(CompactAudio audio) {
        navigator.openAudio(audio);
    }

    public void onSliderShown(Slider slider) {
        sliderTracker.onSliderShown(slider);
    }

    public void onSliderClick(Slider slider) {
        // Every click is reported to the slider tracker and as a ViewSlider event before any
        // navigation. The event's location is the staticId or the title, and the slider type is
        // sent as its string form.
        sliderTracker.onSliderClicked(slider);
        tracker.logEvent(new ViewSlider(
                slider.getObjectId(),
                getTrackingLocation(),
                String.valueOf(slider.getType()),
                slider.getTitle(),
                slider.getLink())
        );

        // Each type maps to a different destination. OBJECT opens video details with no
        // transition, and only if the slider carries a video. COLLECTION builds a Collection from
        // the slider's object id and title. CATCH_UP and URL pass the slider's catch-up or link
        // through. Any other type is only tracked.
        if (slider.getType() == Slider.SliderType.OBJECT) {
            CompactVideo video = slider.getVideo();
            if (video != null) {
                navigator.openVideoDetails(video, null);
            }
        } else if (slider.getType() == Slider.SliderType.COLLECTION) {
            Collection collection = new Collection();
            collection.id = slider.getObjectId();
            collection.title = slider.getTitle();
            navigator.openCollection(collection);
        } else if (slider.getType() == Slider.SliderType.CATCH_UP) {
            navigator.openCatchUp(slider.getCatchUp());
        } else if (slider.getType() == Slider.SliderType.URL) {
            navigator.openUrl(slider.getLink());
        }
    }

    public void onFeaturedGroupExpandClicked(FeaturedGroup featuredGroup, List<CompactVideo> videos,
                                             List<CatchUp> catchUps, List<CompactAudio> audioList, String nextPageToken) {
        // The builder starts from the group and adds the lists and next-page token the view
        // already holds. It also adds the category-wide vod type and object types, which are null
        // when no page has loaded.
        FeaturedGroupParams params = new FeaturedGroupParams.Builder(featuredGroup)
                .setVideos(videos)
                .setCatchUps(catchUps)
                .setAudioList(audioList)
                .setVodType(getCategoryVodType())
                .setObjectTypes(getCategoryObjectTypes())
                .setNextPageToken(nextPageToken)
                .build();
        // The choice depends on the group's own catch-ups, not on the catchUps argument. If the
        // group has a non-empty catch-up list, the catch-up details screen opens; if its list is
        // null or empty, the general details screen opens.
        if (featuredGroup.getCatchUps() != null && !featuredGroup.getCatchUps().isEmpty()) {
            navigator.openFeaturedGroupCatchUpDetails(params);
        } else {
            navigator.openFeaturedGroupDetails(params);
        }
    }

    public String getCategoryVodType() {
        final FeaturedCategoryPage categoryPage = getFirstCategoryPage();
        // Returns null when no first page is available.
        return categoryPage != null ? categoryPage.getVodType() : null;
    }

    public String getCategoryObjectTypes() {
        final FeaturedCategoryPage categoryPage = getFirstCategoryPage();
        return categoryPage != null ? categoryPage.getObjectTypes() : null;
    }

    private FeaturedCategoryPage getFirstCategoryPage() {
        // Takes the first entry of the loaded pages and casts it. Callers handle a null result.
        return (FeaturedCategoryPage) LangUtils.first(getData().getPages());
    }

    public void onFeaturedSubgroupClicked(FeaturedSubgroup subgroup) {
        // The child-item event is logged for every subgroup, including kinds that then match no
        // branch and open nothing.
        tracker.logEvent(new ViewCategoryChildItem(getTrackingLocation(), subgroup.getTitle()));

        if (subgroup instanceof FeaturedSubgroup.Static) {
            FeaturedSubgroup.Static sub = (FeaturedSubgroup.Static) subgroup;
            // A Static subgroup that is neither premieres nor collections is only logged.
            if (sub.isPremieres()) {
                navigator.openPremieresCategory(subgroup.getTitle(), sub.isDownloadable());
            } else if (sub.isCollections()) {
                navigator.openCollectionsCategory(subgroup.getTitle());
            }
        } else if (subgroup instanceof FeaturedSubgroup.Collection) {
            FeaturedSubgroup.Collection sub = (FeaturedSubgroup.Collection) subgroup;
            onCollectionClicked(sub.getCollectionId(), sub.getTitle());
        } else if (subgroup instanceof FeaturedSubgroup.Category) {
            FeaturedSubgroup.Category sub = (FeaturedSubgroup.Category) subgroup;
            // A bare Category is built from the subgroup's id, title and downloadable flag. An
            // AUDIO content type opens the audio category, and any other type opens the video
            // category.
            Category category = new Category();
            category.id = sub.getCategoryId();
            category.title = sub.getTitle();
            category.downloadable = sub.isDownloadable();
            if (sub.getContentType() == FeaturedContentType.AUDIO) {
                navigator.openAudioCategory(category);
            } else {
                navigator.openVideoCategory(category);
            }
        } else if (subgroup instanceof FeaturedSubgroup.CollectionGroup) {
            navigator.openCollectionGroup(((FeaturedSubgroup.CollectionGroup) subgroup).getItem());
        }
    }

    public void onOpenDownloadsClicked() {
        navigator.openDownloads();
    }

    private String getTrackingLocation() {
        // The staticId is preferred and the title is the fallback. For example, a null staticId
        // with the title "Movies" gives "Movies".
        return params.getStaticId() != null ? params.getStaticId() : params.getTitle();
    }

    /**
     * Holds the dependencies shared by every controller, so that createController needs only the
     * per-screen params.
     */
    public static class Factory implements ControllerFactory1<FeaturedCategoryParams, FeaturedCategoryController> {

        private final FeaturedCategoryProvider featuredCategoryProvider;
        private final ErrorInfoConverter errorInfoConverter;
        private final UserManager userManager;
        private final PurchaseResultsNotifier purchaseNotifier;
        private final FirebaseAnalyticsTracker analyticsTracker;
        private final SliderAdTracker sliderTracker;

        public Factory(FeaturedCategoryProvider featuredCategoryProvider,
                       ErrorInfoConverter errorInfoConverter,
                       UserManager userManager,
                       PurchaseResultsNotifier purchaseNotifier,
                       FirebaseAnalyticsTracker analyticsTracker,
                       SliderAdTracker sliderTracker) {
            this.featuredCategoryProvider = featuredCategoryProvider;
            this.errorInfoConverter = errorInfoConverter;
            this.userManager = userManager;
            this.purchaseNotifier = purchaseNotifier;
            this.analyticsTracker = analyticsTracker;
            this.sliderTracker = sliderTracker;
        }

        @Override
        public FeaturedCategoryController createController(FeaturedCategoryParams params) {
            return new FeaturedCategoryController(featuredCategoryProvider, userManager, purchaseNotifier,
                    errorInfoConverter, analyticsTracker, sliderTracker, params);
        }
    }
}
