/*
 * Fills DeviceBindingFragment's injected fields from two providers. injectMembers takes one value
 * from each provider per call and writes controller and then eventTracker straight into the
 * fragment's package-visible fields. The static create method builds an injector, and the static
 * inject methods set a single field without one.
 */
package net.obretro.binding.atv;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obretro.analytics.tracker.ObretroEventTracker;

public final class DeviceBindingFragment_MembersInjector implements MembersInjector<DeviceBindingFragment> {
  private final Provider<DeviceBindingController> controllerProvider;

  private final Provider<ObretroEventTracker> eventTrackerProvider;

  public DeviceBindingFragment_MembersInjector(
      Provider<DeviceBindingController> controllerProvider,
      Provider<ObretroEventTracker> eventTrackerProvider) {
    this.controllerProvider = controllerProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  public static MembersInjector<DeviceBindingFragment> create(
      Provider<DeviceBindingController> controllerProvider,
      Provider<ObretroEventTracker> eventTrackerProvider) {
    return new DeviceBindingFragment_MembersInjector(controllerProvider, eventTrackerProvider);
  }

  @Override
  public void injectMembers(DeviceBindingFragment instance) {
    // Each call asks the providers again, so whether fragments share a controller depends on how
    // that provider supplies instances.
    injectController(instance, controllerProvider.get());
    injectEventTracker(instance, eventTrackerProvider.get());
  }

  public static void injectController(DeviceBindingFragment instance,
      DeviceBindingController controller) {
    instance.controller = controller;
  }

  public static void injectEventTracker(DeviceBindingFragment instance,
      ObretroEventTracker eventTracker) {
    instance.eventTracker = eventTracker;
  }
}
