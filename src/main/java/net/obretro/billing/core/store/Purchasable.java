/*
 * Common view of a buyable item: id, title, purchase kind and wrapped source object.
 */
package net.obretro.billing.core.store;

import net.obretro.billing.core.PurchaseType;

public interface Purchasable<T> {

    int getId();

    String getTitle();

    PurchaseType getPurchaseType();

    T getSource();
}
