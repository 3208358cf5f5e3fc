/*
 * Declares the dependency graphs for the TV video details screen. Each @ContributesAndroidInjector
 * method asks for a separate injector subcomponent, one for VideoDetailsActivity and one for
 * VideoDetailsFragment, each built from the modules listed on it. The nested modules supply the
 * seasons provider, the background image provider and the access helper. Only the fragment's graph
 * includes navigation and access bindings; only the activity's graph includes VideoRootModule.
 */
package net.obretro.video.atv.dagger;

import dagger.Module;
import dagger.Provides;
import dagger.android.ContributesAndroidInjector;

import net.obretro.analytics.firebase.FirebaseAnalyticsTracker;
import net.obretro.api.ObretroApiService;
import net.obretro.api.UserManager;
import net.obretro.api.utils.ObjectAccessHelper;
import net.obretro.navigation.BundlesNavigation;
import net.obretro.navigation.PurchaseNavigation;
import net.obretro.vendor.DeviceInfo;
import net.obretro.video.atv.videoinfo.BackgroundImageProviderImpl;
import net.obretro.video.atv.videoinfo.VideoAtvSeasonsProvider;
import net.obretro.video.atv.videoinfo.VideoDetailsActivity;
import net.obretro.video.atv.videoinfo.VideoDetailsFragment;
import net.obretro.video.comments.dagger.CommentsModule;
import net.obretro.video.dagger.VideoModule;
import net.obretro.video.dagger.VideoRootModule;
import net.obretro.video.videoinfo.BackgroundImageProvider;
import net.obretro.video.videoinfo.VideoDataSeasonsProvider;

@Module
public interface AtvVideoInfoBindingModule {

    /**
     * Injector for the activity: comments, seasons, background, video and root video bindings.
     */
    @ContributesAndroidInjector(modules = {
            CommentsModule.class,
            VideoSeasonsProviderModule.class,
            VideoBackgroundProviderModule.class,
            VideoModule.class,
            VideoRootModule.class
    })
    VideoDetailsActivity videoDetailsActivity();

    /**
     * Injector for the fragment. VideoAccessModule and VideoDetailsNavigationModule both take the
     * VideoDetailsFragment itself, which is available only inside this subcomponent.
     */
    @ContributesAndroidInjector(modules = {
            CommentsModule.class,
            VideoModule.class,
            VideoBackgroundProviderModule.class,
            VideoSeasonsProviderModule.class,
            VideoDetailsNavigationModule.class,
            VideoAccessModule.class
    })
    VideoDetailsFragment videoInfoFragment();

    @Module
    class VideoSeasonsProviderModule {

        /**
         * No scope annotation, so every injection point that asks gets its own
         * VideoAtvSeasonsProvider, built from the shared API service and user manager.
         */
        @Provides
        VideoDataSeasonsProvider videoDataSeasonsProvider(ObretroApiService apiService, UserManager userManager) {
            return new VideoAtvSeasonsProvider(apiService, userManager);
        }
    }

    @Module
    class VideoBackgroundProviderModule {
        @Provides
        BackgroundImageProvider backgroundImageProvider() {
            // Takes no inputs; each request returns a new BackgroundImageProviderImpl.
            return new BackgroundImageProviderImpl();
        }
    }

    @Module
    class VideoAccessModule {
        @Provides
        ObjectAccessHelper videoAccessHelper(
                DeviceInfo deviceInfo,
                VideoDetailsFragment fragment,
                PurchaseNavigation purchaseNavigation,
                BundlesNavigation bundlesNavigation,
                FirebaseAnalyticsTracker tracker
        ) {
            // The helper receives the fragment's host activity as it is at injection time, not the
            // fragment. Under standard fragment behaviour, getActivity() returns null if the
            // fragment is not yet attached.
            return new ObjectAccessHelper(
                    fragment.getActivity(),
                    deviceInfo,
                    purchaseNavigation,
                    bundlesNavigation,
                    tracker
            );
        }
    }
}
