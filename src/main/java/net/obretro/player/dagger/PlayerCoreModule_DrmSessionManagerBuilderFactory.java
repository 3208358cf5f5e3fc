/*
 * Exposes PlayerCoreModule.drmSessionManagerBuilder as a Factory. get() pulls an
 * HttpDataSource.Factory from its provider and hands it to the static helper. The helper calls the
 * module and rejects a null builder with a NullPointerException. Since the module constructs a new
 * builder each time, two get() calls return distinct objects.
 */
package net.obretro.player.dagger;

import com.google.android.exoplayer2.upstream.HttpDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.player.exo.DrmSessionManagerBuilder;

public final class PlayerCoreModule_DrmSessionManagerBuilderFactory implements Factory<DrmSessionManagerBuilder> {
  private final PlayerCoreModule module;
  /**
   * Holds the provider, not the factory itself, so the HTTP factory is resolved only when a
   * builder is requested.
   */
  private final Provider<HttpDataSource.Factory> httpDataSourceFactoryProvider;

  public PlayerCoreModule_DrmSessionManagerBuilderFactory(PlayerCoreModule module, Provider<HttpDataSource.Factory> httpDataSourceFactoryProvider) {
    this.module = module;
    this.httpDataSourceFactoryProvider = httpDataSourceFactoryProvider;
  }

  @Override
  public DrmSessionManagerBuilder get() {
    return drmSessionManagerBuilder(module, httpDataSourceFactoryProvider.get());
  }

  public static PlayerCoreModule_DrmSessionManagerBuilderFactory create(PlayerCoreModule module, Provider<HttpDataSource.Factory> httpDataSourceFactoryProvider) {
    return new PlayerCoreModule_DrmSessionManagerBuilderFactory(module, httpDataSourceFactoryProvider);
  }

  /**
   * Usable without constructing this class when the caller already has the HTTP factory in hand.
   */
  public static DrmSessionManagerBuilder drmSessionManagerBuilder(PlayerCoreModule instance, HttpDataSource.Factory httpDataSourceFactory) {
    return Preconditions.checkNotNull(instance.drmSessionManagerBuilder(httpDataSourceFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
