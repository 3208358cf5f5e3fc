/*
 * Purchase view that can also show an error offering a retry action.
 */
package net.obretro.billing.store.google;

import net.obretro.billing.core.PurchaseView;
import net.obretro.errors.ErrorInfo;

public interface GooglePurchaseView extends PurchaseView {

    void setErrorWithRetry(ErrorInfo errorInfo);
}
