/*
 * Display operations the payment settings controller calls: progress, subscription details,
 * auto-renew confirmations, errors and closing.
 */
package net.obretro.bundles.settings;

import net.obretro.errors.ErrorInfo;
import net.obretro.model.billing.DomainSubscriptionExtended;

public interface PaymentSettingsView {
    void showProgress();
    void hideProgress();
    void setSubscription(DomainSubscriptionExtended subscription);

    /**
     * The controller passes the subscription's title here.
     */
    void showAutoRenewEnabled(String productName);
    void showAutoRenewDisabled();

    void setError(ErrorInfo errorInfo);

    void close();
}
