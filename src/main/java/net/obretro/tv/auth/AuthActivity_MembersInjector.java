/*
 * Fills AuthActivity's controller field from a Provider, calling get() again for each injection.
 * injectMembers rejects a null activity with a NullPointerException, while the static
 * injectController assigns without that check.
 */
package net.obretro.tv.auth;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthActivity_MembersInjector implements MembersInjector<AuthActivity> {
  private final Provider<AuthController> controllerProvider;

  public AuthActivity_MembersInjector(Provider<AuthController> controllerProvider) {  
    // The provider is checked only when assertions are enabled.
    assert controllerProvider != null;
    this.controllerProvider = controllerProvider;
  }

  public static MembersInjector<AuthActivity> create(Provider<AuthController> controllerProvider) {  
      return new AuthActivity_MembersInjector(controllerProvider);
  }

  @Override
  public void injectMembers(AuthActivity instance) {  
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");  
    }  
      
    instance.controller = controllerProvider.get();
  }
  
  public static void injectController(AuthActivity instance, Provider<AuthController> controllerProvider) {
    instance.controller = controllerProvider.get();
  }
}
