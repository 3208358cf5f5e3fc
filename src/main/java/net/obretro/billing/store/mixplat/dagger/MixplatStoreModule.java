/*
 * Dagger module wiring the Mixplat purchase path: the error converter, ecommerce data provider and
 * purchase manager are plain constructions, while the flow creator and controller factory are
 * anonymous classes that capture their dependencies. A controller gets the purchase manager, error
 * converter, flow manager and flow creator, and the flow creator in turn passes the purchase
 * manager, tracker and data provider into each MixplatPurchaseFlow. Per-purchase data enters only
 * through createController and create, so the captured objects are shared by every controller or
 * flow made from one factory instance.
 */
package net.obretro.billing.store.mixplat.dagger;

import dagger.Module;
import dagger.Provides;

import net.obretro.api.ObretroApiService;
import net.obretro.api.UserManager;
import net.obretro.billing.core.PurchaseData;
import net.obretro.billing.core.PurchaseFlowManager;
import net.obretro.billing.core.analytics.ECommerceAnalyticsTracker;
import net.obretro.billing.store.mixplat.MixplatECommerceDataProvider;
import net.obretro.billing.store.mixplat.MixplatErrorInfoConverter;
import net.obretro.billing.store.mixplat.MixplatPurchaseController;
import net.obretro.billing.store.mixplat.MixplatPurchaseFlow;
import net.obretro.billing.store.mixplat.MixplatPurchaseFlowCreator;
import net.obretro.billing.store.mixplat.MixplatPurchaseManager;
import net.obretro.errors.ErrorInfoConverter;

@Module
public class MixplatStoreModule {

    /**
     * Wraps the app-wide ErrorInfoConverter in a Mixplat-specific converter.
     */
    @Provides
    MixplatErrorInfoConverter mixplatErrorInfoConverter(ErrorInfoConverter errorInfoConverter) {
        return new MixplatErrorInfoConverter(errorInfoConverter);
    }

    @Provides
    MixplatECommerceDataProvider mixplatECommerceDataProvider() {
        return new MixplatECommerceDataProvider();
    }

    @Provides
    MixplatPurchaseFlowCreator mixplatPurchaseFlowCreator(final MixplatPurchaseManager purchaseManager,
                                                          final ECommerceAnalyticsTracker eCommerceTracker,
                                                          final MixplatECommerceDataProvider eCommerceDataProvider) {
        // The three captured dependencies are fixed when the creator is provided; only
        // purchaseData and providerOrdinal vary between flows.
        return new MixplatPurchaseFlowCreator() {
            @Override
            public MixplatPurchaseFlow create(PurchaseData purchaseData, int providerOrdinal) {
                return new MixplatPurchaseFlow(
                        purchaseManager,
                        eCommerceTracker,
                        eCommerceDataProvider,
                        purchaseData,
                        providerOrdinal);
            }
        };
    }

    @Provides
    MixplatPurchaseManager mixplatPurchaseManager(UserManager userManager, ObretroApiService apiService) {
        // The constructor takes the API service first and the user manager second, the reverse of
        // this method's parameter order, so swapping them here would misassign the two.
        return new MixplatPurchaseManager(apiService, userManager);
    }

    @Provides
    MixplatPurchaseController.Factory mixplatPurchaseControllerFactory(final MixplatPurchaseManager purchaseManager,
                                                                       final MixplatErrorInfoConverter errorInfoConverter,
                                                                       final PurchaseFlowManager purchaseFlowManager,
                                                                       final MixplatPurchaseFlowCreator purchaseFlowCreator) {
        // Each createController call builds a new controller for the given PurchaseData, reusing
        // the four dependencies captured when this factory was provided.
        return new MixplatPurchaseController.Factory() {
            @Override
            public MixplatPurchaseController createController(PurchaseData data) {
                return new MixplatPurchaseController(
                        purchaseManager,
                        errorInfoConverter,
                        purchaseFlowManager,
                        purchaseFlowCreator,
                        data
                );
            }
        };
    }
}
