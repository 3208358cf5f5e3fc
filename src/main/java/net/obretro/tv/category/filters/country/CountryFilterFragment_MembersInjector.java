package net.obretro.tv.category.filters.country;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obretro.catalogue.filters.CountryFilterController;

public final class CountryFilterFragment_MembersInjector implements MembersInjector<CountryFilterFragment> {
  private final Provider<CountryFilterController.Factory> factoryProvider;

  public CountryFilterFragment_MembersInjector(
      Provider<CountryFilterController.Factory> factoryProvider) {  
    // This assert takes effect only when assertions are enabled.
    assert factoryProvider != null;
    this.factoryProvider = factoryProvider;
  }

  /**
   * This injects only the controller factory; the inherited FilterItemFragment members are not
   * injected.
   */
  @Override
  public void injectMembers(CountryFilterFragment instance) {  
    // Null is rejected before the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.factory = factoryProvider.get();
  }

  public static MembersInjector<CountryFilterFragment> create(
      Provider<CountryFilterController.Factory> factoryProvider) {  
      return new CountryFilterFragment_MembersInjector(factoryProvider);
  }

  /**
   * This static helper sets the factory field directly.
   */
  public static void injectFactory(CountryFilterFragment instance, Provider<CountryFilterController.Factory> factoryProvider) {
    instance.factory = factoryProvider.get();
  }
}
