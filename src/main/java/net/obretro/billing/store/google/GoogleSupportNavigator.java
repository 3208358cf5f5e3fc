/*
 * Contract for showing support information for a purchase and its payment result.
 */
package net.obretro.billing.store.google;

import net.obretro.billing.core.PurchaseData;
import net.obretro.model.billing.PaymentResult;

public interface GoogleSupportNavigator {

    void openSupportInfo(PurchaseData data, PaymentResult result);

}
