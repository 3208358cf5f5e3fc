/*
 * Wraps an ErrorInfoConverter in a TransformErrorInfoConverter by passing it to
 * AppModule.offlineErrorInfoConverter. get() resolves the converter each time and returns the
 * module's non-null result.
 */
package net.obretro.tv.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.errors.ErrorInfoConverter;
import net.obretro.errors.TransformErrorInfoConverter;

public final class AppModule_OfflineErrorInfoConverterFactory implements Factory<TransformErrorInfoConverter> {
  private final AppModule module;

  /**
   * Supplies the ErrorInfoConverter that becomes the input to the module method, and it is
   * resolved on every get(), not at construction.
   */
  private final Provider<ErrorInfoConverter> errorInfoConverterProvider;

  public AppModule_OfflineErrorInfoConverterFactory(
      AppModule module,
      Provider<ErrorInfoConverter> errorInfoConverterProvider) {
    this.module = module;
    this.errorInfoConverterProvider = errorInfoConverterProvider;
  }

  @Override
  public TransformErrorInfoConverter get() {
    return offlineErrorInfoConverter(module, errorInfoConverterProvider.get());
  }

  public static AppModule_OfflineErrorInfoConverterFactory create(AppModule module,
      Provider<ErrorInfoConverter> errorInfoConverterProvider) {
    return new AppModule_OfflineErrorInfoConverterFactory(module, errorInfoConverterProvider);
  }

  public static TransformErrorInfoConverter offlineErrorInfoConverter(AppModule instance,
      ErrorInfoConverter errorInfoConverter) {
    // A null from the module method becomes a NullPointerException with the @Provides message.
    return Preconditions.checkNotNull(instance.offlineErrorInfoConverter(errorInfoConverter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
