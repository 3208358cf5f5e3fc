/*
 * Fills RedeemActivity's controller field from a Provider, calling get() on it for each injection.
 * A null activity is rejected with NullPointerException.
 */
package net.obretro.tv.redeem;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RedeemActivity_MembersInjector implements MembersInjector<RedeemActivity> {
  private final Provider<RedeemController> controllerProvider;

  public RedeemActivity_MembersInjector(Provider<RedeemController> controllerProvider) {  
    assert controllerProvider != null;
    this.controllerProvider = controllerProvider;
  }

  /**
   * Factory matching the constructor; the Provider must not be null, which the constructor
   * asserts.
   */
  public static MembersInjector<RedeemActivity> create(Provider<RedeemController> controllerProvider) {  
      return new RedeemActivity_MembersInjector(controllerProvider);
  }

  @Override
  public void injectMembers(RedeemActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    instance.controller = controllerProvider.get();  
  }

  /**
   * Static variant with no null check on the instance.
   */
  public static void injectController(RedeemActivity instance, Provider<RedeemController> controllerProvider) {  
    instance.controller = controllerProvider.get();  
  }
}
