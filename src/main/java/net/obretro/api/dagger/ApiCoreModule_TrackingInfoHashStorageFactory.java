/*
 * Exposes ApiCoreModule.trackingInfoHashStorage as a Factory. get resolves SharedPreferences from
 * its provider and passes them through the static helper, which calls the module and throws if it
 * returns null. The same scoped result is what DeviceTrackingInfoManager receives from its own
 * factory.
 */
package net.obretro.api.dagger;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.TrackingInfoHashStorage;

public final class ApiCoreModule_TrackingInfoHashStorageFactory
    implements Factory<TrackingInfoHashStorage> {
  private final ApiCoreModule module;

  private final Provider<SharedPreferences> preferencesProvider;

  public ApiCoreModule_TrackingInfoHashStorageFactory(
      ApiCoreModule module, Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public TrackingInfoHashStorage get() {
    // Preferences are resolved per call, so a new storage wrapper is built each time unless the
    // component scopes it.
    return trackingInfoHashStorage(module, preferencesProvider.get());
  }

  public static ApiCoreModule_TrackingInfoHashStorageFactory create(
      ApiCoreModule module, Provider<SharedPreferences> preferencesProvider) {
    return new ApiCoreModule_TrackingInfoHashStorageFactory(module, preferencesProvider);
  }

  public static TrackingInfoHashStorage trackingInfoHashStorage(
      ApiCoreModule instance, SharedPreferences preferences) {
    return Preconditions.checkNotNull(
        instance.trackingInfoHashStorage(preferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
