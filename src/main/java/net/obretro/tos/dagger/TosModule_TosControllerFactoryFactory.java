/*
 * Builds TosController.Factory by fetching the content provider and the error converter on each
 * get and handing them to TosModule.tosControllerFactory.
 */
package net.obretro.tos.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.errors.ErrorInfoConverter;
import net.obretro.tos.TosContentProvider;
import net.obretro.tos.TosController;

public final class TosModule_TosControllerFactoryFactory implements Factory<TosController.Factory> {
  private final TosModule module;

  private final Provider<TosContentProvider> providerProvider;

  private final Provider<ErrorInfoConverter> errorInfoConverterProvider;

  public TosModule_TosControllerFactoryFactory(TosModule module,
      Provider<TosContentProvider> providerProvider,
      Provider<ErrorInfoConverter> errorInfoConverterProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.errorInfoConverterProvider = errorInfoConverterProvider;
  }

  @Override
  public TosController.Factory get() {
    // Each get fetches from both providers anew and returns a new factory object.
    return tosControllerFactory(module, providerProvider.get(), errorInfoConverterProvider.get());
  }

  /**
   * Only stores the providers; nothing is fetched until get is called.
   */
  public static TosModule_TosControllerFactoryFactory create(TosModule module,
      Provider<TosContentProvider> providerProvider,
      Provider<ErrorInfoConverter> errorInfoConverterProvider) {
    return new TosModule_TosControllerFactoryFactory(module, providerProvider, errorInfoConverterProvider);
  }

  public static TosController.Factory tosControllerFactory(TosModule instance,
      TosContentProvider provider, ErrorInfoConverter errorInfoConverter) {
    // A null factory from the module fails here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.tosControllerFactory(provider, errorInfoConverter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
