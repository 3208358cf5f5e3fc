/*
 * Wraps ObretroUserModule.userLoginStatusManager: get() resolves SharedPreferences and delegates
 * to the static userLoginStatusManager, which throws NullPointerException if the module returns
 * null. The module marks this binding @Singleton, but the component applies that caching around
 * this factory, so each direct get() here builds a new UserLoginStatusManager.
 */
package net.obretro.api.dagger;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.UserLoginStatusManager;

public final class ObretroUserModule_UserLoginStatusManagerFactory
        implements Factory<UserLoginStatusManager> {
  private final ObretroUserModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ObretroUserModule_UserLoginStatusManagerFactory(
      ObretroUserModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public UserLoginStatusManager get() {
    // SharedPreferences is resolved on every call, and this class holds no state besides the
    // module and the provider.
    return userLoginStatusManager(module, sharedPreferencesProvider.get());
  }

  public static ObretroUserModule_UserLoginStatusManagerFactory create(
      ObretroUserModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ObretroUserModule_UserLoginStatusManagerFactory(module, sharedPreferencesProvider);
  }

  public static UserLoginStatusManager userLoginStatusManager(
      ObretroUserModule module, SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNull(
        module.userLoginStatusManager(sharedPreferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
