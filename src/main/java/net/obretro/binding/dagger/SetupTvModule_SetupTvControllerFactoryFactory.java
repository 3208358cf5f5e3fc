/*
 * Supplies SetupTvController.Factory by fetching the API service and error converter from their
 * providers and passing them to SetupTvModule.setupTvControllerFactory. The returned factory keeps
 * those two instances, so all controllers it creates share them until get() is called again.
 */
package net.obretro.binding.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.ObretroApiService;
import net.obretro.binding.controller.SetupTvController;
import net.obretro.errors.ErrorInfoConverter;

public final class SetupTvModule_SetupTvControllerFactoryFactory
    implements Factory<SetupTvController.Factory> {
  /**
   * Module whose method builds the anonymous factory.
   */
  private final SetupTvModule module;

  private final Provider<ObretroApiService> obretroApiServiceProvider;

  private final Provider<ErrorInfoConverter> errorInfoConverterProvider;

  public SetupTvModule_SetupTvControllerFactoryFactory(
      SetupTvModule module,
      Provider<ObretroApiService> obretroApiServiceProvider,
      Provider<ErrorInfoConverter> errorInfoConverterProvider) {
    this.module = module;
    this.obretroApiServiceProvider = obretroApiServiceProvider;
    this.errorInfoConverterProvider = errorInfoConverterProvider;
  }

  @Override
  public SetupTvController.Factory get() {
    // The non-null check covers only the factory object; controllers are built later, inside
    // createController.
    return Preconditions.checkNotNull(
        module.setupTvControllerFactory(
            obretroApiServiceProvider.get(), errorInfoConverterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Keeps the providers unresolved; the dependencies are fetched on each get().
   */
  public static SetupTvModule_SetupTvControllerFactoryFactory create(
      SetupTvModule module,
      Provider<ObretroApiService> obretroApiServiceProvider,
      Provider<ErrorInfoConverter> errorInfoConverterProvider) {
    return new SetupTvModule_SetupTvControllerFactoryFactory(
        module, obretroApiServiceProvider, errorInfoConverterProvider);
  }

  /** Proxies {@link SetupTvModule#setupTvControllerFactory(ObretroApiService, ErrorInfoConverter)}. */
  public static SetupTvController.Factory setupTvControllerFactory(
      SetupTvModule instance,
      ObretroApiService obretroApiService,
      ErrorInfoConverter errorInfoConverter) {
    // Skips the providers for callers that already hold the dependencies, and still fails with a
    // NullPointerException on a null factory.
    return Preconditions.checkNotNull(
        instance.setupTvControllerFactory(obretroApiService, errorInfoConverter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
