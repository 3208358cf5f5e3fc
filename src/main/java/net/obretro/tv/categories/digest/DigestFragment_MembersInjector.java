/*
 * Dagger members injector that sets DigestFragment's controller field from a Provider of
 * DigestController. injectMembers throws a NullPointerException for a null fragment, while the
 * static injectController assigns without that check. Each injection calls get() on the provider,
 * so whether fragments share a controller depends on how the provider is scoped.
 */
package net.obretro.tv.categories.digest;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DigestFragment_MembersInjector implements MembersInjector<DigestFragment> {
  private final Provider<DigestController> controllerProvider;

  public DigestFragment_MembersInjector(Provider<DigestController> controllerProvider) {  
    assert controllerProvider != null;
    this.controllerProvider = controllerProvider;
  }

  public static MembersInjector<DigestFragment> create(Provider<DigestController> controllerProvider) {  
      return new DigestFragment_MembersInjector(controllerProvider);
  }

  @Override
  public void injectMembers(DigestFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.controller = controllerProvider.get();
  }

  public static void injectController(DigestFragment instance, Provider<DigestController> controllerProvider) {  
    instance.controller = controllerProvider.get();
  }
}
