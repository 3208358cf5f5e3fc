/*
 * Wires VideoTariffsActivity into Dagger's Android injection with a per-activity subcomponent
 * built from the shared video tariffs module and two nested modules. The arguments module reads
 * the video and its delivery types from the injected activity, and the navigation module wraps
 * that activity in a TV navigator.
 */
package net.obretro.purchase.atv.tariffs.dagger;

import dagger.Module;
import dagger.Provides;
import dagger.android.ContributesAndroidInjector;

import java.util.List;

import javax.inject.Named;

import net.obretro.model.Video;
import net.obretro.model.billing.DeliveryType;
import net.obretro.purchase.atv.tariffs.TvTariffListNavigator;
import net.obretro.purchase.atv.tariffs.VideoTariffsActivity;
import net.obretro.purchase.tariffs.TariffListNavigator;
import net.obretro.purchase.tariffs.dagger.VideoTariffsModule;

@Module
public interface VideoTariffsActivityModule {

    @ContributesAndroidInjector(modules = {
            VideoTariffsModule.class,
            VideoTariffsArgumentsModule.class,
            VideoTariffsNavigationModule.class,
    })
    VideoTariffsActivity videoTariffsActivity();


    @Module
    class VideoTariffsNavigationModule {
        @Provides
        public TariffListNavigator tariffListNavigator(VideoTariffsActivity activity) {
            return new TvTariffListNavigator(activity);
        }
    }

    @Module
    class VideoTariffsArgumentsModule {

        @Provides
        @Named("video")
        Video video(VideoTariffsActivity activity) {
            return activity.getVideo();
        }

        @Provides
        @Named("delivery_types")
        List<DeliveryType> deliveryTypes(VideoTariffsActivity activity) {
            return activity.getDeliveryTypes();
        }

        /**
         * Always false and independent of the activity, so its factory takes no activity provider.
         */
        @Provides
        @Named("downloadable_only")
        boolean downloadableOnly() {
            return false;
        }
    }
}
