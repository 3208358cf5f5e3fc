/*
 * Dagger Factory for GiftsPreferences. Each get() takes SharedPreferences from its provider and
 * passes it to GiftsCoreModule.giftsPreferences, which wraps it in a new DefaultGiftsPreferences.
 * Nothing is cached here, so every get() returns a distinct wrapper over the supplied preferences.
 */
package net.obretro.catalogue.gifts.core.dagger;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.catalogue.gifts.core.GiftsPreferences;

public final class GiftsCoreModule_GiftsPreferencesFactory implements Factory<GiftsPreferences> {
  private final GiftsCoreModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public GiftsCoreModule_GiftsPreferencesFactory(GiftsCoreModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public GiftsPreferences get() {
    // The SharedPreferences provider is resolved on every call, before the module method runs.
    return giftsPreferences(module, sharedPreferencesProvider.get());
  }

  public static GiftsCoreModule_GiftsPreferencesFactory create(GiftsCoreModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new GiftsCoreModule_GiftsPreferencesFactory(module, sharedPreferencesProvider);
  }

  public static GiftsPreferences giftsPreferences(GiftsCoreModule instance,
      SharedPreferences prefs) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.giftsPreferences(prefs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
