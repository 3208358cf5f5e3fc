/*
 * Supplies a VideoSeriesController.Factory. It resolves a SeriesProvider and a
 * VideoRestrictionErrorInfoConverter and passes them to
 * VideoSeriesModule.videoSeriesControllerFactory. get() goes through provideInstance, which calls
 * each provider once per request, and then through proxyVideoSeriesControllerFactory, which
 * rejects a null result.
 */
package net.obretro.video.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.catalogue.series.VideoSeriesController;
import net.obretro.catalogue.series.error.VideoRestrictionErrorInfoConverter;
import net.obretro.core.providers.SeriesProvider;

public final class VideoSeriesModule_VideoSeriesControllerFactoryFactory implements Factory<VideoSeriesController.Factory> {
  private final VideoSeriesModule module;

  private final Provider<SeriesProvider> seriesProvider;

  private final Provider<VideoRestrictionErrorInfoConverter> errorInfoConverterProvider;

  /**
   * Keeps the providers unevaluated, so both dependencies are looked up on each get() rather than
   * once here.
   */
  public VideoSeriesModule_VideoSeriesControllerFactoryFactory(VideoSeriesModule module,
      Provider<SeriesProvider> seriesProvider,
      Provider<VideoRestrictionErrorInfoConverter> errorInfoConverterProvider) {
    this.module = module;
    this.seriesProvider = seriesProvider;
    this.errorInfoConverterProvider = errorInfoConverterProvider;
  }

  @Override
  public VideoSeriesController.Factory get() {
    return provideInstance(module, seriesProvider, errorInfoConverterProvider);
  }

  public static VideoSeriesController.Factory provideInstance(VideoSeriesModule module,
      Provider<SeriesProvider> seriesProvider,
      Provider<VideoRestrictionErrorInfoConverter> errorInfoConverterProvider) {
    // The series provider is resolved before the converter. Whether repeated get() calls share
    // those instances depends on how their own providers are bound.
    return proxyVideoSeriesControllerFactory(module, seriesProvider.get(), errorInfoConverterProvider.get());
  }

  public static VideoSeriesModule_VideoSeriesControllerFactoryFactory create(VideoSeriesModule module,
      Provider<SeriesProvider> seriesProvider,
      Provider<VideoRestrictionErrorInfoConverter> errorInfoConverterProvider) {
    return new VideoSeriesModule_VideoSeriesControllerFactoryFactory(module, seriesProvider, errorInfoConverterProvider);
  }

  public static VideoSeriesController.Factory proxyVideoSeriesControllerFactory(
      VideoSeriesModule instance, SeriesProvider seriesProvider,
      VideoRestrictionErrorInfoConverter errorInfoConverter) {
    // A null from the module method raises NullPointerException with this message instead of
    // reaching the injection site.
    return Preconditions.checkNotNull(instance.videoSeriesControllerFactory(seriesProvider, errorInfoConverter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
