/*
 * Supplies StoreListNavigator instances by calling the navigation module's provides method. On
 * each call, get() asks the activity and StoreNavigation providers for their current values and
 * passes them on, so every call builds a new DefaultStoreListNavigator. The constructor and create
 * only store these pieces.
 */
package net.obretro.purchase.atv.stores.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.purchase.StoreNavigation;
import net.obretro.purchase.atv.stores.StoreListActivity;
import net.obretro.purchase.stores.StoreListNavigator;

public final class StoreListActivityModule_StoreListNavigationModule_StoreListNavigatorFactory implements Factory<StoreListNavigator> {
  private final StoreListActivityModule.StoreListNavigationModule module;

  private final Provider<StoreListActivity> activityProvider;

  private final Provider<StoreNavigation> storeNavigationProvider;

  public StoreListActivityModule_StoreListNavigationModule_StoreListNavigatorFactory(
      StoreListActivityModule.StoreListNavigationModule module, Provider<StoreListActivity> activityProvider,
      Provider<StoreNavigation> storeNavigationProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.storeNavigationProvider = storeNavigationProvider;
  }

  @Override
  public StoreListNavigator get() {
    // No caching happens here: each get() runs the module method again with freshly provided
    // arguments.
    return storeListNavigator(module, activityProvider.get(), storeNavigationProvider.get());
  }

  public static StoreListActivityModule_StoreListNavigationModule_StoreListNavigatorFactory create(
      StoreListActivityModule.StoreListNavigationModule module, Provider<StoreListActivity> activityProvider,
      Provider<StoreNavigation> storeNavigationProvider) {
    return new StoreListActivityModule_StoreListNavigationModule_StoreListNavigatorFactory(module, activityProvider, storeNavigationProvider);
  }

  public static StoreListNavigator storeListNavigator(StoreListActivityModule.StoreListNavigationModule instance,
      StoreListActivity activity, StoreNavigation storeNavigation) {
    // A null from the module method fails here with a NullPointerException carrying this message,
    // instead of reaching the activity's navigator field.
    return Preconditions.checkNotNull(instance.storeListNavigator(activity, storeNavigation), "Cannot return null from a non-@Nullable @Provides method");
  }
}
