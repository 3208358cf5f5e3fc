/*
 * Supplies MemberController.Factory to Dagger: get() resolves the API service, configuration
 * manager and error converter from their providers and hands them to
 * MemberModule.controllerFactory. No result is cached here, so each get() yields a new factory
 * lambda; whether the services inside are shared depends on how their own providers are scoped.
 * create() and the static controllerFactory() let callers build this factory or call the module
 * directly.
 */
package net.obretro.catalogue.atv.member.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.ConfigurationManager;
import net.obretro.api.ObretroApiService;
import net.obretro.catalogue.atv.member.MemberController;
import net.obretro.errors.ErrorInfoConverter;

public final class MemberModule_ControllerFactoryFactory implements Factory<MemberController.Factory> {
  private final MemberModule module;

  private final Provider<ObretroApiService> serviceProvider;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<ErrorInfoConverter> errorInfoConverterProvider;

  /**
   * The constructor only stores the providers; no dependency is resolved until get() runs.
   */
  public MemberModule_ControllerFactoryFactory(MemberModule module,
      Provider<ObretroApiService> serviceProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<ErrorInfoConverter> errorInfoConverterProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.configurationManagerProvider = configurationManagerProvider;
    this.errorInfoConverterProvider = errorInfoConverterProvider;
  }

  @Override
  public MemberController.Factory get() {
    return controllerFactory(module, serviceProvider.get(), configurationManagerProvider.get(), errorInfoConverterProvider.get());
  }

  public static MemberModule_ControllerFactoryFactory create(MemberModule module,
      Provider<ObretroApiService> serviceProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<ErrorInfoConverter> errorInfoConverterProvider) {
    return new MemberModule_ControllerFactoryFactory(module, serviceProvider, configurationManagerProvider, errorInfoConverterProvider);
  }

  public static MemberController.Factory controllerFactory(MemberModule instance,
      ObretroApiService apiService, ConfigurationManager configurationManager,
      ErrorInfoConverter errorInfoConverter) {
    // A null factory from the module throws NullPointerException with this message rather than
    // being injected.
    return Preconditions.checkNotNull(instance.controllerFactory(apiService, configurationManager, errorInfoConverter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
