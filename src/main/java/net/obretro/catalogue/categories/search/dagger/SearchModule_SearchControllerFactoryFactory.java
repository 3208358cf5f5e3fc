/*
 * Adapts SearchModule's searchControllerFactory method to Dagger's Factory interface, so what it
 * supplies is itself a factory for SearchExtendedController. Each get() fetches the user manager,
 * purchase results notifier, SearchExtendedProvider and error converter from their Providers. The
 * static helper then calls the module and rejects a null result with a NullPointerException.
 * create returns the same object as the constructor.
 */
package net.obretro.catalogue.categories.search.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.PurchaseResultsNotifier;
import net.obretro.api.UserManager;
import net.obretro.catalogue.categories.search.extended.SearchExtendedController;
import net.obretro.catalogue.categories.search.extended.SearchExtendedProvider;
import net.obretro.errors.ErrorInfoConverter;

public final class SearchModule_SearchControllerFactoryFactory implements Factory<SearchExtendedController.Factory> {
  private final SearchModule module;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<PurchaseResultsNotifier> purchaseResultsNotifierProvider;

  /**
   * Supplies the SearchExtendedProvider that is passed on as dataProvider.
   */
  private final Provider<SearchExtendedProvider> providerProvider;

  private final Provider<ErrorInfoConverter> errorInfoConverterProvider;

  public SearchModule_SearchControllerFactoryFactory(
      SearchModule module,
      Provider<UserManager> userManagerProvider,
      Provider<PurchaseResultsNotifier> purchaseResultsNotifierProvider,
      Provider<SearchExtendedProvider> providerProvider,
      Provider<ErrorInfoConverter> errorInfoConverterProvider) {
    this.module = module;
    this.userManagerProvider = userManagerProvider;
    this.purchaseResultsNotifierProvider = purchaseResultsNotifierProvider;
    this.providerProvider = providerProvider;
    this.errorInfoConverterProvider = errorInfoConverterProvider;
  }

  @Override
  public SearchExtendedController.Factory get() {
    // Arguments follow the module method's order: user manager, notifier, data provider,
    // converter. The module then reorders them for the SearchExtendedController.Factory
    // constructor.
    return searchControllerFactory(module, userManagerProvider.get(), purchaseResultsNotifierProvider.get(), providerProvider.get(), errorInfoConverterProvider.get());
  }

  public static SearchModule_SearchControllerFactoryFactory create(
      SearchModule module,
      Provider<UserManager> userManagerProvider,
      Provider<PurchaseResultsNotifier> purchaseResultsNotifierProvider,
      Provider<SearchExtendedProvider> providerProvider,
      Provider<ErrorInfoConverter> errorInfoConverterProvider) {
    return new SearchModule_SearchControllerFactoryFactory(module, userManagerProvider, purchaseResultsNotifierProvider, providerProvider, errorInfoConverterProvider);
  }

  public static SearchExtendedController.Factory searchControllerFactory(
      SearchModule instance,
      UserManager userManager,
      PurchaseResultsNotifier notifier,
      SearchExtendedProvider dataProvider,
      ErrorInfoConverter errorInfoConverter) {
    // Throws NullPointerException with this message if the module returns null; otherwise each
    // call yields a new factory.
    return Preconditions.checkNotNull(instance.searchControllerFactory(userManager, notifier, dataProvider, errorInfoConverter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
