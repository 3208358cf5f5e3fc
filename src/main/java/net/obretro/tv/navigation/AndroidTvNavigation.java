/*
 * Maps app-wide navigation requests to Android TV activities. Most open methods follow one
 * pattern: when the calling context is a NavigationProxy that reports itself as root, the target
 * is launched above the main screen's iwatch section, so back from the target returns to main.
 * Otherwise the target is started alone over the current screen. Requests for audio, downloads,
 * iwatch categories and URLs are empty methods and do nothing. Terms of service are delegated to
 * the injected TosNavigation, and the subscription list reuses the profile path.
 */
package net.obretro.tv.navigation;

import android.content.Context;
import android.content.Intent;

import net.obretro.billing.bundles.atv.details.SubscriptionDetailsActivity;
import net.obretro.binding.atv.DeviceBindingActivity;
import net.obretro.catalogue.atv.categories.category.VideoCategoryActivity;
import net.obretro.catalogue.atv.categories.collection.CollectionDetailsActivity;
import net.obretro.catalogue.atv.categories.collection.CollectionListActivity;
import net.obretro.catalogue.atv.categories.premieres.PremieresActivity;
import net.obretro.catalogue.atv.categories.recommendations.RecommendationsActivity;
import net.obretro.catalogue.atv.featured.FeaturedCategoryActivity;
import net.obretro.catalogue.atv.iwatch.IWatchActivity;
import net.obretro.catalogue.atv.member.MemberActivity;
import net.obretro.catalogue.categories.featured.FeaturedCategoryParams;
import net.obretro.catalogue.tv.atv.TvCategoryActivity;
import net.obretro.catalogue.tv.check.TvChannelCheckActivity;
import net.obretro.commons.navigation.Navigation;
import net.obretro.commons.navigation.NavigationProxy;
import net.obretro.model.Category;
import net.obretro.model.Collection;
import net.obretro.model.CompactVideo;
import net.obretro.model.Image;
import net.obretro.model.Member;
import net.obretro.model.billing.DomainSubscription;
import net.obretro.navigation.TosNavigation;
import net.obretro.redeem.atv.RedeemLoginRequiredActivity;
import net.obretro.tv.auth.check.AuthCheckActivity;
import net.obretro.tv.categories.main.MainActivity;
import net.obretro.tv.profile.ProfileActivity;
import net.obretro.video.atv.videoinfo.VideoDetailsActivity;

public class AndroidTvNavigation implements Navigation {

    private final TosNavigation tosNavigation;

    public AndroidTvNavigation(TosNavigation tosNavigation) {
        this.tosNavigation = tosNavigation;
    }

    private void startActivity(Context context, Intent intent) {
        context.startActivity(intent);
    }

    /**
     * startActivities builds a back stack from the array: the first intent sits at the bottom and
     * the last one is shown.
     */
    private void startActivities(Context context, Intent... intents) {
        context.startActivities(intents);
    }

    /**
     * Used from a root screen so that a main screen lies below the target to go back to.
     */
    private void startActivityWithMain(Context context, Intent intent) {
        startActivities(context, createMainIntent(context), intent);
    }

    private Intent createMainIntent(Context context) {
        return MainActivity.createIntent(context, "iwatch_section");
    }

    /**
     * False for any context that is not a NavigationProxy, such as an application context, which
     * sends callers to the plain start branch.
     */
    private boolean isActivityRoot(Context context) {
        return context instanceof NavigationProxy && ((NavigationProxy) context).isRoot();
    }

    @Override
    public void openCatalogue(Context context) {
        if (isActivityRoot(context)) {
            // From a root screen the catalogue is the main screen itself on its iwatch section,
            // not IWatchActivity stacked on main.
            startActivity(context, createMainIntent(context));
        } else {
            Intent intent = IWatchActivity.createIntent(context);
            startActivity(context, intent);
        }
    }

    @Override
    public void openVideoDetails(Context context, int videoId) {
        if (isActivityRoot(context)) {
            // Only the id is known, so a CompactVideo is built from it alone; false is passed as
            // the third argument.
            Intent detailsIntent = VideoDetailsActivity.createIntent(context, new CompactVideo(videoId), false);
            startActivityWithMain(context, detailsIntent);
        } else {
            Intent detailsIntent = VideoDetailsActivity.createIntent(context, new CompactVideo(videoId), false);
            startActivity(context, detailsIntent);
        }
    }

    @Override
    public void openCatchUp(Context context, int channelId, long programId) {
        if (isActivityRoot(context)) {
            // Catch-up opens the same channel check screen as openChannel, with a program id
            // added.
            Intent detailsIntent = TvChannelCheckActivity.createIntent(context, channelId, programId);
            startActivityWithMain(context, detailsIntent);
        } else {
            Intent detailsIntent = TvChannelCheckActivity.createIntent(context, channelId, programId);
            startActivity(context, detailsIntent);
        }
    }

    @Override
    public void openChannel(Context context, int channelId) {
        if (isActivityRoot(context)) {
            Intent intent = TvChannelCheckActivity.createIntent(context, channelId);
            startActivityWithMain(context, intent);
        } else {
            Intent intent = TvChannelCheckActivity.createIntent(context, channelId);
            startActivity(context, intent);
        }
    }

    /**
     * This and the other empty methods ignore the request, so callers get no screen and no error.
     */
    @Override
    public void openAudioCategory(Context context, int categoryId, boolean isGenre) {
        //TODO: not supported
    }

    @Override
    public void openAudioDetails(Context context, int audioId, boolean mode) {
        //TODO: not supported
    }

    @Override
    public void openAudioDownloads(Context context) {
        //TODO: not supported
    }

    @Override
    public void openAudioDownloadsAndPlay(Context context, int externalId) {
        //TODO: not supported
    }

    @Override
    public void openDownloads(Context context) {
        //TODO: not supported
    }

    @Override
    public void openIWatchCategory(Context context, String categoryId) {
        //TODO: not supported
    }

    @Override
    public void openIWatchCategory(Context context, String sectionId, String parentTitle) {
        //TODO: not supported
    }

    @Override
    public void openUrl(Context context, String url) {
        //TODO: not supported
    }

    @Override
    public void openVideoCategory(Context context, int categoryId, boolean showIndex) {
        // showIndex is not used; only the id reaches the category screen.
        Category category = new Category(categoryId);
        if (isActivityRoot(context)) {
            Intent intent = VideoCategoryActivity.createIntent(context, category);
            startActivityWithMain(context, intent);
        } else {
            Intent intent = VideoCategoryActivity.createIntent(context, category);
            startActivity(context, intent);
        }
    }

    @Override
    public void openVideoCollection(Context context, int collectionId) {
        // Only the id is set on the collection passed to the details screen.
        Collection collection = new Collection();
        collection.id = collectionId;

        if (isActivityRoot(context)) {
            Intent intent = CollectionDetailsActivity.createIntent(context, collection);
            startActivityWithMain(context, intent);
        } else {
            Intent intent = CollectionDetailsActivity.createIntent(context, collection);
            startActivity(context, intent);
        }
    }

    @Override
    public void openVideoCollectionList(Context context) {
        if (isActivityRoot(context)) {
            Intent intent = new Intent(context, CollectionListActivity.class);
            startActivityWithMain(context, intent);
        } else {
            Intent intent = new Intent(context, CollectionListActivity.class);
            startActivity(context, intent);
        }
    }

    @Override
    public void openVideoDownloads(Context context) {
        //TODO: not supported
    }

    @Override
    public void openMemberDetails(Context context, int memberId) {
        Member member = new Member();
        member.id = memberId;

        if (isActivityRoot(context)) {
            // An empty Image is passed because no image is known for the member.
            Intent intent = MemberActivity.createIntent(context, member, new Image());
            startActivityWithMain(context, intent);
        } else {
            Intent intent = MemberActivity.createIntent(context, member, new Image());
            startActivity(context, intent);
        }
    }

    @Override
    public void openProfile(Context context) {
        // Root callers get the main screen on its profile section and others get the stand-alone
        // profile screen; neither branch stacks on main.
        if (isActivityRoot(context)) {
            Intent intent = MainActivity.createIntent(context, "profile_section");
            startActivity(context, intent);
        } else {
            Intent intent = ProfileActivity.createIntent(context);
            startActivity(context, intent);
        }
    }

    @Override
    public void openTermsOfService(Context context) {
        tosNavigation.showTermsOfService(context);
    }

    @Override
    public void openSubscriptionDetails(Context context, int subscriptionId) {
        DomainSubscription subscription = new DomainSubscription();
        subscription.id = subscriptionId;

        if (isActivityRoot(context)) {
            Intent intent = SubscriptionDetailsActivity.createIntent(context, subscription, -1);
            startActivityWithMain(context, intent);
        } else {
            Intent intent = SubscriptionDetailsActivity.createIntent(context, subscription, -1);
            startActivity(context, intent);
        }
    }

    @Override
    public void openSubscriptionList(Context context) {
        // No list screen of its own here; it goes to the profile and follows openProfile's root
        // rule.
        openProfile(context);
    }

    @Override
    public void openPremieres(Context context, boolean isCollection) {
        // isCollection is not used; both branches open PremieresActivity.
        if (isActivityRoot(context)) {
            Intent intent = PremieresActivity.createIntent(context);
            startActivityWithMain(context, intent);
        } else {
            Intent intent = PremieresActivity.createIntent(context);
            startActivity(context, intent);
        }
    }

    @Override
    public void openRecommended(Context context) {
        if (isActivityRoot(context)) {
            Intent intent = new Intent(context, RecommendationsActivity.class);
            startActivityWithMain(context, intent);
        } else {
            Intent intent = new Intent(context, RecommendationsActivity.class);
            startActivity(context, intent);
        }
    }

    @Override
    public void openMenuCategory(Context context, String categoryId) {
        // Root callers hand any category id to the main screen. Other callers go through the
        // switch below, for example "tv_section" opens TvCategoryActivity and any unmatched string
        // becomes a static id for FeaturedCategoryActivity.
        if (isActivityRoot(context)) {
            Intent intent = MainActivity.createIntent(context, categoryId);
            startActivity(context, intent);
        } else {
            Intent intent;
            // categoryId must be non-null here, because switching on a null String throws
            // NullPointerException.
            switch (categoryId) {
                case "profile_section":
                    // openProfile checks for root again; since this branch is not root, it opens
                    // ProfileActivity.
                    openProfile(context);
                    break;
                // openCatalogue checks for root again; since this branch is not root, it opens
                // IWatchActivity.
                case "iwatch_section":
                    openCatalogue(context);
                    break;
                case "tv_section":
                    intent = TvCategoryActivity.createIntent(context);
                    startActivity(context, intent);
                    break;
                default:
                    FeaturedCategoryParams params = new FeaturedCategoryParams.Builder()
                            .setStaticId(categoryId)
                            .build();
                    intent = FeaturedCategoryActivity.createIntent(context, params);
                    startActivity(context, intent);
                    break;
            }
        }
    }

    @Override
    public void openPairing(Context context) {
        if (isActivityRoot(context)) {
            Intent intent = DeviceBindingActivity.createIntent(context);
            startActivityWithMain(context, intent);
        } else {
            Intent intent = DeviceBindingActivity.createIntent(context);
            startActivity(context, intent);
        }
    }

    @Override
    public void openAuth(Context context) {
        if (isActivityRoot(context)) {
            Intent intent = AuthCheckActivity.createIntent(context);
            startActivityWithMain(context, intent);
        } else {
            Intent authIntent = AuthCheckActivity.createIntent(context);
            startActivity(context, authIntent);
        }
    }

    @Override
    public void openRedeem(Context context, String partnerCode, boolean hasFreeOption) {
        if (isActivityRoot(context)) {
            // partnerCode and hasFreeOption are passed unchanged to the login-required redeem
            // screen.
            Intent redeemIntent = RedeemLoginRequiredActivity.createIntent(context, partnerCode, hasFreeOption);
            startActivityWithMain(context, redeemIntent);
        } else {
            Intent redeemIntent = RedeemLoginRequiredActivity.createIntent(context, partnerCode, hasFreeOption);
            startActivity(context, redeemIntent);
        }
    }
}
