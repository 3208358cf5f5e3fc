/*
 * Produces the "vod-previews-provider" binding. get() resolves the external API service and calls
 * the module's vodPreviewLinesProvider, which builds a PreviewLinesProviderImpl, and the static
 * helper null-checks the result. This is the preview source that the playable provider consumes.
 */
package net.obretro.player.atv.vod.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.ExternalApiService;
import net.obretro.player.previewline.PreviewLinesProvider;

public final class AtvVodPlayerModule_VodPreviewLinesProviderFactory implements Factory<PreviewLinesProvider> {
  private final AtvVodPlayerModule module;

  /**
   * Resolved only when get() runs, so building the factory does not touch the API service.
   */
  private final Provider<ExternalApiService> serviceProvider;

  public AtvVodPlayerModule_VodPreviewLinesProviderFactory(AtvVodPlayerModule module,
      Provider<ExternalApiService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public PreviewLinesProvider get() {
    // A new PreviewLinesProviderImpl is constructed by the module on each call.
    return vodPreviewLinesProvider(module, serviceProvider.get());
  }

  public static AtvVodPlayerModule_VodPreviewLinesProviderFactory create(AtvVodPlayerModule module,
      Provider<ExternalApiService> serviceProvider) {
    return new AtvVodPlayerModule_VodPreviewLinesProviderFactory(module, serviceProvider);
  }

  public static PreviewLinesProvider vodPreviewLinesProvider(AtvVodPlayerModule instance,
      ExternalApiService apiService) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.vodPreviewLinesProvider(apiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
