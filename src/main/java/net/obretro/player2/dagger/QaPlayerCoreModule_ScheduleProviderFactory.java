/*
 * Supplies the ScheduleProvider binding from the QA module. On each get it reads an
 * ObretroApiService and a ScheduleCache from their providers and passes them to scheduleProvider,
 * which returns a QaScheduleProvider around a DefaultScheduleProvider.
 */
package net.obretro.player2.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.ObretroApiService;
import net.obretro.player2.api.tv.epg.ScheduleCache;
import net.obretro.player2.api.tv.epg.ScheduleProvider;

public final class QaPlayerCoreModule_ScheduleProviderFactory
    implements Factory<ScheduleProvider> {
  private final QaPlayerCoreModule module;

  private final Provider<ObretroApiService> apiServiceProvider;

  private final Provider<ScheduleCache> scheduleCacheProvider;

  public QaPlayerCoreModule_ScheduleProviderFactory(
      QaPlayerCoreModule module,
      Provider<ObretroApiService> apiServiceProvider,
      Provider<ScheduleCache> scheduleCacheProvider) {
    // Enforced only when assertions are enabled. Otherwise a null here shows up as a
    // NullPointerException in get.
    assert module != null;
    this.module = module;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert scheduleCacheProvider != null;
    this.scheduleCacheProvider = scheduleCacheProvider;
  }

  @Override
  public ScheduleProvider get() {
    // The single ScheduleCache read here is the one that both the wrapper and the inner provider
    // receive. A null return throws with the message below.
    return Preconditions.checkNotNull(
        module.scheduleProvider(apiServiceProvider.get(), scheduleCacheProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ScheduleProvider> create(
      QaPlayerCoreModule module,
      Provider<ObretroApiService> apiServiceProvider,
      Provider<ScheduleCache> scheduleCacheProvider) {
    return new QaPlayerCoreModule_ScheduleProviderFactory(
        module, apiServiceProvider, scheduleCacheProvider);
  }
}
