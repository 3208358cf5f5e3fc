/*
 * Configures billing for the TV build. The included modules contribute the billing core, the
 * Google, card and Mixplat store descriptions and bindings, and TV purchase screens, and this
 * module adds two bindings on top. StoreListProvider is assembled from the three concrete stores
 * and the PaymentSystemManager. PurchaseViewDelegate is the TV delegate built from a Context.
 */
package net.obretro.tv.dagger;

import android.content.Context;

import dagger.Provides;

import javax.inject.Singleton;

import net.obretro.billing.bundles.atv.TvPurchaseViewDelegate;
import net.obretro.billing.bundles.atv.dagger.TvBundlesBindingModule;
import net.obretro.billing.core.PaymentSystemManager;
import net.obretro.billing.core.PurchaseViewDelegate;
import net.obretro.billing.core.dagger.BillingModule;
import net.obretro.billing.core.store.DefaultStoreProvider;
import net.obretro.billing.core.store.StoreListProvider;
import net.obretro.billing.store.cards.CardsStore;
import net.obretro.billing.store.cards.atv.dagger.TvCardsStoreBindingModule;
import net.obretro.billing.store.cards.dagger.CardsStoreDescriptionModule;
import net.obretro.billing.store.google.GoogleStore;
import net.obretro.billing.store.google.dagger.GoogleStoreDescriptionModule;
import net.obretro.billing.store.google.result.atv.dagger.AtvGoogleStoreBindingModule;
import net.obretro.billing.store.mixplat.MixplatStore;
import net.obretro.billing.store.mixplat.dagger.MixplatStoreDescriptionModule;
import net.obretro.mixplat.billing.store.mixplat.atv.dagger.TvMixplatStoreBindingsModule;
import net.obretro.model.billing.PaymentSystemType;
import net.obretro.purchase.atv.dagger.TvPerformPurchaseBindingModule;
import net.obretro.purchase.atv.dagger.TvPurchaseBindingModule;
import net.obretro.purchases.pending.atv.dagger.TvPendingPurchaseBindingModule;

/**
 * Including these modules pulls their bindings into whatever component installs this module, so
 * that component needs no separate listing of them.
 */
@dagger.Module(includes = {
        BillingModule.class,

        // storeOld descriptions
        GoogleStoreDescriptionModule.class,
        CardsStoreDescriptionModule.class,
        MixplatStoreDescriptionModule.class,

        TvBundlesBindingModule.class,
        TvPurchaseBindingModule.class,
        TvPendingPurchaseBindingModule.class,
        TvPerformPurchaseBindingModule.class,

        // Google storeOld
        AtvGoogleStoreBindingModule.class,

        // mixplat storeOld
        TvMixplatStoreBindingsModule.class,

        // Card storeOld
        TvCardsStoreBindingModule.class

})
public class TvBillingBindingModule {

    // Unscoped, so each injection point gets a fresh DefaultStoreProvider with its own
    // registrations.
    @Provides
    public StoreListProvider storeProvider(PaymentSystemManager paymentSystemManager,
                                    GoogleStore googleStore,
                                    CardsStore cardsStore,
                                    MixplatStore mixplatStore) {
        DefaultStoreProvider provider = new DefaultStoreProvider(paymentSystemManager);
        // Each store is registered under its PaymentSystemType key. Adding a store means a new
        // parameter here plus a registerStore call.
        provider.registerStore(PaymentSystemType.GOOGLE, googleStore);
        provider.registerStore(PaymentSystemType.CARD, cardsStore);
        provider.registerStore(PaymentSystemType.MIXPLAT, mixplatStore);
        return provider;
    }

    // Because of @Singleton, a component that installs this module keeps one delegate. That
    // component must carry the same scope.
    @Provides
    @Singleton
    public PurchaseViewDelegate purchaseViewDelegate(Context context) {
        return new TvPurchaseViewDelegate(context);
    }
}
