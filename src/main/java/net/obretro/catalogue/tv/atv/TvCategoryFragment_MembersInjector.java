/*
 * Fills the six @Inject fields of TvCategoryFragment. It holds one Provider per field, and
 * injectMembers calls get() on each provider and assigns the result straight to the matching
 * field. The static injectX methods each do a single assignment and can be called on their own,
 * and create is a static factory equivalent to the constructor. The fragment's fields stay null
 * until injectMembers runs, which TvCategoryFragment triggers through
 * AndroidSupportInjection.inject in onCreate.
 */
package net.obretro.catalogue.tv.atv;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obretro.analytics.tracker.ObretroEventTracker;
import net.obretro.catalogue.tv.TvCategoryController;
import net.obretro.catalogue.tv.TvChannelsNavigator;
import net.obretro.commons.controllers.ControllerStorage;
import net.obretro.commons.views.atv.BackgroundController;
import net.obretro.epg.EpgListManager;

public final class TvCategoryFragment_MembersInjector implements MembersInjector<TvCategoryFragment> {
  /**
   * One Provider per injected field; whether each get() returns a new or a shared instance depends
   * on how that type is bound.
   */
  private final Provider<ControllerStorage> controllerStorageProvider;

  private final Provider<TvChannelsNavigator> navigatorProvider;

  private final Provider<TvCategoryController.Factory> controllerFactoryProvider;

  private final Provider<EpgListManager.Factory> epgManagerFactoryProvider;

  private final Provider<BackgroundController> backgroundControllerProvider;

  private final Provider<ObretroEventTracker> eventTrackerProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public TvCategoryFragment_MembersInjector(
      Provider<ControllerStorage> controllerStorageProvider,
      Provider<TvChannelsNavigator> navigatorProvider,
      Provider<TvCategoryController.Factory> controllerFactoryProvider,
      Provider<EpgListManager.Factory> epgManagerFactoryProvider,
      Provider<BackgroundController> backgroundControllerProvider,
      Provider<ObretroEventTracker> eventTrackerProvider) {
    this.controllerStorageProvider = controllerStorageProvider;
    this.navigatorProvider = navigatorProvider;
    this.controllerFactoryProvider = controllerFactoryProvider;
    this.epgManagerFactoryProvider = epgManagerFactoryProvider;
    this.backgroundControllerProvider = backgroundControllerProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  public static MembersInjector<TvCategoryFragment> create(
      Provider<ControllerStorage> controllerStorageProvider,
      Provider<TvChannelsNavigator> navigatorProvider,
      Provider<TvCategoryController.Factory> controllerFactoryProvider,
      Provider<EpgListManager.Factory> epgManagerFactoryProvider,
      Provider<BackgroundController> backgroundControllerProvider,
      Provider<ObretroEventTracker> eventTrackerProvider) {
    return new TvCategoryFragment_MembersInjector(
        controllerStorageProvider,
        navigatorProvider,
        controllerFactoryProvider,
        epgManagerFactoryProvider,
        backgroundControllerProvider,
        eventTrackerProvider);
  }

  /**
   * Resolves every provider on each call and overwrites the fields, so a second call reassigns all
   * six fields with whatever the providers return then.
   */
  @Override
  public void injectMembers(TvCategoryFragment instance) {
    injectControllerStorage(instance, controllerStorageProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectControllerFactory(instance, controllerFactoryProvider.get());
    injectEpgManagerFactory(instance, epgManagerFactoryProvider.get());
    injectBackgroundController(instance, backgroundControllerProvider.get());
    injectEventTracker(instance, eventTrackerProvider.get());
  }

  /**
   * Writes the field directly, which works because the field has no access modifier and this class
   * is in the same package as the fragment.
   */
  public static void injectControllerStorage(
      TvCategoryFragment instance, ControllerStorage controllerStorage) {
    instance.controllerStorage = controllerStorage;
  }

  /**
   * Like the other injectX methods, it does a single assignment without a null check, so a null
   * argument leaves the field null.
   */
  public static void injectNavigator(TvCategoryFragment instance, TvChannelsNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectControllerFactory(
      TvCategoryFragment instance, TvCategoryController.Factory controllerFactory) {
    instance.controllerFactory = controllerFactory;
  }

  public static void injectEpgManagerFactory(
      TvCategoryFragment instance, EpgListManager.Factory epgManagerFactory) {
    instance.epgManagerFactory = epgManagerFactory;
  }

  public static void injectBackgroundController(
      TvCategoryFragment instance, BackgroundController backgroundController) {
    instance.backgroundController = backgroundController;
  }

  public static void injectEventTracker(
      TvCategoryFragment instance, ObretroEventTracker eventTracker) {
    instance.eventTracker = eventTracker;
  }
}
