/*
 * Supplies the ScheduleProvider by resolving the API service and the ScheduleCache and passing
 * them to EpgModule.scheduleProvider.
 */
package net.obretro.epg.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.ObretroApiService;
import net.obretro.epg.ScheduleCache;
import net.obretro.epg.ScheduleProvider;

public final class EpgModule_ScheduleProviderFactory implements Factory<ScheduleProvider> {
  private final EpgModule module;

  /**
   * Kept as Providers, so neither dependency is created until get() runs.
   */
  private final Provider<ObretroApiService> apiServiceProvider;

  private final Provider<ScheduleCache> scheduleCacheProvider;

  public EpgModule_ScheduleProviderFactory(EpgModule module,
      Provider<ObretroApiService> apiServiceProvider, Provider<ScheduleCache> scheduleCacheProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.scheduleCacheProvider = scheduleCacheProvider;
  }

  @Override
  public ScheduleProvider get() {
    return scheduleProvider(module, apiServiceProvider.get(), scheduleCacheProvider.get());
  }

  public static EpgModule_ScheduleProviderFactory create(EpgModule module,
      Provider<ObretroApiService> apiServiceProvider, Provider<ScheduleCache> scheduleCacheProvider) {
    return new EpgModule_ScheduleProviderFactory(module, apiServiceProvider, scheduleCacheProvider);
  }

  public static ScheduleProvider scheduleProvider(EpgModule instance, ObretroApiService apiService,
      ScheduleCache scheduleCache) {
    // Throws NullPointerException with this message if the module method returns null, so a
    // missing provider surfaces here rather than later.
    return Preconditions.checkNotNull(instance.scheduleProvider(apiService, scheduleCache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
