/*
 * Dagger members injector that fills the controller field of a WatchHistoryFragment from a
 * provider, either per instance through injectMembers or through the static injectController
 * helper.
 */
package net.obretro.tv.categories.history;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obretro.catalogue.categories.history.WatchHistoryController;

public final class WatchHistoryFragment_MembersInjector implements MembersInjector<WatchHistoryFragment> {
  private final Provider<WatchHistoryController> controllerProvider;

  public WatchHistoryFragment_MembersInjector(Provider<WatchHistoryController> controllerProvider) {  
    // The assert checks the provider only when Java assertions are enabled; otherwise a null
    // provider fails later, at the get() call during injection.
    assert controllerProvider != null;
    this.controllerProvider = controllerProvider;
  }

  public static MembersInjector<WatchHistoryFragment> create(Provider<WatchHistoryController> controllerProvider) {  
      return new WatchHistoryFragment_MembersInjector(controllerProvider);
  }

  @Override
  public void injectMembers(WatchHistoryFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A new get() call is made on each injection, so whether fragments share a controller depends
    // on the provider's scope.
    instance.controller = controllerProvider.get();
  }

  public static void injectController(WatchHistoryFragment instance, Provider<WatchHistoryController> controllerProvider) {
    instance.controller = controllerProvider.get();
  }
}
