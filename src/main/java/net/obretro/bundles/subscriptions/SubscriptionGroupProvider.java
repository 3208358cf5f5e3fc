/*
 * Supplies grouped subscriptions to SubscriptionListController as one emitted list.
 */
package net.obretro.bundles.subscriptions;

import io.reactivex.Observable;

import java.util.List;

public interface SubscriptionGroupProvider {

    Observable<List<SubscriptionGroup>> getSubscriptionGroups();
}
