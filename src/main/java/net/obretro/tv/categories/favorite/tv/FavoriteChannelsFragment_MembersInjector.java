/*
 * Fills a FavoriteChannelsFragment's injected fields from two providers. The fields are
 * package-private, which lets this class in the same package assign them directly. injectMembers
 * sets both, and the static helpers each set one.
 */
package net.obretro.tv.categories.favorite.tv;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obretro.billing.PurchaseManager;
import net.obretro.catalogue.categories.favorites.tv.FavoriteChannelsController;

public final class FavoriteChannelsFragment_MembersInjector
    implements MembersInjector<FavoriteChannelsFragment> {
  private final Provider<FavoriteChannelsController> controllerProvider;
  private final Provider<PurchaseManager> purchaseManagerProvider;

  public FavoriteChannelsFragment_MembersInjector(
      Provider<FavoriteChannelsController> controllerProvider,
      Provider<PurchaseManager> purchaseManagerProvider) {
    // These asserts only run when the JVM has assertions enabled; otherwise a null provider fails
    // later, at get().
    assert controllerProvider != null;
    this.controllerProvider = controllerProvider;
    assert purchaseManagerProvider != null;
    this.purchaseManagerProvider = purchaseManagerProvider;
  }

  public static MembersInjector<FavoriteChannelsFragment> create(
      Provider<FavoriteChannelsController> controllerProvider,
      Provider<PurchaseManager> purchaseManagerProvider) {
    return new FavoriteChannelsFragment_MembersInjector(
        controllerProvider, purchaseManagerProvider);
  }

  @Override
  public void injectMembers(FavoriteChannelsFragment instance) {
    // A null target fails at once with a clear message, rather than with a plain dereference
    // error.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether the fragment gets a shared or a new object
    // depends on the provider's scope.
    instance.controller = controllerProvider.get();
    instance.purchaseManager = purchaseManagerProvider.get();
  }

  public static void injectController(
      FavoriteChannelsFragment instance, Provider<FavoriteChannelsController> controllerProvider) {
    instance.controller = controllerProvider.get();
  }

  public static void injectPurchaseManager(
      FavoriteChannelsFragment instance, Provider<PurchaseManager> purchaseManagerProvider) {
    instance.purchaseManager = purchaseManagerProvider.get();
  }
}
