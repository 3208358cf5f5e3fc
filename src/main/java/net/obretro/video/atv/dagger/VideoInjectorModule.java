/*
 * Wires the video-details screen by gathering the shared, video, series, comments and two nested
 * provider modules into one module. It also declares a separate injector for the details activity
 * and one for the details fragment. Only the fragment's injector adds VideoDetailsNavigationModule
 * and VideoAccessModule. So the VideoAccessHelper binding, which needs the fragment itself, exists
 * only while that fragment is injected. The nested modules bind background images, season data and
 * access checks to concrete classes.
 */
package net.obretro.video.atv.dagger;

import dagger.Module;
import dagger.Provides;
import dagger.android.ContributesAndroidInjector;

import net.obretro.analytics.firebase.FirebaseAnalyticsTracker;
import net.obretro.api.ObretroApiService;
import net.obretro.core.providers.dagger.SharedProvidersModule;
import net.obretro.navigation.BundlesNavigation;
import net.obretro.navigation.PurchaseNavigation;
import net.obretro.vendor.DeviceInfo;
import net.obretro.video.atv.videoinfo.BackgroundImageProviderImpl;
import net.obretro.video.atv.videoinfo.VideoAtvSeasonsProvider;
import net.obretro.video.atv.videoinfo.VideoDetailsActivity;
import net.obretro.video.atv.videoinfo.VideoDetailsFragment;
import net.obretro.video.dagger.VideoModule;
import net.obretro.video.dagger.VideoRootModule;
import net.obretro.video.dagger.VideoSeriesModule;
import net.obretro.video.videoinfo.BackgroundImageProvider;
import net.obretro.video.videoinfo.VideoAccessHelper;
import net.obretro.video.videoinfo.VideoDataSeasonsProvider;

@Module(includes = {
        SharedProvidersModule.class,
        VideoModule.class,
        VideoRootModule.class,
        VideoSeriesModule.class,
        AtvCommentsModule.class,
        VideoInjectorModule.VideoBackgroundProviderModule.class,
        VideoInjectorModule.VideoSeasonsProviderModule.class
})
public interface VideoInjectorModule {

    // Gives the activity its own injector with no extra modules, so it sees only the bindings of
    // the graph that includes this module.
    @ContributesAndroidInjector
    VideoDetailsActivity videoDetailsActivity();


    @ContributesAndroidInjector(modules = {
            VideoDetailsNavigationModule.class,
            VideoAccessModule.class
    })
    VideoDetailsFragment videoInfoFragment();


    @Module
    class VideoBackgroundProviderModule {

        @Provides
        BackgroundImageProvider backgroundImageProvider() {
            return new BackgroundImageProviderImpl();
        }

    }


    @Module
    class VideoSeasonsProviderModule {

        @Provides
        VideoDataSeasonsProvider videoDataSeasonsProvider(ObretroApiService apiService) {
            return new VideoAtvSeasonsProvider(apiService);
        }
    }


    @Module
    class VideoAccessModule {

        /**
         * The fragment is the instance being injected, and its getActivity() is read when the
         * helper is provided, so it is null if the fragment is not yet attached.
         */
        @Provides
        VideoAccessHelper videoAccessHelper(DeviceInfo deviceInfo, VideoDetailsFragment fragment,
                                            PurchaseNavigation purchaseNavigation,
                                            BundlesNavigation bundlesNavigation,
                                            FirebaseAnalyticsTracker analyticsTracker) {
            return new VideoAccessHelper(
                    fragment.getActivity(),
                    deviceInfo,
                    purchaseNavigation,
                    bundlesNavigation,
                    analyticsTracker);
        }

    }

}
