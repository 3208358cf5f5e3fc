/*
 * Sets the six dependencies of an IWatchFragment by writing its fields directly. injectMembers
 * calls get() once on each of the six providers, in a fixed order: storage, navigator, controller
 * factory, background controller, EPG manager factory, then event tracker. It hands each value to
 * a matching static inject method that does a single field assignment. The static methods can also
 * be called on their own to set one field. Because another class writes these fields, they must
 * not be private.
 */
package net.obretro.catalogue.atv.iwatch;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obretro.analytics.tracker.ObretroEventTracker;
import net.obretro.commons.controllers.ControllerStorage;
import net.obretro.commons.views.atv.BackgroundController;
import net.obretro.epg.EpgListManager;

public final class IWatchFragment_MembersInjector implements MembersInjector<IWatchFragment> {
  private final Provider<ControllerStorage> storageProvider;

  private final Provider<IWatchNavigator> navigatorProvider;

  private final Provider<IWatchController.Factory> factoryProvider;

  private final Provider<BackgroundController> backgroundControllerProvider;

  private final Provider<EpgListManager.Factory> epgManagerFactoryProvider;

  private final Provider<ObretroEventTracker> eventTrackerProvider;

  /**
   * Keeps the providers rather than their values, so nothing is resolved until injectMembers runs.
   */
  public IWatchFragment_MembersInjector(Provider<ControllerStorage> storageProvider,
      Provider<IWatchNavigator> navigatorProvider,
      Provider<IWatchController.Factory> factoryProvider,
      Provider<BackgroundController> backgroundControllerProvider,
      Provider<EpgListManager.Factory> epgManagerFactoryProvider,
      Provider<ObretroEventTracker> eventTrackerProvider) {
    this.storageProvider = storageProvider;
    this.navigatorProvider = navigatorProvider;
    this.factoryProvider = factoryProvider;
    this.backgroundControllerProvider = backgroundControllerProvider;
    this.epgManagerFactoryProvider = epgManagerFactoryProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  /**
   * Static factory with the same arguments as the constructor; it returns the injector through the
   * MembersInjector interface.
   */
  public static MembersInjector<IWatchFragment> create(
      Provider<ControllerStorage> storageProvider,
      Provider<IWatchNavigator> navigatorProvider,
      Provider<IWatchController.Factory> factoryProvider,
      Provider<BackgroundController> backgroundControllerProvider,
      Provider<EpgListManager.Factory> epgManagerFactoryProvider,
      Provider<ObretroEventTracker> eventTrackerProvider) {
    return new IWatchFragment_MembersInjector(storageProvider, navigatorProvider, factoryProvider, backgroundControllerProvider, epgManagerFactoryProvider, eventTrackerProvider);
  }

  @Override
  public void injectMembers(IWatchFragment instance) {
    // Every call asks each provider anew, so injecting the same fragment twice may give it
    // different instances, depending on how the providers are scoped.
    injectStorage(instance, storageProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectBackgroundController(instance, backgroundControllerProvider.get());
    injectEpgManagerFactory(instance, epgManagerFactoryProvider.get());
    injectEventTracker(instance, eventTrackerProvider.get());
  }

  /**
   * A plain assignment with no null check, so a null storage simply leaves the field null.
   */
  public static void injectStorage(IWatchFragment instance, ControllerStorage storage) {
    instance.storage = storage;
  }

  public static void injectNavigator(IWatchFragment instance, IWatchNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectFactory(IWatchFragment instance, IWatchController.Factory factory) {
    instance.factory = factory;
  }

  public static void injectBackgroundController(IWatchFragment instance,
      BackgroundController backgroundController) {
    instance.backgroundController = backgroundController;
  }

  public static void injectEpgManagerFactory(IWatchFragment instance,
      EpgListManager.Factory epgManagerFactory) {
    instance.epgManagerFactory = epgManagerFactory;
  }

  public static void injectEventTracker(IWatchFragment instance, ObretroEventTracker eventTracker) {
    instance.eventTracker = eventTracker;
  }
}
