/*
 * Factory that builds a Product subtype from a purchasable item and its tariff.
 */
package net.obretro.billing.core.store;

import net.obretro.billing.core.Product;
import net.obretro.model2.billing.Tariff;

public interface ProductCreator<P extends Product> {

    P createProduct(Purchasable purchasable, Tariff tariff);
}
