/*
 * Dagger members injector that sets LoyaltyActivity's controller field from a Provider.
 * injectMembers and the static injectController both write that same field, and create builds an
 * injector. The field is package-private, which is what lets this class in the same package write
 * it.
 */
package net.obretro.tv.loyalty;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoyaltyActivity_MembersInjector implements MembersInjector<LoyaltyActivity> {
  private final Provider<LoyaltyController> controllerProvider;

  public LoyaltyActivity_MembersInjector(Provider<LoyaltyController> controllerProvider) {  
    // An assert runs only when assertions are enabled; otherwise a null provider fails later, at
    // get().
    assert controllerProvider != null;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public void injectMembers(LoyaltyActivity instance) {  
    // A null instance is rejected with an explicit NullPointerException before any field access.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.controller = controllerProvider.get();
  }

  public static MembersInjector<LoyaltyActivity> create(Provider<LoyaltyController> controllerProvider) {  
      return new LoyaltyActivity_MembersInjector(controllerProvider);
  }

  public static void injectController(LoyaltyActivity instance, Provider<LoyaltyController> controllerProvider) {  
    // Unlike injectMembers, this path has no null check on the instance.
    instance.controller = controllerProvider.get();
  }
}
