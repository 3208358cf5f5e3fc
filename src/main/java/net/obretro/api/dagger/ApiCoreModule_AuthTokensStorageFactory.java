/*
 * Adapts ApiCoreModule.authTokensStorage to Dagger's Factory interface. Each get call pulls
 * SharedPreferences from its provider and delegates to the static helper, which rejects a null
 * result. Because the module method constructs a new object on every call, the single instance
 * comes from the component's scoping, not from this class.
 */
package net.obretro.api.dagger;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.AuthTokensStorage;

public final class ApiCoreModule_AuthTokensStorageFactory implements Factory<AuthTokensStorage> {
  private final ApiCoreModule module;

  private final Provider<SharedPreferences> prefsProvider;

  public ApiCoreModule_AuthTokensStorageFactory(
      ApiCoreModule module, Provider<SharedPreferences> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public AuthTokensStorage get() {
    return authTokensStorage(module, prefsProvider.get());
  }

  public static ApiCoreModule_AuthTokensStorageFactory create(
      ApiCoreModule module, Provider<SharedPreferences> prefsProvider) {
    return new ApiCoreModule_AuthTokensStorageFactory(module, prefsProvider);
  }

  /**
   * Static so a component can call the module method without a factory instance. checkNotNull
   * throws NullPointerException with this message if the module returns null.
   */
  public static AuthTokensStorage authTokensStorage(ApiCoreModule instance, SharedPreferences prefs) {
    return Preconditions.checkNotNull(
        instance.authTokensStorage(prefs),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
