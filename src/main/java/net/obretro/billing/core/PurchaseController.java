/*
 * Base controller for purchase screens, built on RxController, holding the PurchaseData it was
 * created with for subclasses to read.
 */
package net.obretro.billing.core;

import net.obretro.commons.controllers.RxController;

public abstract class PurchaseController<V extends PurchaseView> extends RxController<V> {

    private final PurchaseData purchase;

    public PurchaseController(PurchaseData purchase) {
        super();
        this.purchase = purchase;
    }

    protected PurchaseData getPurchase() {
        return purchase;
    }
}
