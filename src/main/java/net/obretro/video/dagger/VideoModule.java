/*
 * Dagger module that builds the video screen's objects: the controller factory, the data provider,
 * the recommended-videos provider and the parental control factory. Each method passes its
 * injected arguments straight to a constructor. Including SharedProvidersModule brings its
 * bindings into any component that installs this module. The controller factory itself consumes
 * the data provider and recommended provider bound here. None of the methods carries a scope
 * annotation, so Dagger calls them again for each injection.
 */
package net.obretro.video.dagger;

import dagger.Provides;

import net.obretro.analytics.firebase.FirebaseAnalyticsTracker;
import net.obretro.api.ConfigurationManager;
import net.obretro.api.FavoriteManager;
import net.obretro.api.ObretroApiService;
import net.obretro.api.PlaybackStateManager;
import net.obretro.api.PurchaseInfoProvider;
import net.obretro.api.PurchaseResultsNotifier;
import net.obretro.api.UserManager;
import net.obretro.core.pending.PendingActionsManager;
import net.obretro.core.providers.dagger.SharedProvidersModule;
import net.obretro.download.FirstDownloadAttemptPersister;
import net.obretro.download.ObretroDownloadManager;
import net.obretro.download.ObretroDownloadsStatusNotifier;
import net.obretro.errors.TransformErrorInfoConverter;
import net.obretro.parentalcontrol.AgeRestrictionsManager;
import net.obretro.parentalcontrol.restrictions.ParentalControlController;
import net.obretro.video.comments.CommentsManager;
import net.obretro.video.comments.list.CommentsProvider;
import net.obretro.video.videoinfo.BackgroundImageProvider;
import net.obretro.video.videoinfo.VideoController;
import net.obretro.video.videoinfo.VideoDataProvider;
import net.obretro.video.videoinfo.VideoDataSeasonsProvider;
import net.obretro.video.videoinfo.recommended.VideoRecommendedProvider;

@dagger.Module(includes = SharedProvidersModule.class)
public class VideoModule {

    /**
     * Parameter order differs from the constructor order: errorInfoConverter is passed second, and
     * commentsManager after analyticsTracker. All thirteen arguments have distinct types, so a
     * wrong reordering fails to compile instead of swapping values silently.
     */
    @Provides
    VideoController.Factory videoController(
            VideoDataProvider dataProvider,
            UserManager userManager,
            FavoriteManager favoriteManager,
            PlaybackStateManager playbackStateManager,
            PurchaseResultsNotifier purchaseResultsNotifier,
            TransformErrorInfoConverter errorInfoConverter,
            CommentsManager commentsManager,
            FirebaseAnalyticsTracker analyticsTracker,
            ObretroDownloadManager downloadManager,
            ObretroDownloadsStatusNotifier downloadsStatusNotifier,
            FirstDownloadAttemptPersister firstDownloadAttemptPersister,
            PendingActionsManager pendingActionsManager,
            VideoRecommendedProvider recommendedProvider ) {

        return new VideoController.Factory(
                dataProvider,
                errorInfoConverter,
                userManager,
                favoriteManager,
                playbackStateManager,
                purchaseResultsNotifier,
                analyticsTracker,
                commentsManager,
                downloadManager,
                downloadsStatusNotifier,
                firstDownloadAttemptPersister,
                pendingActionsManager,
                recommendedProvider);
    }

    /**
     * Combines the API service, comments, configuration, user, purchase, seasons, background image
     * and download sources into one data provider for the video screen.
     */
    @Provides
    VideoDataProvider videoDataProvider(
            ObretroApiService service,
            CommentsProvider commentsProvider,
            ConfigurationManager configurationManager,
            UserManager userManager,
            PurchaseInfoProvider purchaseInfoProvider,
            VideoDataSeasonsProvider seasonsProvider,
            BackgroundImageProvider backgroundImageProvider,
            ObretroDownloadManager downloadManager) {

        return new VideoDataProvider(service, commentsProvider, configurationManager, userManager, purchaseInfoProvider,
                seasonsProvider,backgroundImageProvider, downloadManager);
    }

    /**
     * Only the API service and configuration are needed to build recommendations.
     */
    @Provides
    VideoRecommendedProvider videoRecommendedProvider(ObretroApiService service,
                                                      ConfigurationManager configurationManager) {
        return new VideoRecommendedProvider(service, configurationManager);
    }

    /**
     * The parental control factory used by the video info screen depends only on the age
     * restrictions manager.
     */
    @Provides
    ParentalControlController.Factory videoInfoParentalControllerFactory(AgeRestrictionsManager ageRestrictionManager) {
        return new ParentalControlController.Factory(ageRestrictionManager);
    }
}
