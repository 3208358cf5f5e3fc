/*
 * Wraps channelsFactory as a Dagger Factory for FavoriteChannelsController.Factory. It holds the
 * module with Providers for the channels provider, error converter, user manager, favourite
 * manager and purchase-results notifier. Each get resolves those five in turn and hands them to
 * the static channelsFactory helper. That helper calls the module and rejects null. The
 * constructor, or create, only stores references, so no dependency is resolved until get runs.
 */
package net.obretro.catalogue.categories.favorites.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.FavoriteManager;
import net.obretro.api.PurchaseResultsNotifier;
import net.obretro.api.UserManager;
import net.obretro.catalogue.categories.favorites.tv.FavoriteChannelsController;
import net.obretro.catalogue.categories.favorites.tv.FavoriteChannelsProvider;
import net.obretro.errors.ErrorInfoConverter;

public final class FavoriteChannelsModule_ChannelsFactoryFactory implements Factory<FavoriteChannelsController.Factory> {
  private final FavoriteChannelsModule module;
  /**
   * Supplies the FavoriteChannelsProvider passed as the first argument to the module method.
   */
  private final Provider<FavoriteChannelsProvider> providerProvider;
  private final Provider<ErrorInfoConverter> errorInfoConverterProvider;
  private final Provider<UserManager> userManagerProvider;
  private final Provider<FavoriteManager> favoriteManagerProvider;
  /**
   * Supplies the PurchaseResultsNotifier passed as the last argument to the module method.
   */
  private final Provider<PurchaseResultsNotifier> purchaseNotifierProvider;

  public FavoriteChannelsModule_ChannelsFactoryFactory(FavoriteChannelsModule module,
      Provider<FavoriteChannelsProvider> providerProvider,
      Provider<ErrorInfoConverter> errorInfoConverterProvider,
      Provider<UserManager> userManagerProvider, Provider<FavoriteManager> favoriteManagerProvider,
      Provider<PurchaseResultsNotifier> purchaseNotifierProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.errorInfoConverterProvider = errorInfoConverterProvider;
    this.userManagerProvider = userManagerProvider;
    this.favoriteManagerProvider = favoriteManagerProvider;
    this.purchaseNotifierProvider = purchaseNotifierProvider;
  }

  @Override
  public FavoriteChannelsController.Factory get() {    
    // Resolves all five dependencies on every call, in the module method's parameter order. The
    // module constructs with new, so successive calls return different factory instances.
    return channelsFactory(module, providerProvider.get(), errorInfoConverterProvider.get(), userManagerProvider.get(), favoriteManagerProvider.get(), purchaseNotifierProvider.get());
  }

  /**
   * Static entry point that forwards all six arguments to the constructor.
   */
  public static FavoriteChannelsModule_ChannelsFactoryFactory create(FavoriteChannelsModule module,
      Provider<FavoriteChannelsProvider> providerProvider,
      Provider<ErrorInfoConverter> errorInfoConverterProvider,
      Provider<UserManager> userManagerProvider, Provider<FavoriteManager> favoriteManagerProvider,
      Provider<PurchaseResultsNotifier> purchaseNotifierProvider) {
    return new FavoriteChannelsModule_ChannelsFactoryFactory(module, providerProvider, errorInfoConverterProvider, userManagerProvider, favoriteManagerProvider, purchaseNotifierProvider);
  }

  /**
   * Static so that already-resolved dependencies can be passed straight to the module.
   */
  public static FavoriteChannelsController.Factory channelsFactory(FavoriteChannelsModule instance,
      FavoriteChannelsProvider provider, ErrorInfoConverter errorInfoConverter,
      UserManager userManager, FavoriteManager favoriteManager,
      PurchaseResultsNotifier purchaseResultsNotifier) {
    // checkNotNull throws NullPointerException with this message if the module returns null, so a
    // null binding fails here.
    return Preconditions.checkNotNull(instance.channelsFactory(provider, errorInfoConverter, userManager, favoriteManager, purchaseResultsNotifier), "Cannot return null from a non-@Nullable @Provides method");
  }
}
