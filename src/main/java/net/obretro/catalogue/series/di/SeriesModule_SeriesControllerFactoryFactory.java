/*
 * Dagger factory for SeriesModule's VideoSeriesController.Factory binding. It resolves a
 * SeriesProvider and the restriction-aware error converter, then calls the module's
 * seriesControllerFactory method with both. A null result is rejected before it is returned. Each
 * get() resolves both dependencies again and builds a new factory, because nothing is stored
 * between calls.
 */
package net.obretro.catalogue.series.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.catalogue.series.VideoSeriesController;
import net.obretro.catalogue.series.error.VideoRestrictionErrorInfoConverter;
import net.obretro.core.providers.SeriesProvider;

/**
 * The supplied object is a controller factory, not a controller.
 */
public final class SeriesModule_SeriesControllerFactoryFactory implements Factory<VideoSeriesController.Factory> {
  private final SeriesModule module;

  /**
   * Source of series data for the controllers the resulting factory creates.
   */
  private final Provider<SeriesProvider> seriesProvider;

  /**
   * Resolves the wrapping converter, which SeriesModule_ErrorInfoConverterFactory can supply.
   */
  private final Provider<VideoRestrictionErrorInfoConverter> errorInfoConverterProvider;

  /**
   * Only stores its arguments; resolving is deferred to get().
   */
  public SeriesModule_SeriesControllerFactoryFactory(
      SeriesModule module,
      Provider<SeriesProvider> seriesProvider,
      Provider<VideoRestrictionErrorInfoConverter> errorInfoConverterProvider) {
    this.module = module;
    this.seriesProvider = seriesProvider;
    this.errorInfoConverterProvider = errorInfoConverterProvider;
  }

  @Override
  public VideoSeriesController.Factory get() {
    // Routes through the static builder shared with callers that do not hold a factory instance.
    return provideInstance(module, seriesProvider, errorInfoConverterProvider);
  }

  public static VideoSeriesController.Factory provideInstance(SeriesModule module,
      Provider<SeriesProvider> seriesProvider,
      Provider<VideoRestrictionErrorInfoConverter> errorInfoConverterProvider) {
    // Resolves the series provider before the converter, then invokes the module method.
    return proxySeriesControllerFactory(module, seriesProvider.get(), errorInfoConverterProvider.get());
  }

  /**
   * Static creation entry point that forwards to the constructor.
   */
  public static SeriesModule_SeriesControllerFactoryFactory create(SeriesModule module,
      Provider<SeriesProvider> seriesProvider,
      Provider<VideoRestrictionErrorInfoConverter> errorInfoConverterProvider) {
    return new SeriesModule_SeriesControllerFactoryFactory(module, seriesProvider, errorInfoConverterProvider);
  }

  public static VideoSeriesController.Factory proxySeriesControllerFactory(SeriesModule instance,
      SeriesProvider seriesProvider,
      VideoRestrictionErrorInfoConverter errorInfoConverter) {
    return Preconditions.checkNotNull(
        instance.seriesControllerFactory(seriesProvider, errorInfoConverter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
