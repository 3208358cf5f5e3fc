/*
 * Dagger Factory that exposes the module's controller factory method. It holds the module instance
 * and a Provider for each argument. Every get() pulls fresh values from those providers, calls the
 * module method through the static helper, and rejects a null result.
 */
package net.obretro.catalogue.categories.videos.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.catalogue.categories.videos.VideoCategoryController;
import net.obretro.catalogue.categories.videos.VideoCategoryDataProvider;
import net.obretro.errors.ErrorInfoConverter;

public final class VideoCategoryModule_FactoryFactory implements Factory<VideoCategoryController.Factory> {
  /**
   * The module instance whose factory method is called on each get().
   */
  private final VideoCategoryModule module;

  /**
   * Supplies the data provider argument; it is read again on every get(), not once at
   * construction.
   */
  private final Provider<VideoCategoryDataProvider> providerProvider;

  private final Provider<ErrorInfoConverter> errorInfoConverterProvider;

  public VideoCategoryModule_FactoryFactory(
      VideoCategoryModule module,
      Provider<VideoCategoryDataProvider> providerProvider,
      Provider<ErrorInfoConverter> errorInfoConverterProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.errorInfoConverterProvider = errorInfoConverterProvider;
  }

  @Override
  public VideoCategoryController.Factory get() {
    // The dependencies are resolved in argument order, data provider first and then the error
    // converter.
    return factory(module, providerProvider.get(), errorInfoConverterProvider.get());
  }

  public static VideoCategoryModule_FactoryFactory create(
      VideoCategoryModule module,
      Provider<VideoCategoryDataProvider> providerProvider,
      Provider<ErrorInfoConverter> errorInfoConverterProvider) {
    return new VideoCategoryModule_FactoryFactory(module, providerProvider, errorInfoConverterProvider);
  }

  /**
   * Also lets callers that already hold the arguments skip the Provider wrappers; a null from the
   * module throws with the given message instead of being returned.
   */
  public static VideoCategoryController.Factory factory(VideoCategoryModule instance,
      VideoCategoryDataProvider provider, ErrorInfoConverter errorInfoConverter) {
    return Preconditions.checkNotNull(instance.factory(provider, errorInfoConverter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
