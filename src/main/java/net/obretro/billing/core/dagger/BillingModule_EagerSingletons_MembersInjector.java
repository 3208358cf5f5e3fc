/*
 * Fills the subscriptionsStateManager field of an existing EagerSingletons holder. injectMembers
 * fetches the manager from its provider, and the static inject method, which the holder's factory
 * also calls, performs the plain field assignment.
 */
package net.obretro.billing.core.dagger;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obretro.billing.SubscriptionsStateManager;

public final class BillingModule_EagerSingletons_MembersInjector implements MembersInjector<BillingModule.EagerSingletons> {
  private final Provider<SubscriptionsStateManager> subscriptionsStateManagerProvider;

  public BillingModule_EagerSingletons_MembersInjector(Provider<SubscriptionsStateManager> subscriptionsStateManagerProvider) {  
    this.subscriptionsStateManagerProvider = subscriptionsStateManagerProvider;
  }

  public static MembersInjector<BillingModule.EagerSingletons> create(Provider<SubscriptionsStateManager> subscriptionsStateManagerProvider) {  
       return new BillingModule_EagerSingletons_MembersInjector(subscriptionsStateManagerProvider);
  }

  @Override 
  public void injectMembers(BillingModule.EagerSingletons instance) {  
    // Each call asks the provider again, so repeated injection stores whatever the provider
    // returns at that moment.
    injectSubscriptionsStateManager(instance, subscriptionsStateManagerProvider.get());
  }

  /**
   * This works because the field is package-private and this class sits in the same package. The
   * assignment overwrites any value set earlier.
   */
  public static void injectSubscriptionsStateManager(BillingModule.EagerSingletons instance, SubscriptionsStateManager subscriptionsStateManager) {  
    instance.subscriptionsStateManager = subscriptionsStateManager;
  }
}
