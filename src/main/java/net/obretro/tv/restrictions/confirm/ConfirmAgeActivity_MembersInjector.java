/*
 * Sets ConfirmAgeActivity's factory field from a Provider of ConfirmAgeController.Factory.
 * injectMembers takes a new value from the provider on each call and throws NullPointerException
 * for a null target; the static injectFactory does the same assignment without that check.
 */
package net.obretro.tv.restrictions.confirm;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmAgeActivity_MembersInjector implements MembersInjector<ConfirmAgeActivity> {
  private final Provider<ConfirmAgeController.Factory> factoryProvider;

  public ConfirmAgeActivity_MembersInjector(Provider<ConfirmAgeController.Factory> factoryProvider) {  
    // This check runs only when Java assertions are enabled; otherwise a null provider is stored
    // and fails later at get().
    assert factoryProvider != null;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<ConfirmAgeActivity> create(Provider<ConfirmAgeController.Factory> factoryProvider) {  
      return new ConfirmAgeActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(ConfirmAgeActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.factory = factoryProvider.get();
  }

  public static void injectFactory(ConfirmAgeActivity instance, Provider<ConfirmAgeController.Factory> factoryProvider) {  
    instance.factory = factoryProvider.get();
  }
}
