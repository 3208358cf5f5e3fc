/*
 * Declares two bindings for the series screen. One is a VideoSeriesController.Factory built from a
 * SeriesProvider and an error-info converter. The other is a VideoInfoSeriesNavigator. Neither
 * method carries a scope annotation, so each resolution through them yields a fresh object. The
 * factory classes in this package call these methods and reject a null return.
 */
package net.obretro.video.dagger;

import dagger.Provides;

import java.util.List;

import net.obretro.analytics.firebase.FirebaseAnalyticsTracker;
import net.obretro.catalogue.series.VideoSeriesController;
import net.obretro.catalogue.series.error.VideoRestrictionErrorInfoConverter;
import net.obretro.core.providers.SeriesProvider;
import net.obretro.model.Episode;
import net.obretro.model.Season;
import net.obretro.model.Video;
import net.obretro.model.billing.DomainSubscription;
import net.obretro.navigation.AuthNavigation;
import net.obretro.navigation.BundlesNavigation;
import net.obretro.navigation.PlaybackNavigation;
import net.obretro.navigation.PurchaseNavigation;
import net.obretro.video.series.VideoInfoSeriesNavigator;

@dagger.Module
public class VideoSeriesModule {

    /**
     * Hands both collaborators straight to the VideoSeriesController.Factory constructor and adds
     * no logic of its own, so how controllers behave is decided by that class.
     */
    @Provides
    VideoSeriesController.Factory videoSeriesControllerFactory(SeriesProvider seriesProvider,
                                                               VideoRestrictionErrorInfoConverter errorInfoConverter) {
        return new VideoSeriesController.Factory(seriesProvider, errorInfoConverter);
    }

    /**
     * Returns a new anonymous navigator on every call. VideoSeriesModule_SeriesNavigatorFactory
     * resolves the tracker and the four navigation objects before this method runs.
     */
    @Provides
    VideoInfoSeriesNavigator seriesNavigator(FirebaseAnalyticsTracker tracker,
                                             PlaybackNavigation playbackNavigation,
                                             PurchaseNavigation purchaseNavigation,
                                             BundlesNavigation bundlesNavigation,
                                             AuthNavigation authNavigation) {
        // The anonymous class overrides six methods. Two of them are startPurchase overloads,
        // chosen at compile time by the argument type: a Video or a DomainSubscription.
        return new VideoInfoSeriesNavigator() {
            @Override
            public void playEpisode(Video video, List<Season> playlist, Episode episode, boolean continueWatching) {

            }

            @Override
            public void showEpisodeDownloadDialog(Video video, Episode episode) {

            }

            @Override
            public void showDownloadSettings() {

            }

            @Override
            public void startPurchase(Video video) {

            }

            @Override
            public void startPurchase(DomainSubscription domainSubscription) {

            }

            @Override
            public void startSignIn() {

            }
        };
    }
}
