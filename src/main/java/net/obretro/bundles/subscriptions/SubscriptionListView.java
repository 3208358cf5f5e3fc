/*
 * Display callbacks SubscriptionListController uses: progress while loading, then grouped data or
 * an error.
 */
package net.obretro.bundles.subscriptions;

import java.util.List;

import net.obretro.errors.ErrorInfo;

public interface SubscriptionListView {

    void setData(List<SubscriptionGroup> subscriptionGroups);

    void showProgress();

    void showError(ErrorInfo error);
}
