/*
 * Wraps SearchModule.searchController as a Dagger factory: create or the constructor stores the
 * module and one Provider per dependency. Each get call pulls an instance from every provider and
 * hands them to the static searchController helper. That helper calls the module method and
 * rejects a null result, so get and direct callers of the helper share the same check. Nothing is
 * cached here; each get asks the module for a new controller.
 */
package net.obretro.catalogue.atv.search.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.PurchaseResultsNotifier;
import net.obretro.api.UserManager;
import net.obretro.catalogue.categories.search.extended.SearchExtendedController;
import net.obretro.catalogue.categories.search.extended.SearchExtendedProvider;
import net.obretro.errors.ErrorInfoConverter;

public final class SearchModule_SearchControllerFactory implements Factory<SearchExtendedController> {
  private final SearchModule module;
  private final Provider<UserManager> userManagerProvider;
  private final Provider<PurchaseResultsNotifier> purchaseResultsNotifierProvider;
  private final Provider<SearchExtendedProvider> providerProvider;
  private final Provider<ErrorInfoConverter> errorInfoConverterProvider;

  public SearchModule_SearchControllerFactory(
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
  public SearchExtendedController get() {
    // Java evaluates these arguments left to right, so the user manager is fetched before the
    // notifier, the data provider and the converter.
    return searchController(module, userManagerProvider.get(), purchaseResultsNotifierProvider.get(), providerProvider.get(), errorInfoConverterProvider.get());
  }

  public static SearchModule_SearchControllerFactory create(
      SearchModule module,
      Provider<UserManager> userManagerProvider,
      Provider<PurchaseResultsNotifier> purchaseResultsNotifierProvider,
      Provider<SearchExtendedProvider> providerProvider,
      Provider<ErrorInfoConverter> errorInfoConverterProvider) {
    return new SearchModule_SearchControllerFactory(module, userManagerProvider, purchaseResultsNotifierProvider, providerProvider, errorInfoConverterProvider);
  }

  public static SearchExtendedController searchController(SearchModule instance,
      UserManager userManager, PurchaseResultsNotifier purchaseResultsNotifier,
      SearchExtendedProvider provider, ErrorInfoConverter errorInfoConverter) {
    // Preconditions.checkNotNull throws NullPointerException carrying this message if the module
    // method returns null, so a null never reaches injected code.
    return Preconditions.checkNotNull(instance.searchController(userManager, purchaseResultsNotifier, provider, errorInfoConverter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
