/*
 * Dagger MembersInjector that sets MemberFragment's package-private factory field from a provider,
 * either through injectMembers on an instance or through the static injectFactory.
 */
package net.obretro.tv.member;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberFragment_MembersInjector implements MembersInjector<MemberFragment> {
  private final Provider<MemberController.Factory> factoryProvider;

  public MemberFragment_MembersInjector(Provider<MemberController.Factory> factoryProvider) {  
    assert factoryProvider != null;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<MemberFragment> create(Provider<MemberController.Factory> factoryProvider) {  
      return new MemberFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(MemberFragment instance) {  
    // injectMembers rejects a null fragment with an explicit message; injectFactory has no such
    // check.
    if (instance == null) {      
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.factory = factoryProvider.get();  
  }

  public static void injectFactory(MemberFragment instance, Provider<MemberController.Factory> factoryProvider) {  
    instance.factory = factoryProvider.get();  
  }
}
