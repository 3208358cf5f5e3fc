/*
 * Dagger factory for SeriesModule's VideoRestrictionErrorInfoConverter binding. get() resolves the
 * base ErrorInfoConverter from its provider and passes it to the module method. The wrapper that
 * comes back is checked for null. Nothing is cached, so each get() builds a new wrapper.
 */
package net.obretro.catalogue.series.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.catalogue.series.error.VideoRestrictionErrorInfoConverter;
import net.obretro.errors.ErrorInfoConverter;

/**
 * Holds the module and the provider of the converter being wrapped.
 */
public final class SeriesModule_ErrorInfoConverterFactory implements Factory<VideoRestrictionErrorInfoConverter> {
  private final SeriesModule module;

  private final Provider<ErrorInfoConverter> errorInfoConverterProvider;

  public SeriesModule_ErrorInfoConverterFactory(SeriesModule module,
      Provider<ErrorInfoConverter> errorInfoConverterProvider) {
    this.module = module;
    this.errorInfoConverterProvider = errorInfoConverterProvider;
  }

  @Override
  public VideoRestrictionErrorInfoConverter get() {
    // Both get() and the static path end in proxyErrorInfoConverter.
    return provideInstance(module, errorInfoConverterProvider);
  }

  public static VideoRestrictionErrorInfoConverter provideInstance(SeriesModule module,
      Provider<ErrorInfoConverter> errorInfoConverterProvider) {
    // The base converter is resolved only when an instance is requested.
    return proxyErrorInfoConverter(module, errorInfoConverterProvider.get());
  }

  public static SeriesModule_ErrorInfoConverterFactory create(SeriesModule module,
      Provider<ErrorInfoConverter> errorInfoConverterProvider) {
    return new SeriesModule_ErrorInfoConverterFactory(module, errorInfoConverterProvider);
  }

  public static VideoRestrictionErrorInfoConverter proxyErrorInfoConverter(SeriesModule instance,
      ErrorInfoConverter errorInfoConverter) {
    return Preconditions.checkNotNull(
        instance.errorInfoConverter(errorInfoConverter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
