/*
 * Supplies VideoDataSeasonsProvider by delegating to VideoSeasonsProviderModule. The constructor
 * and create() store the module plus providers for the API service and user manager. Each get()
 * resolves both providers and passes the results to the module through the static
 * videoDataSeasonsProvider method. That static method can also be called with concrete arguments,
 * and it refuses a null result.
 */
package net.obretro.video.atv.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.ObretroApiService;
import net.obretro.api.UserManager;
import net.obretro.video.atv.dagger.AtvVideoInfoBindingModule.VideoSeasonsProviderModule;
import net.obretro.video.videoinfo.VideoDataSeasonsProvider;

public final class AtvVideoInfoBindingModule_VideoSeasonsProviderModule_VideoDataSeasonsProviderFactory implements Factory<VideoDataSeasonsProvider> {
  private final VideoSeasonsProviderModule module;

  private final Provider<ObretroApiService> apiServiceProvider;

  private final Provider<UserManager> userManagerProvider;

  public AtvVideoInfoBindingModule_VideoSeasonsProviderModule_VideoDataSeasonsProviderFactory(
      VideoSeasonsProviderModule module, Provider<ObretroApiService> apiServiceProvider,
      Provider<UserManager> userManagerProvider) {
    // Only references are stored; the API service and user manager are not resolved until get().
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public VideoDataSeasonsProvider get() {
    // Both providers are read on every call, and the module builds a new VideoAtvSeasonsProvider
    // each time.
    return videoDataSeasonsProvider(module, apiServiceProvider.get(), userManagerProvider.get());
  }

  /**
   * Static factory equivalent to the constructor, taking the same arguments in the same order.
   */
  public static AtvVideoInfoBindingModule_VideoSeasonsProviderModule_VideoDataSeasonsProviderFactory create(
      VideoSeasonsProviderModule module, Provider<ObretroApiService> apiServiceProvider,
      Provider<UserManager> userManagerProvider) {
    return new AtvVideoInfoBindingModule_VideoSeasonsProviderModule_VideoDataSeasonsProviderFactory(module, apiServiceProvider, userManagerProvider);
  }

  public static VideoDataSeasonsProvider videoDataSeasonsProvider(VideoSeasonsProviderModule instance,
      ObretroApiService apiService, UserManager userManager) {
    // Converts a null from the module into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.videoDataSeasonsProvider(apiService, userManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
