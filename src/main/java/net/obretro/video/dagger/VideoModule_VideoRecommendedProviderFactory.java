/*
 * Dagger Factory for VideoRecommendedProvider. It stores the module plus Providers for the API
 * service and configuration manager. get() resolves both and passes them through the static
 * helper, which calls the module method and refuses null. create offers the same construction as
 * the constructor.
 */
package net.obretro.video.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.ConfigurationManager;
import net.obretro.api.ObretroApiService;
import net.obretro.video.videoinfo.recommended.VideoRecommendedProvider;

public final class VideoModule_VideoRecommendedProviderFactory implements Factory<VideoRecommendedProvider> {
  private final VideoModule module;

  private final Provider<ObretroApiService> obretroApiServiceProvider;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  public VideoModule_VideoRecommendedProviderFactory(VideoModule module,
      Provider<ObretroApiService> obretroApiServiceProvider,
      Provider<ConfigurationManager> configurationManagerProvider) {
    this.module = module;
    this.obretroApiServiceProvider = obretroApiServiceProvider;
    this.configurationManagerProvider = configurationManagerProvider;
  }

  @Override
  public VideoRecommendedProvider get() {
    // Both dependencies are resolved again on every call, and a new recommended provider is built
    // each time.
    return videoRecommendedProvider(
        module, obretroApiServiceProvider.get(), configurationManagerProvider.get());
  }

  public static VideoModule_VideoRecommendedProviderFactory create(
      VideoModule module,
      Provider<ObretroApiService> obretroApiServiceProvider,
      Provider<ConfigurationManager> configurationManagerProvider) {
    return new VideoModule_VideoRecommendedProviderFactory(
        module, obretroApiServiceProvider, configurationManagerProvider);
  }

  /**
   * Static so a caller with resolved values can use it directly. A null return from the module is
   * turned into a NullPointerException with this message.
   */
  public static VideoRecommendedProvider videoRecommendedProvider(
      VideoModule instance,
      ObretroApiService service,
      ConfigurationManager configurationManager) {
    return Preconditions.checkNotNull(
        instance.videoRecommendedProvider(service, configurationManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
