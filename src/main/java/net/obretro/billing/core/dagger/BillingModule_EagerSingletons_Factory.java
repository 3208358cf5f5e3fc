/*
 * Creates BillingModule.EagerSingletons instances. get constructs a holder with the no-argument
 * constructor, then sets its subscriptionsStateManager field through the members injector's static
 * method, so every holder it returns already has its dependency. No module instance is needed,
 * because the holder is built through its own @Inject constructor.
 */
package net.obretro.billing.core.dagger;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.obretro.billing.SubscriptionsStateManager;

public final class BillingModule_EagerSingletons_Factory implements Factory<BillingModule.EagerSingletons> {
  private final Provider<SubscriptionsStateManager> subscriptionsStateManagerProvider;

  public BillingModule_EagerSingletons_Factory(Provider<SubscriptionsStateManager> subscriptionsStateManagerProvider) {  
    this.subscriptionsStateManagerProvider = subscriptionsStateManagerProvider;
  }

  @Override 
  public BillingModule.EagerSingletons get() {  
    BillingModule.EagerSingletons instance = newInstance();
    // Injection has to follow construction because the field is assigned directly. A holder
    // created only through newInstance keeps a null manager.
    BillingModule_EagerSingletons_MembersInjector.injectSubscriptionsStateManager(instance, subscriptionsStateManagerProvider.get());
    return instance;
  }

  public static BillingModule_EagerSingletons_Factory create(Provider<SubscriptionsStateManager> subscriptionsStateManagerProvider) {  
    return new BillingModule_EagerSingletons_Factory(subscriptionsStateManagerProvider);
  }

  public static BillingModule.EagerSingletons newInstance() {  
    return new BillingModule.EagerSingletons();
  }
}
