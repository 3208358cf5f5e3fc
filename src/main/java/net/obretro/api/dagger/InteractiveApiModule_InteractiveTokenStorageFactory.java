/*
 * Supplies InteractiveTokenStorage from Android SharedPreferences via
 * InteractiveApiModule.interactiveTokenStorage. It is the leaf of the interactive token wiring,
 * because the interceptor and manager factories in this package both take this storage type. get()
 * reads SharedPreferences afresh and calls the static interactiveTokenStorage, which rejects a
 * null result.
 */
package net.obretro.api.dagger;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.interactive.InteractiveTokenStorage;

public final class InteractiveApiModule_InteractiveTokenStorageFactory
        implements Factory<InteractiveTokenStorage> {
  private final InteractiveApiModule module;

  private final Provider<SharedPreferences> prefsProvider;

  public InteractiveApiModule_InteractiveTokenStorageFactory(
      InteractiveApiModule module,
      Provider<SharedPreferences> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public InteractiveTokenStorage get() {
    // A throwing preferences provider stops creation before the module runs.
    return interactiveTokenStorage(module, prefsProvider.get());
  }

  public static InteractiveApiModule_InteractiveTokenStorageFactory create(
      InteractiveApiModule module,
      Provider<SharedPreferences> prefsProvider) {
    return new InteractiveApiModule_InteractiveTokenStorageFactory(module, prefsProvider);
  }

  public static InteractiveTokenStorage interactiveTokenStorage(
      InteractiveApiModule module, SharedPreferences prefs) {
    return Preconditions.checkNotNull(
        module.interactiveTokenStorage(prefs),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
