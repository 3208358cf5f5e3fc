/*
 * Supplies what is needed to list and buy tariffs for a single video. It builds a Product from the
 * video's own id, title and images, and a VideoTariffsProvider that also takes delivery types and
 * a downloadable_only flag. A controller then combines that product and provider with a results
 * notifier. The controller finds the first two through the video-product and
 * video-tariffs-provider keys.
 */
package net.obretro.purchase.tariffs.dagger;

import dagger.Module;
import dagger.Provides;

import java.util.List;

import javax.inject.Named;

import net.obretro.api.PurchaseResultsNotifier;
import net.obretro.billing.core.store.Product;
import net.obretro.model.Video;
import net.obretro.model.billing.DeliveryType;
import net.obretro.model.billing.PurchaseType;
import net.obretro.purchase.tariffs.TariffListController;
import net.obretro.purchase.tariffs.TariffListProvider;
import net.obretro.purchase.tariffs.VideoTariffsProvider;

@Module
public class VideoTariffsModule {

    @Provides
    @Named("video-product")
    public Product videoPurchase(@Named("video") Video video) {
        // The video id fills both of the first two arguments. A null image or fullscreen image
        // would throw on getUrl().
        return new Product(video.getId(),
                video.getId(),
                video.getTitle(),
                video.getImage().getUrl(),
                video.getFullscreenImage().getUrl(),
                PurchaseType.VIDEO);
    }


    @Provides
    @Named("video-tariffs-provider")
    public TariffListProvider videoTariffListProvider(@Named("video") Video video,
                                               @Named("delivery_types") List<DeliveryType> deliveryTypes,
                                               @Named("downloadable_only") boolean downloadable) {
        return new VideoTariffsProvider(video, deliveryTypes, downloadable);
    }


    @Provides
    @Named("video-tariffs-controller")
    public TariffListController videoTariffListController(@Named("video-product") Product purchase,
                                                   @Named("video-tariffs-provider") TariffListProvider provider,
                                                   PurchaseResultsNotifier notifier) {
        return new TariffListController(purchase, provider, notifier);
    }
}
