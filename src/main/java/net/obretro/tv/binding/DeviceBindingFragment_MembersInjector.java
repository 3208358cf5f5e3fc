/*
 * Dagger members injector that fills DeviceBindingFragment's controller field from a Provider.
 * injectMembers rejects a null fragment with NullPointerException, while the static
 * injectController assigns with no check; either stores whatever the provider returns at call
 * time.
 */
package net.obretro.tv.binding;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceBindingFragment_MembersInjector implements MembersInjector<DeviceBindingFragment> {
  private final Provider<DeviceBindingController> controllerProvider;

  public DeviceBindingFragment_MembersInjector(Provider<DeviceBindingController> controllerProvider) {  
    // The assert runs only when assertions are enabled in the JVM.
    assert controllerProvider != null;
    this.controllerProvider = controllerProvider;
  }

  public static MembersInjector<DeviceBindingFragment> create(Provider<DeviceBindingController> controllerProvider) {  
      return new DeviceBindingFragment_MembersInjector(controllerProvider);
  }

  @Override
  public void injectMembers(DeviceBindingFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.controller = controllerProvider.get();
  }

  public static void injectController(DeviceBindingFragment instance, Provider<DeviceBindingController> controllerProvider) {  
    instance.controller = controllerProvider.get();
  }
}
