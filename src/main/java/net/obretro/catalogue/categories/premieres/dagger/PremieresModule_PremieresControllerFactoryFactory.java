/*
 * Supplies PremieresController.Factory instances by reading a PremieresProvider and a
 * TransformErrorInfoConverter from their providers and passing them to
 * PremieresModule.premieresControllerFactory. Each get() fetches both dependencies again and calls
 * the module anew, so nothing is cached here.
 */
package net.obretro.catalogue.categories.premieres.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.catalogue.categories.premieres.PremieresController;
import net.obretro.catalogue.categories.premieres.PremieresProvider;
import net.obretro.errors.TransformErrorInfoConverter;

public final class PremieresModule_PremieresControllerFactoryFactory implements Factory<PremieresController.Factory> {
  private final PremieresModule module;

  private final Provider<PremieresProvider> premieresProvider;

  private final Provider<TransformErrorInfoConverter> errorInfoConverterProvider;

  public PremieresModule_PremieresControllerFactoryFactory(
      PremieresModule module,
      Provider<PremieresProvider> premieresProvider,
      Provider<TransformErrorInfoConverter> errorInfoConverterProvider) {
    this.module = module;
    this.premieresProvider = premieresProvider;
    this.errorInfoConverterProvider = errorInfoConverterProvider;
  }

  @Override
  public PremieresController.Factory get() {
    // The provider is fetched before the error converter, in the module method's parameter order.
    PremieresController.Factory result =
        premieresControllerFactory(
            module, premieresProvider.get(), errorInfoConverterProvider.get());
    return result;
  }

  /**
   * Equivalent to the constructor. Arguments are stored unchecked, so a null module shows up only
   * as a NullPointerException on the first get().
   */
  public static PremieresModule_PremieresControllerFactoryFactory create(
      PremieresModule module,
      Provider<PremieresProvider> premieresProvider,
      Provider<TransformErrorInfoConverter> errorInfoConverterProvider) {
    return new PremieresModule_PremieresControllerFactoryFactory(
        module, premieresProvider, errorInfoConverterProvider);
  }

  /**
   * Proxies {@link PremieresModule#premieresControllerFactory(PremieresProvider,
   * TransformErrorInfoConverter)}.
   */
  public static PremieresController.Factory premieresControllerFactory(
      PremieresModule instance,
      PremieresProvider provider,
      TransformErrorInfoConverter errorInfoConverter) {
    // A null factory from the module becomes a NullPointerException with this message, so get()
    // never returns null.
    return Preconditions.checkNotNull(
        instance.premieresControllerFactory(provider, errorInfoConverter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
