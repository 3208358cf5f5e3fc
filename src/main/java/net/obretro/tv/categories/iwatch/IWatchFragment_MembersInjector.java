/*
 * Dagger members injector that sets the controller and purchase manager fields of an
 * IWatchFragment, each from its own provider. It sets both at once through injectMembers, or one
 * at a time through the static helpers.
 */
package net.obretro.tv.categories.iwatch;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obretro.billing.PurchaseManager;

public final class IWatchFragment_MembersInjector implements MembersInjector<IWatchFragment> {
  private final Provider<IWatchController> controllerProvider;

  private final Provider<PurchaseManager> purchaseManagerProvider;

  public IWatchFragment_MembersInjector(
      Provider<IWatchController> controllerProvider,
      Provider<PurchaseManager> purchaseManagerProvider) {  
    // The asserts check the providers only when Java assertions are enabled; otherwise a null
    // provider fails later, at its get() call.
    assert controllerProvider != null;
    this.controllerProvider = controllerProvider;
    assert purchaseManagerProvider != null;
    this.purchaseManagerProvider = purchaseManagerProvider;
  }

  public static MembersInjector<IWatchFragment> create(
      Provider<IWatchController> controllerProvider, 
      Provider<PurchaseManager> purchaseManagerProvider) {  
      return new IWatchFragment_MembersInjector(controllerProvider, purchaseManagerProvider);
  }

  @Override
  public void injectMembers(IWatchFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field gets a new get() call per injection. The fragment reads controller in
    // onViewCreated, so injection in onCreate must happen first.
    instance.controller = controllerProvider.get();
    instance.purchaseManager = purchaseManagerProvider.get();
  }

  public static void injectController(IWatchFragment instance, Provider<IWatchController> controllerProvider) {
    instance.controller = controllerProvider.get();
  }

  public static void injectPurchaseManager(IWatchFragment instance, Provider<PurchaseManager> purchaseManagerProvider) {
    instance.purchaseManager = purchaseManagerProvider.get();
  }
}
