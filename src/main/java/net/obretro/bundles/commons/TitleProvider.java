/*
 * Supplies the displayed title for a subscription; PurchasedGeoTitleProvider is one
 * implementation.
 */
package net.obretro.bundles.commons;

import net.obretro.model.billing.DomainSubscription;

public interface TitleProvider {

    CharSequence getTitle(DomainSubscription subscription);
}
