/*
 * Dagger factory that supplies a PreviewLinesProvider by calling previewLinesProvider on the
 * module instance it holds, passing an ExternalApiService taken from its provider. The service is
 * resolved on every get(), and this class does no caching. A new provider object is therefore
 * built on each call, unless the component scopes the binding.
 */
package net.obretro.player.atv.vod.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.ExternalApiService;
import net.obretro.player.previewline.PreviewLinesProvider;

public final class AtvVodPlayerModule_PreviewLinesProviderFactory implements Factory<PreviewLinesProvider> {
  private final AtvVodPlayerModule module;

  private final Provider<ExternalApiService> serviceProvider;

  public AtvVodPlayerModule_PreviewLinesProviderFactory(AtvVodPlayerModule module,
      Provider<ExternalApiService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public PreviewLinesProvider get() {
    return provideInstance(module, serviceProvider);
  }

  public static PreviewLinesProvider provideInstance(AtvVodPlayerModule module,
      Provider<ExternalApiService> serviceProvider) {
    return proxyPreviewLinesProvider(module, serviceProvider.get());
  }

  public static AtvVodPlayerModule_PreviewLinesProviderFactory create(AtvVodPlayerModule module,
      Provider<ExternalApiService> serviceProvider) {
    return new AtvVodPlayerModule_PreviewLinesProviderFactory(module, serviceProvider);
  }

  public static PreviewLinesProvider proxyPreviewLinesProvider(AtvVodPlayerModule module,
      ExternalApiService service) {
    // Throws NullPointerException with this message if the module method returns null, since the
    // binding is not marked @Nullable.
    return Preconditions.checkNotNull(module.previewLinesProvider(service), "Cannot return null from a non-@Nullable @Provides method");
  }
}
