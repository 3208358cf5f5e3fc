/*
 * Dagger factory for DeviceBindingNavigation that delegates to
 * NavigationModule.deviceBindingNavigation. That method returns a method reference, so each get()
 * goes through the module call and then the null check.
 */
package net.obretro.tv.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.obretro.navigation.DeviceBindingNavigation;

public final class NavigationModule_DeviceBindingNavigationFactory implements Factory<DeviceBindingNavigation> {
  private final NavigationModule module;

  public NavigationModule_DeviceBindingNavigationFactory(NavigationModule module) {
    this.module = module;
  }

  @Override
  public DeviceBindingNavigation get() {
    return deviceBindingNavigation(module);
  }

  public static NavigationModule_DeviceBindingNavigationFactory create(NavigationModule module) {
    return new NavigationModule_DeviceBindingNavigationFactory(module);
  }

  /**
   * A null from the module becomes a NullPointerException carrying the quoted message.
   */
  public static DeviceBindingNavigation deviceBindingNavigation(NavigationModule instance) {
    return Preconditions.checkNotNull(instance.deviceBindingNavigation(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
