/*
 * Produces the "vod-player-config-provider" binding. The factory keeps providers for the API
 * service, the configuration manager, the playable provider and the series provider. get()
 * resolves all four and passes them to the module, which builds a DefaultVodPlayerConfigProvider,
 * and the result is null-checked. The playable provider it receives is expected to be the named
 * VOD one.
 */
package net.obretro.player.atv.vod.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.ConfigurationManager;
import net.obretro.api.ObretroApiService;
import net.obretro.core.providers.SeriesProvider;
import net.obretro.player.PlayableProvider;
import net.obretro.player.vod.VodPlayerConfigProvider;

public final class AtvVodPlayerModule_VodPlayerConfigProviderFactory implements Factory<VodPlayerConfigProvider> {
  private final AtvVodPlayerModule module;

  private final Provider<ObretroApiService> apiServiceProvider;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  /**
   * The module method is declared to take the "vod-playable-provider" binding, so the provider
   * passed to create should supply that one; any other PlayableProvider would change how playables
   * are built.
   */
  private final Provider<PlayableProvider> playableProvider;

  private final Provider<SeriesProvider> seriesProvider;

  public AtvVodPlayerModule_VodPlayerConfigProviderFactory(AtvVodPlayerModule module,
      Provider<ObretroApiService> apiServiceProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<PlayableProvider> playableProvider, Provider<SeriesProvider> seriesProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.configurationManagerProvider = configurationManagerProvider;
    this.playableProvider = playableProvider;
    this.seriesProvider = seriesProvider;
  }

  /**
   * Every call resolves all four providers and asks the module again; each call makes a new config
   * provider, and through the playable provider a new playable chain as well unless those
   * providers cache.
   */
  @Override
  public VodPlayerConfigProvider get() {
    return vodPlayerConfigProvider(module, apiServiceProvider.get(), configurationManagerProvider.get(), playableProvider.get(), seriesProvider.get());
  }

  /**
   * Providers are stored positionally in the order given here.
   */
  public static AtvVodPlayerModule_VodPlayerConfigProviderFactory create(AtvVodPlayerModule module,
      Provider<ObretroApiService> apiServiceProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<PlayableProvider> playableProvider, Provider<SeriesProvider> seriesProvider) {
    return new AtvVodPlayerModule_VodPlayerConfigProviderFactory(module, apiServiceProvider, configurationManagerProvider, playableProvider, seriesProvider);
  }

  /**
   * Calls the module directly with resolved dependencies; a null result throws
   * NullPointerException with the message below.
   */
  public static VodPlayerConfigProvider vodPlayerConfigProvider(AtvVodPlayerModule instance,
      ObretroApiService apiService, ConfigurationManager configurationManager,
      PlayableProvider playableProvider, SeriesProvider seriesProvider) {
    return Preconditions.checkNotNull(instance.vodPlayerConfigProvider(apiService, configurationManager, playableProvider, seriesProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
