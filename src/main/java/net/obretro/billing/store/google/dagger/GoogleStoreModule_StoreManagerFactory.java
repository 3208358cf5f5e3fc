/*
 * Provides a GoogleStoreManager to Dagger from an Activity and a KibanaTracker. get resolves both
 * providers and passes the values with the module to the static storeManager. That method calls
 * GoogleStoreModule.storeManager and throws on a null result.
 */
package net.obretro.billing.store.google.dagger;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.analytics.kibana.KibanaTracker;
import net.obretro.billing.store.google.GoogleStoreManager;

public final class GoogleStoreModule_StoreManagerFactory implements Factory<GoogleStoreManager> {
  private final GoogleStoreModule module;

  /**
   * Supplies the Activity that GoogleStoreModule.storeManager receives as its
   * google_store_activity parameter.
   */
  private final Provider<Activity> activityProvider;

  private final Provider<KibanaTracker> kibanaTrackerProvider;

  public GoogleStoreModule_StoreManagerFactory(GoogleStoreModule module,
      Provider<Activity> activityProvider, Provider<KibanaTracker> kibanaTrackerProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.kibanaTrackerProvider = kibanaTrackerProvider;
  }

  @Override
  public GoogleStoreManager get() {
    // Both providers are resolved on every call, and the module shown constructs a new
    // GoogleStoreManager each time.
    return storeManager(module, activityProvider.get(), kibanaTrackerProvider.get());
  }

  public static GoogleStoreModule_StoreManagerFactory create(GoogleStoreModule module,
      Provider<Activity> activityProvider, Provider<KibanaTracker> kibanaTrackerProvider) {
    return new GoogleStoreModule_StoreManagerFactory(module, activityProvider, kibanaTrackerProvider);
  }

  public static GoogleStoreManager storeManager(GoogleStoreModule instance, Activity activity,
      KibanaTracker kibanaTracker) {
    // A null from the module turns into a NullPointerException with this message. The module shown
    // always returns a new object.
    return Preconditions.checkNotNull(instance.storeManager(activity, kibanaTracker), "Cannot return null from a non-@Nullable @Provides method");
  }
}
