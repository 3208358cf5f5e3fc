/*
 * Dagger MembersInjector that sets TermsFragment's controller field from a Provider, calling get()
 * again on each injection. injectMembers rejects a null target with a NullPointerException before
 * using the provider.
 */
package net.obretro.tv.tos;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TermsFragment_MembersInjector implements MembersInjector<TermsFragment> {
  private final Provider<TermsController> controllerProvider;

  public TermsFragment_MembersInjector(Provider<TermsController> controllerProvider) {  
    assert controllerProvider != null;
    this.controllerProvider = controllerProvider;
  }

  public static MembersInjector<TermsFragment> create(Provider<TermsController> controllerProvider) {  
    return new TermsFragment_MembersInjector(controllerProvider);
  }

  @Override
  public void injectMembers(TermsFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.controller = controllerProvider.get();
  }

  /**
   * Static variant with no explicit null check; a null instance fails on the field assignment
   * instead.
   */
  public static void injectController(TermsFragment instance, Provider<TermsController> controllerProvider) {  
    instance.controller = controllerProvider.get();
  }
}
