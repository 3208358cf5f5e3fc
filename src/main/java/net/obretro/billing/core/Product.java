/*
 * Pairs a purchasable item with the tariff it is bought under; both are fixed at construction and
 * exposed through getters.
 */
package net.obretro.billing.core;

import net.obretro.billing.core.store.Purchasable;
import net.obretro.model2.billing.Tariff;

public class Product {

    final private Purchasable purchasable;
    final private Tariff tariff;

    public Product(Purchasable purchasable, Tariff tariff) {
        this.purchasable = purchasable;
        this.tariff = tariff;
    }

    public Purchasable getPurchasable() {
        return purchasable;
    }

    public Tariff getTariff() {
        return tariff;
    }
}
