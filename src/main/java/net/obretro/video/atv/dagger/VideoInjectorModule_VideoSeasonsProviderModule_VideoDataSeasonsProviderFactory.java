/*
 * Supplies VideoDataSeasonsProvider instances by calling
 * VideoSeasonsProviderModule.videoDataSeasonsProvider with the API service. get() passes the
 * module and the service Provider to provideInstance, which resolves the service. The service then
 * goes to proxyVideoDataSeasonsProvider, which calls the module and rejects a null result.
 */
package net.obretro.video.atv.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.ObretroApiService;
import net.obretro.video.atv.dagger.VideoInjectorModule.VideoSeasonsProviderModule;
import net.obretro.video.videoinfo.VideoDataSeasonsProvider;

public final class VideoInjectorModule_VideoSeasonsProviderModule_VideoDataSeasonsProviderFactory implements Factory<VideoDataSeasonsProvider> {
  private final VideoSeasonsProviderModule module;

  /**
   * Read on every get() rather than once at construction, so any reuse of the service depends on
   * this Provider.
   */
  private final Provider<ObretroApiService> apiServiceProvider;

  public VideoInjectorModule_VideoSeasonsProviderModule_VideoDataSeasonsProviderFactory(VideoSeasonsProviderModule module, Provider<ObretroApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Nothing is cached here, so each call builds a new VideoAtvSeasonsProvider through the module.
   */
  @Override
  public VideoDataSeasonsProvider get() {
    return provideInstance(module, apiServiceProvider);
  }

  public static VideoDataSeasonsProvider provideInstance(VideoSeasonsProviderModule module, Provider<ObretroApiService> apiServiceProvider) {
    return proxyVideoDataSeasonsProvider(module, apiServiceProvider.get());
  }

  public static VideoInjectorModule_VideoSeasonsProviderModule_VideoDataSeasonsProviderFactory create(VideoSeasonsProviderModule module, Provider<ObretroApiService> apiServiceProvider) {
    return new VideoInjectorModule_VideoSeasonsProviderModule_VideoDataSeasonsProviderFactory(module, apiServiceProvider);
  }

  /**
   * Throws a NullPointerException with the message below if the module method returns null.
   */
  public static VideoDataSeasonsProvider proxyVideoDataSeasonsProvider(VideoSeasonsProviderModule instance, ObretroApiService apiService) {
    return Preconditions.checkNotNull(
        instance.videoDataSeasonsProvider(apiService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
