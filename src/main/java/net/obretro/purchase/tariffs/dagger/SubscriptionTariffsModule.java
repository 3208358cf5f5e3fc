/*
 * Supplies the purchase-side objects for a subscription. These are a Product built from the
 * subscription plus a separate object_id, a tariff list provider built from the subscription
 * alone, and a controller that joins them with a results notifier. Unlike the audio and video
 * modules, the controller's product key here is subscription-purchase and its provider key is
 * subscription-list-provider.
 */
package net.obretro.purchase.tariffs.dagger;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import net.obretro.api.PurchaseResultsNotifier;
import net.obretro.billing.core.store.Product;
import net.obretro.model.billing.DomainSubscription;
import net.obretro.model.billing.PurchaseType;
import net.obretro.purchase.tariffs.SubscriptionTariffsProvider;
import net.obretro.purchase.tariffs.TariffListController;
import net.obretro.purchase.tariffs.TariffListProvider;

@Module
public class SubscriptionTariffsModule {

    @Provides
    @Named("subscription-purchase")
    public Product subscriptionPurchase(@Named("subscription") DomainSubscription subscription,
                                        @Named("object_id") int objectId) {
        // The icon type sits in the slot where the other modules pass an image URL, and null is
        // passed where they pass a fullscreen image URL. objectId, not the subscription id, fills
        // the second argument.
        return new Product(subscription.getId(), objectId, subscription.getTitle(),
                subscription.getIconType(),null, PurchaseType.SUBSCRIPTION);
    }

    @Provides
    @Named("subscription-list-provider")
    public TariffListProvider subscriptionTariffListProvider(@Named("subscription") DomainSubscription subscription) {
        return new SubscriptionTariffsProvider(subscription);
    }

    @Provides
    @Named("subscription-list-controller")
    public TariffListController subscriptionListController(@Named("subscription-purchase") Product purchase,
                                                          @Named("subscription-list-provider") TariffListProvider provider,
                                                          PurchaseResultsNotifier notifier) {
        return new TariffListController(purchase, provider, notifier);
    }
}
