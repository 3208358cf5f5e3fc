/*
 * Supplies a DeviceBindingStatusProvider by fetching a UserManager and passing it to
 * DeviceBindingModule.bindingStatusProvider. A null result becomes a NullPointerException that
 * carries the given message.
 */
package net.obretro.binding.atv.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.UserManager;
import net.obretro.binding.provider.DeviceBindingStatusProvider;

public final class DeviceBindingModule_BindingStatusProviderFactory implements Factory<DeviceBindingStatusProvider> {
  private final DeviceBindingModule module;

  private final Provider<UserManager> userManagerProvider;

  public DeviceBindingModule_BindingStatusProviderFactory(
      DeviceBindingModule module, Provider<UserManager> userManagerProvider) {
    this.module = module;
    this.userManagerProvider = userManagerProvider;
  }

  /**
   * There is no caching: every call fetches a UserManager and asks the module for a new status
   * provider.
   */
  @Override
  public DeviceBindingStatusProvider get() {
    return Preconditions.checkNotNull(
        module.bindingStatusProvider(userManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creation entry point; stores the arguments without resolving them.
   */
  public static DeviceBindingModule_BindingStatusProviderFactory create(
      DeviceBindingModule module, Provider<UserManager> userManagerProvider) {
    return new DeviceBindingModule_BindingStatusProviderFactory(module, userManagerProvider);
  }

  /** Proxies {@link DeviceBindingModule#bindingStatusProvider(UserManager)}. */
  public static DeviceBindingStatusProvider bindingStatusProvider(
      DeviceBindingModule instance, UserManager userManager) {
    // Direct variant for a UserManager already in hand, with the same non-null check.
    return Preconditions.checkNotNull(
        instance.bindingStatusProvider(userManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
