/*
 * Dagger module that builds the subscription list controller from four injected collaborators, so
 * any component that includes it can inject a SubscriptionListController.
 */
package net.obretro.bundles.subscriptions.dagger;

import dagger.Provides;

import net.obretro.api.PurchaseResultsNotifier;
import net.obretro.api.UserManager;
import net.obretro.bundles.subscriptions.SubscriptionGroupProvider;
import net.obretro.bundles.subscriptions.SubscriptionListController;
import net.obretro.errors.ErrorInfoConverter;

@dagger.Module
public class SubscriptionListBaseModule {

    @Provides
    public SubscriptionListController subscriptionsController(PurchaseResultsNotifier purchaseNotifier,
                                                              UserManager userManager,
                                                              ErrorInfoConverter errorInfoConverter,
                                                              SubscriptionGroupProvider groupProvider) {
        // The controller constructor takes its arguments in a different order from this method's
        // parameters: group provider first, then user manager, notifier and error converter. Keep
        // that mapping when adding dependencies.
        return new SubscriptionListController(groupProvider, userManager, purchaseNotifier, errorInfoConverter);
    }
}
