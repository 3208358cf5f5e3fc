/*
 * Sets the three @Inject fields of TermsOfServiceFragment from their Providers. injectMembers asks
 * each provider for a value once per call. It assigns the controller factory, the storage and the
 * event tracker, in that order. The static inject methods make the same assignments with values
 * the caller already has. Direct field access works because the fragment's fields are
 * package-private and this class shares its package.
 */
package net.obretro.tos.atv;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obretro.analytics.tracker.ObretroEventTracker;
import net.obretro.commons.controllers.ControllerStorage;
import net.obretro.tos.TosController;

public final class TermsOfServiceFragment_MembersInjector implements MembersInjector<TermsOfServiceFragment> {
  private final Provider<TosController.Factory> controllerFactoryProvider;

  private final Provider<ControllerStorage> controllerStorageProvider;

  private final Provider<ObretroEventTracker> eventTrackerProvider;

  public TermsOfServiceFragment_MembersInjector(
      Provider<TosController.Factory> controllerFactoryProvider,
      Provider<ControllerStorage> controllerStorageProvider,
      Provider<ObretroEventTracker> eventTrackerProvider) {
    this.controllerFactoryProvider = controllerFactoryProvider;
    this.controllerStorageProvider = controllerStorageProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  /**
   * Works like the constructor: the providers are held, and none of them is queried until
   * injectMembers runs.
   */
  public static MembersInjector<TermsOfServiceFragment> create(
      Provider<TosController.Factory> controllerFactoryProvider,
      Provider<ControllerStorage> controllerStorageProvider,
      Provider<ObretroEventTracker> eventTrackerProvider) {
    return new TermsOfServiceFragment_MembersInjector(
        controllerFactoryProvider, controllerStorageProvider, eventTrackerProvider);
  }

  @Override
  public void injectMembers(TermsOfServiceFragment instance) {
    // Each call does a fresh get, so whether instances are shared depends on each provider's
    // binding.
    injectControllerFactory(instance, controllerFactoryProvider.get());
    injectControllerStorage(instance, controllerStorageProvider.get());
    injectEventTracker(instance, eventTrackerProvider.get());
  }

  public static void injectControllerFactory(TermsOfServiceFragment instance,
      TosController.Factory controllerFactory) {
    // Overwrites any earlier value; no null check is made.
    instance.controllerFactory = controllerFactory;
  }

  public static void injectControllerStorage(TermsOfServiceFragment instance,
      ControllerStorage controllerStorage) {
    instance.controllerStorage = controllerStorage;
  }

  public static void injectEventTracker(TermsOfServiceFragment instance,
      ObretroEventTracker eventTracker) {
    instance.eventTracker = eventTracker;
  }
}
