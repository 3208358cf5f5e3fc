/*
 * Produces a DeviceBindingController by resolving four providers and handing the results to
 * DeviceBindingModule.bindingController. The data and status providers are reached through
 * Provider fields, so each get() can build a new chain of objects when those bindings are
 * unscoped. A null from the module method fails with a NullPointerException.
 */
package net.obretro.binding.atv.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.UserManager;
import net.obretro.binding.atv.DeviceBindingController;
import net.obretro.binding.provider.DeviceBindingDataProvider;
import net.obretro.binding.provider.DeviceBindingStatusProvider;
import net.obretro.errors.ErrorInfoConverter;

public final class DeviceBindingModule_BindingControllerFactory implements Factory<DeviceBindingController> {
  /**
   * Module instance whose bindingController method does the actual construction.
   */
  private final DeviceBindingModule module;

  private final Provider<UserManager> userManagerProvider;

  /**
   * Named codeProvider but yields a DeviceBindingDataProvider, matching the module parameter it
   * feeds.
   */
  private final Provider<DeviceBindingDataProvider> codeProvider;

  private final Provider<DeviceBindingStatusProvider> statusProvider;

  private final Provider<ErrorInfoConverter> errorInfoConverterProvider;

  public DeviceBindingModule_BindingControllerFactory(
      DeviceBindingModule module,
      Provider<UserManager> userManagerProvider,
      Provider<DeviceBindingDataProvider> codeProvider,
      Provider<DeviceBindingStatusProvider> statusProvider,
      Provider<ErrorInfoConverter> errorInfoConverterProvider) {
    this.module = module;
    this.userManagerProvider = userManagerProvider;
    this.codeProvider = codeProvider;
    this.statusProvider = statusProvider;
    this.errorInfoConverterProvider = errorInfoConverterProvider;
  }

  @Override
  public DeviceBindingController get() {
    // Dependencies are fetched left to right in the module method's parameter order: user manager,
    // data provider, status provider, error converter. A provider that throws stops the later ones
    // from being fetched.
    return Preconditions.checkNotNull(
        module.bindingController(
            userManagerProvider.get(),
            codeProvider.get(),
            statusProvider.get(),
            errorInfoConverterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Stores the providers only; none is called until get().
   */
  public static DeviceBindingModule_BindingControllerFactory create(
      DeviceBindingModule module,
      Provider<UserManager> userManagerProvider,
      Provider<DeviceBindingDataProvider> codeProvider,
      Provider<DeviceBindingStatusProvider> statusProvider,
      Provider<ErrorInfoConverter> errorInfoConverterProvider) {
    return new DeviceBindingModule_BindingControllerFactory(
        module, userManagerProvider, codeProvider, statusProvider, errorInfoConverterProvider);
  }

  /**
   * Proxies {@link DeviceBindingModule#bindingController(UserManager, DeviceBindingDataProvider,
   * DeviceBindingStatusProvider, ErrorInfoConverter)}.
   */
  public static DeviceBindingController bindingController(
      DeviceBindingModule instance,
      UserManager userManager,
      DeviceBindingDataProvider codeProvider,
      DeviceBindingStatusProvider statusProvider,
      ErrorInfoConverter errorInfoConverter) {
    // Same null check as get(), but applied to dependencies the caller already resolved.
    return Preconditions.checkNotNull(
        instance.bindingController(userManager, codeProvider, statusProvider, errorInfoConverter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
