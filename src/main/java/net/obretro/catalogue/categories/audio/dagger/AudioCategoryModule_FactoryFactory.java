/*
 * Supplies an AudioCategoryController.Factory to injection. On each get, it resolves the data
 * provider and the error converter from their providers and passes them to the module's factory
 * method. The static factory method adds a null check on the module's result.
 */
package net.obretro.catalogue.categories.audio.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.catalogue.categories.audio.AudioCategoryController;
import net.obretro.catalogue.categories.audio.AudioCategoryDataProvider;
import net.obretro.errors.ErrorInfoConverter;

public final class AudioCategoryModule_FactoryFactory
        implements Factory<AudioCategoryController.Factory> {
  private final AudioCategoryModule module;

  /**
   * Queried again on every get, so whether the data provider is shared depends on what this
   * Provider returns.
   */
  private final Provider<AudioCategoryDataProvider> providerProvider;

  private final Provider<ErrorInfoConverter> errorInfoConverterProvider;

  public AudioCategoryModule_FactoryFactory(
      AudioCategoryModule module,
      Provider<AudioCategoryDataProvider> providerProvider,
      Provider<ErrorInfoConverter> errorInfoConverterProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.errorInfoConverterProvider = errorInfoConverterProvider;
  }

  @Override
  public AudioCategoryController.Factory get() {
    return factory(module, providerProvider.get(), errorInfoConverterProvider.get());
  }

  /**
   * Static shorthand for the constructor, taking the same three arguments.
   */
  public static AudioCategoryModule_FactoryFactory create(
      AudioCategoryModule module,
      Provider<AudioCategoryDataProvider> providerProvider,
      Provider<ErrorInfoConverter> errorInfoConverterProvider) {
    return new AudioCategoryModule_FactoryFactory(module, providerProvider, errorInfoConverterProvider);
  }

  public static AudioCategoryController.Factory factory(
      AudioCategoryModule instance,
      AudioCategoryDataProvider provider,
      ErrorInfoConverter errorInfoConverter) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null.
    return Preconditions.checkNotNull(
        instance.factory(provider, errorInfoConverter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
