/*
 * Produces the "catchup-previews-provider" binding for the player graph. get() resolves the
 * external API service from its provider and hands it to the module's catchupPreviewLinesProvider,
 * and the static helper null-checks the result.
 */
package net.obretro.player.atv.vod.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.ExternalApiService;
import net.obretro.player.previewline.PreviewLinesProvider;

public final class AtvVodPlayerModule_CatchupPreviewLinesProviderFactory implements Factory<PreviewLinesProvider> {
  private final AtvVodPlayerModule module;

  /**
   * Held as a Provider and resolved only inside get(), so the service is not looked up when the
   * factory is built.
   */
  private final Provider<ExternalApiService> serviceProvider;

  public AtvVodPlayerModule_CatchupPreviewLinesProviderFactory(AtvVodPlayerModule module,
      Provider<ExternalApiService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public PreviewLinesProvider get() {
    // Each call asks the module again, and the module constructs a new
    // CatchupPreviewLinesProvider.
    return catchupPreviewLinesProvider(module, serviceProvider.get());
  }

  public static AtvVodPlayerModule_CatchupPreviewLinesProviderFactory create(
      AtvVodPlayerModule module, Provider<ExternalApiService> serviceProvider) {
    return new AtvVodPlayerModule_CatchupPreviewLinesProviderFactory(module, serviceProvider);
  }

  public static PreviewLinesProvider catchupPreviewLinesProvider(AtvVodPlayerModule instance,
      ExternalApiService apiService) {
    // A null return from the module throws NullPointerException with this message instead of
    // injecting null.
    return Preconditions.checkNotNull(instance.catchupPreviewLinesProvider(apiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
