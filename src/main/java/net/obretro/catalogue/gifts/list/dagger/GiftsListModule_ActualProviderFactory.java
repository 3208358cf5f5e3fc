/*
 * Dagger Factory for the unqualified GiftsProvider binding. Each get() resolves the named default
 * provider and GiftsPreferences from their Providers and passes them to
 * GiftsListModule.actualProvider. The static actualProvider lets callers invoke the module method
 * without a Factory instance and rejects a null result. create is a static alternative to the
 * constructor with the same arguments.
 */
package net.obretro.catalogue.gifts.list.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.catalogue.gifts.core.GiftsPreferences;
import net.obretro.catalogue.gifts.core.GiftsProvider;

public final class GiftsListModule_ActualProviderFactory implements Factory<GiftsProvider> {
  private final GiftsListModule module;

  /**
   * This Provider supplies the "default-gift-provider" binding that the module method wraps.
   */
  private final Provider<GiftsProvider> giftsProvider;

  private final Provider<GiftsPreferences> giftsPreferencesProvider;

  public GiftsListModule_ActualProviderFactory(
      GiftsListModule module,
      Provider<GiftsProvider> giftsProvider,
      Provider<GiftsPreferences> giftsPreferencesProvider) {
    this.module = module;
    this.giftsProvider = giftsProvider;
    this.giftsPreferencesProvider = giftsPreferencesProvider;
  }

  @Override
  public GiftsProvider get() {
    // Both dependencies are fetched again on every call; nothing is cached here.
    return actualProvider(module, giftsProvider.get(), giftsPreferencesProvider.get());
  }

  public static GiftsListModule_ActualProviderFactory create(
      GiftsListModule module,
      Provider<GiftsProvider> giftsProvider,
      Provider<GiftsPreferences> giftsPreferencesProvider) {
    return new GiftsListModule_ActualProviderFactory(
        module, giftsProvider, giftsPreferencesProvider);
  }

  /** Proxies {@link GiftsListModule#actualProvider(GiftsProvider, GiftsPreferences)}. */
  public static GiftsProvider actualProvider(
      GiftsListModule instance,
      GiftsProvider defaultProvider,
      GiftsPreferences preferences) {
    // checkNotNull throws a NullPointerException with this message if the module method returns
    // null.
    return Preconditions.checkNotNull(
        instance.actualProvider(defaultProvider, preferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
