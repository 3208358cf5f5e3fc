/*
 * Supplies the objects for showing and buying tariffs for one audio item. It builds a Product from
 * the audio's compact form, a tariff list provider fed with the audio and its delivery types, and
 * a controller that joins the two with a results notifier. The controller method requests the
 * product and provider by their @Named keys, so those names must match the ones on the first two
 * methods or the graph cannot resolve.
 */
package net.obretro.purchase.tariffs.dagger;

import dagger.Module;
import dagger.Provides;

import java.util.List;

import javax.inject.Named;

import net.obretro.api.PurchaseResultsNotifier;
import net.obretro.billing.core.store.Product;
import net.obretro.model.Audio;
import net.obretro.model.billing.DeliveryType;
import net.obretro.model.billing.PurchaseType;
import net.obretro.purchase.tariffs.AudioTariffsProvider;
import net.obretro.purchase.tariffs.TariffListController;
import net.obretro.purchase.tariffs.TariffListProvider;

@Module
public class AudioTariffsModule {

    @Provides
    @Named("audio-product")
    public Product audioPurchase(@Named("audio") Audio audio) {
        // Every field is read from getCompactAudio(), and the same compact id fills both of the
        // first two Product arguments. A null image or fullscreen image makes getUrl() throw here.
        return new Product(audio.getCompactAudio().getId(),
                audio.getCompactAudio().getId(),
                audio.getCompactAudio().getTitle(),
                audio.getCompactAudio().getImage().getUrl(),
                audio.getCompactAudio().getFullscreenImage().getUrl(),
                PurchaseType.AUDIO);
    }

    @Provides
    @Named("audio-tariffs-provider")
    public TariffListProvider audioTariffListProvider(@Named("audio") Audio audio,
                                                      @Named("delivery_types") List<DeliveryType> deliveryTypes) {
        return new AudioTariffsProvider(audio, deliveryTypes);
    }

    @Provides
    @Named("audio-tariffs-controller")
    public TariffListController audioTariffListController(@Named("audio-product") Product product,
                                                  @Named("audio-tariffs-provider") TariffListProvider provider,
                                                  PurchaseResultsNotifier notifier) {
        return new TariffListController(product, provider, notifier);
    }
}
