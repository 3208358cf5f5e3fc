/*
 * Supplies the ChannelsProvider binding from the QA module. The constructor or static create
 * stores the module and three providers. Each get call then draws an ObretroApiService, a
 * ConfigurationManager and a ScheduleCache from them and hands all three to channelsProvider,
 * which builds a QaChannelsProvider around a ChannelsProviderImpl.
 */
package net.obretro.player2.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.ConfigurationManager;
import net.obretro.api.ObretroApiService;
import net.obretro.player2.api.tv.ChannelsProvider;
import net.obretro.player2.api.tv.epg.ScheduleCache;

public final class QaPlayerCoreModule_ChannelsProviderFactory implements Factory<ChannelsProvider> {
  private final QaPlayerCoreModule module;

  private final Provider<ObretroApiService> apiServiceProvider;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<ScheduleCache> scheduleCacheProvider;

  public QaPlayerCoreModule_ChannelsProviderFactory(
      QaPlayerCoreModule module,
      Provider<ObretroApiService> apiServiceProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<ScheduleCache> scheduleCacheProvider) {
    // These null checks run only with JVM assertions enabled. With them off, a null provider is
    // stored and fails later in get.
    assert module != null;
    this.module = module;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert configurationManagerProvider != null;
    this.configurationManagerProvider = configurationManagerProvider;
    assert scheduleCacheProvider != null;
    this.scheduleCacheProvider = scheduleCacheProvider;
  }

  @Override
  public ChannelsProvider get() {
    // Nothing is cached here, so every call builds a new wrapper and inner provider. Whether the
    // ScheduleCache is shared depends on what scheduleCacheProvider returns. A null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.channelsProvider(
            apiServiceProvider.get(),
            configurationManagerProvider.get(),
            scheduleCacheProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChannelsProvider> create(
      QaPlayerCoreModule module,
      Provider<ObretroApiService> apiServiceProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<ScheduleCache> scheduleCacheProvider) {
    return new QaPlayerCoreModule_ChannelsProviderFactory(
        module, apiServiceProvider, configurationManagerProvider, scheduleCacheProvider);
  }
}
