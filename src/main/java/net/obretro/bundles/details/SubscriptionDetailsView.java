/*
 * Screen contract the controller drives: a progress indicator around each load, then either
 * subscription data or an error.
 */
package net.obretro.bundles.details;

import net.obretro.errors.ErrorInfo;
import net.obretro.model.billing.DomainSubscriptionExtended;

public interface SubscriptionDetailsView {
    void setData(DomainSubscriptionExtended subscription);
    void setError(ErrorInfo errorInfo);

    void showProgress();
    void hideProgress();
}
