/*
 * Base store that holds the description, availability checker and purchase-flow creator passed to
 * its constructor and returns them unchanged from the Store getters.
 */
package net.obretro.billing.core.store;

public abstract class DefaultStore implements Store {

    private final StoreDescription description;
    private final StoreChecker storeChecker;
    private final PurchaseFlowCreator creator;

    public DefaultStore(StoreDescription description, StoreChecker storeChecker, PurchaseFlowCreator creator) {
        this.description = description;
        this.storeChecker = storeChecker;
        this.creator = creator;
    }

    @Override
    public StoreDescription getDescription() {
        return description;
    }

    @Override
    public StoreChecker getStoreChecker() {
        return storeChecker;
    }

    @Override
    public PurchaseFlowCreator getPurchaseFlowCreator() {
        return creator;
    }
}
