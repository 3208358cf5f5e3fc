/*
 * Produces the DeviceIdManager. get() takes SharedPreferences from its Provider and passes it to
 * the module's deviceIdManager method, and the static helper turns a null result into an
 * exception.
 */
package net.obretro.tv.dagger;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.vendor.DeviceIdManager;

public final class BaseConfigurationModule_DeviceIdManagerFactory implements Factory<DeviceIdManager> {
  private final BaseConfigurationModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public BaseConfigurationModule_DeviceIdManagerFactory(BaseConfigurationModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public DeviceIdManager get() {
    // SharedPreferences is obtained fresh from its Provider on every call. This factory stores no
    // manager between calls.
    return deviceIdManager(module, sharedPreferencesProvider.get());
  }

  public static BaseConfigurationModule_DeviceIdManagerFactory create(BaseConfigurationModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new BaseConfigurationModule_DeviceIdManagerFactory(module, sharedPreferencesProvider);
  }

  public static DeviceIdManager deviceIdManager(BaseConfigurationModule instance,
      SharedPreferences sharedPreferences) {
    // A null from the module makes this throw NullPointerException with the given message, so a
    // DeviceIdManager binding is never null.
    return Preconditions.checkNotNull(
        instance.deviceIdManager(sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
