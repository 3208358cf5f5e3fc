/*
 * Dagger MembersInjector that fills SupportViewFullscreen's controller field from a Provider,
 * calling get() again on every injectMembers call. Whether repeated calls yield the same
 * controller depends on the provider's scope.
 */
package net.obretro.tv.support;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SupportViewFullscreen_MembersInjector implements MembersInjector<SupportViewFullscreen> {
  private final Provider<SupportController> controllerProvider;

  public SupportViewFullscreen_MembersInjector(Provider<SupportController> controllerProvider) {  
    assert controllerProvider != null;
    this.controllerProvider = controllerProvider;
  }

  public static MembersInjector<SupportViewFullscreen> create(Provider<SupportController> controllerProvider) {  
    return new SupportViewFullscreen_MembersInjector(controllerProvider);
  }

  @Override
  public void injectMembers(SupportViewFullscreen instance) {  
    // A null target fails fast, before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.controller = controllerProvider.get();
  }

}
