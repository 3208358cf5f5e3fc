/*
 * Fills the five dependency fields of a MainFragment from providers. A caller builds the injector
 * through create or the constructor, with one Provider per dependency, and then calls
 * injectMembers on a fragment. injectMembers asks each provider for a value in turn and passes it
 * to a static setter, which writes the matching field directly. The static setters can also be
 * called on their own to set a single field without providers. Because the fields are written
 * directly, they must not be private in MainFragment.
 */
package net.obretro.tv.categories.main;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obretro.analytics.tracker.ObretroEventTracker;
import net.obretro.commons.controllers.ControllerStorage;
import net.obretro.commons.views.atv.BackgroundController;

public final class MainFragment_MembersInjector implements MembersInjector<MainFragment> {
  /**
   * Each provider is asked once per injectMembers call, so whether two fragments share an object
   * depends on the provider's own binding.
   */
  private final Provider<BackgroundController> backgroundControllerProvider;

  private final Provider<MainNavigator> navigatorProvider;

  private final Provider<ControllerStorage> controllerStorageProvider;

  private final Provider<MainController.Factory> controllerFactoryProvider;

  private final Provider<ObretroEventTracker> eventTrackerProvider;

  public MainFragment_MembersInjector(
      Provider<BackgroundController> backgroundControllerProvider,
      Provider<MainNavigator> navigatorProvider,
      Provider<ControllerStorage> controllerStorageProvider,
      Provider<MainController.Factory> controllerFactoryProvider,
      Provider<ObretroEventTracker> eventTrackerProvider) {
    this.backgroundControllerProvider = backgroundControllerProvider;
    this.navigatorProvider = navigatorProvider;
    this.controllerStorageProvider = controllerStorageProvider;
    this.controllerFactoryProvider = controllerFactoryProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  public static MembersInjector<MainFragment> create(
      Provider<BackgroundController> backgroundControllerProvider,
      Provider<MainNavigator> navigatorProvider,
      Provider<ControllerStorage> controllerStorageProvider,
      Provider<MainController.Factory> controllerFactoryProvider,
      Provider<ObretroEventTracker> eventTrackerProvider) {
    return new MainFragment_MembersInjector(
        backgroundControllerProvider,
        navigatorProvider,
        controllerStorageProvider,
        controllerFactoryProvider,
        eventTrackerProvider);
  }

  @Override
  public void injectMembers(MainFragment instance) {
    // Fields are filled in declaration order, and each get() runs before its write. A provider
    // that throws leaves the earlier fields set and the later ones untouched.
    injectBackgroundController(instance, backgroundControllerProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectControllerStorage(instance, controllerStorageProvider.get());
    injectControllerFactory(instance, controllerFactoryProvider.get());
    injectEventTracker(instance, eventTrackerProvider.get());
  }

  /**
   * Writes the field as given, even when the value is null, so a test can set one dependency
   * without a provider.
   */
  public static void injectBackgroundController(
      MainFragment instance, BackgroundController backgroundController) {
    instance.backgroundController = backgroundController;
  }

  public static void injectNavigator(MainFragment instance, MainNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectControllerStorage(
      MainFragment instance, ControllerStorage controllerStorage) {
    instance.controllerStorage = controllerStorage;
  }

  public static void injectControllerFactory(
      MainFragment instance, MainController.Factory controllerFactory) {
    instance.controllerFactory = controllerFactory;
  }

  public static void injectEventTracker(MainFragment instance, ObretroEventTracker eventTracker) {
    instance.eventTracker = eventTracker;
  }
}
