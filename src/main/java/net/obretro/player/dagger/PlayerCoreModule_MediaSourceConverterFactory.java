/*
 * Serves PlayerCoreModule.mediaSourceConverter as a Factory with four dependency providers. get()
 * resolves all four at call time, in the order device info, plain data-source factory, caching
 * provider, DRM builder. It passes them to the static helper, which calls the module and throws a
 * NullPointerException on a null result. Resolving the DRM builder provider can in turn build a
 * new builder from the HTTP factory, so one get() may construct several objects.
 */
package net.obretro.player.dagger;

import com.google.android.exoplayer2.upstream.DataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.player.exo.DrmSessionManagerBuilder;
import net.obretro.player.exo.MediaSourceConverter;
import net.obretro.player.storage.CachingDataSourceFactoryProvider;
import net.obretro.vendor.DeviceInfo;

public final class PlayerCoreModule_MediaSourceConverterFactory implements Factory<MediaSourceConverter> {
  private final PlayerCoreModule module;
  private final Provider<DeviceInfo> deviceInfoProvider;
  /**
   * Named "default" here, but it fills the module's dataSourceFactory parameter, the plain
   * DataSource.Factory binding.
   */
  private final Provider<DataSource.Factory> defaultDataSourceFactoryProvider;
  /**
   * Supplies the CachingDataSourceFactoryProvider argument. The "exo" prefix in its name has no
   * effect on which binding it carries.
   */
  private final Provider<CachingDataSourceFactoryProvider> exoCachingDataSourceFactoryProvider;
  private final Provider<DrmSessionManagerBuilder> drmSessionManagerBuilderProvider;

  public PlayerCoreModule_MediaSourceConverterFactory(PlayerCoreModule module, Provider<DeviceInfo> deviceInfoProvider, Provider<DataSource.Factory> defaultDataSourceFactoryProvider, Provider<CachingDataSourceFactoryProvider> exoCachingDataSourceFactoryProvider, Provider<DrmSessionManagerBuilder> drmSessionManagerBuilderProvider) {
    this.module = module;
    this.deviceInfoProvider = deviceInfoProvider;
    this.defaultDataSourceFactoryProvider = defaultDataSourceFactoryProvider;
    this.exoCachingDataSourceFactoryProvider = exoCachingDataSourceFactoryProvider;
    this.drmSessionManagerBuilderProvider = drmSessionManagerBuilderProvider;
  }

  @Override
  public MediaSourceConverter get() {
    // Argument order must match the module method's parameter order. DataSource.Factory and
    // CachingDataSourceFactoryProvider are different types, so a swap would fail to compile rather
    // than pass the wrong object.
    return mediaSourceConverter(module, deviceInfoProvider.get(), defaultDataSourceFactoryProvider.get(), exoCachingDataSourceFactoryProvider.get(), drmSessionManagerBuilderProvider.get());
  }

  public static PlayerCoreModule_MediaSourceConverterFactory create(PlayerCoreModule module, Provider<DeviceInfo> deviceInfoProvider, Provider<DataSource.Factory> defaultDataSourceFactoryProvider, Provider<CachingDataSourceFactoryProvider> exoCachingDataSourceFactoryProvider, Provider<DrmSessionManagerBuilder> drmSessionManagerBuilderProvider) {
    return new PlayerCoreModule_MediaSourceConverterFactory(module, deviceInfoProvider, defaultDataSourceFactoryProvider, exoCachingDataSourceFactoryProvider, drmSessionManagerBuilderProvider);
  }

  /**
   * Static route used by get() and by callers that already hold the four dependencies.
   */
  public static MediaSourceConverter mediaSourceConverter(PlayerCoreModule instance, DeviceInfo deviceInfo, DataSource.Factory dataSourceFactory, CachingDataSourceFactoryProvider cachingDataSourceFactoryProvider, DrmSessionManagerBuilder drmSessionManagerBuilder) {
    return Preconditions.checkNotNull(instance.mediaSourceConverter(deviceInfo, dataSourceFactory, cachingDataSourceFactoryProvider, drmSessionManagerBuilder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
