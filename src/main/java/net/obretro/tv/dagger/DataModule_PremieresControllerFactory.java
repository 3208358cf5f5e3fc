/*
 * Builds the PremieresController. get() resolves a PremieresProvider and an ErrorInfoConverter
 * from their Providers and hands them to DataModule's premieresController method, and the static
 * helper refuses a null result.
 */
package net.obretro.tv.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.catalogue.categories.premieres.PremieresController;
import net.obretro.catalogue.categories.premieres.PremieresProvider;
import net.obretro.errors.ErrorInfoConverter;

public final class DataModule_PremieresControllerFactory implements Factory<PremieresController> {
  private final DataModule module;

  /**
   * Despite its name, this field is a javax.inject Provider that yields a PremieresProvider, not a
   * PremieresProvider itself.
   */
  private final Provider<PremieresProvider> premieresProvider;

  private final Provider<ErrorInfoConverter> errorInfoConverterProvider;

  public DataModule_PremieresControllerFactory(DataModule module,
      Provider<PremieresProvider> premieresProvider,
      Provider<ErrorInfoConverter> errorInfoConverterProvider) {
    this.module = module;
    this.premieresProvider = premieresProvider;
    this.errorInfoConverterProvider = errorInfoConverterProvider;
  }

  @Override
  public PremieresController get() {
    // The arguments are resolved in the module's parameter order, provider first and then
    // converter. Both are requested on every call.
    return premieresController(module, premieresProvider.get(), errorInfoConverterProvider.get());
  }

  public static DataModule_PremieresControllerFactory create(DataModule module,
      Provider<PremieresProvider> premieresProvider,
      Provider<ErrorInfoConverter> errorInfoConverterProvider) {
    return new DataModule_PremieresControllerFactory(module, premieresProvider, errorInfoConverterProvider);
  }

  public static PremieresController premieresController(DataModule instance,
      PremieresProvider provider, ErrorInfoConverter errorInfoConverter) {
    // A null controller from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.premieresController(provider, errorInfoConverter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
