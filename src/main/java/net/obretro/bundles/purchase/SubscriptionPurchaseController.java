/*
 * A purchase controller for a DomainSubscription. The subscription is wrapped as the purchasable
 * item and also supplies the tariffs, while the store provider, flow manager and logger are passed
 * in.
 */
package net.obretro.bundles.purchase;

import net.obretro.billing.core.PurchaseFlowManager;
import net.obretro.billing.core.store.SubscriptionPurchasable;
import net.obretro.billing.stores.StoreProvider;
import net.obretro.commons.controllers.ControllerFactory1;
import net.obretro.model2.billing.DomainSubscription;

public class SubscriptionPurchaseController extends PurchaseController<DomainSubscription, SubscriptionPurchaseView> {

    /**
     * Set to this class's fully qualified name.
     */
    public static final String ID = SubscriptionPurchaseController.class.getName();

    public SubscriptionPurchaseController(DomainSubscription subscription,
                                          StoreProvider storeProvider,
                                          PurchaseFlowManager purchaseFlowManager,
                                          PurchaseLogger purchaseLogger) {
        super(new SubscriptionPurchasable(subscription),
                new SubscriptionTariffProvider(subscription),
                storeProvider,
                purchaseFlowManager,
                purchaseLogger);
    }


    /**
     * Factory type parameterised on DomainSubscription and this controller.
     */
    public interface Factory extends ControllerFactory1<DomainSubscription, SubscriptionPurchaseController> {}
}
