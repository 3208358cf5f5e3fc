/*
 * Dagger member injector for ManageRestrictionsActivity that holds one Provider per injected
 * dependency. Five of them belong to fields declared on BaseManageRestrictionsActivity and one to
 * the activity's own ageRestrictionsManager field. Each injectMembers call pulls a value from
 * every provider and assigns it. The inherited fields are handed to the static helpers of
 * BaseManageRestrictionsActivity_MembersInjector.
 */
package net.obretro.parentalcontrol.atv.manage;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obretro.analytics.tracker.ObretroEventTracker;
import net.obretro.commons.controllers.ControllerStorage;
import net.obretro.commons.views.atv.BackgroundController;
import net.obretro.errors.ErrorInfoConverter;
import net.obretro.parentalcontrol.AgeRestrictionsManager;

public final class ManageRestrictionsActivity_MembersInjector implements MembersInjector<ManageRestrictionsActivity> {
  private final Provider<BackgroundController> backgroundControllerProvider;

  private final Provider<ManageRestrictionsController.Factory> factoryProvider;

  private final Provider<ErrorInfoConverter> errorInfoConverterProvider;

  private final Provider<ControllerStorage> controllerStorageProvider;

  private final Provider<ObretroEventTracker> obretroEventTrackerProvider;

  private final Provider<AgeRestrictionsManager> ageRestrictionsManagerProvider;

  /**
   * Providers are taken by position, in the same order as the parameters of create. Each is kept
   * for the injector's lifetime and queried again on every injectMembers call.
   */
  public ManageRestrictionsActivity_MembersInjector(
      Provider<BackgroundController> backgroundControllerProvider,
      Provider<ManageRestrictionsController.Factory> factoryProvider,
      Provider<ErrorInfoConverter> errorInfoConverterProvider,
      Provider<ControllerStorage> controllerStorageProvider,
      Provider<ObretroEventTracker> obretroEventTrackerProvider,
      Provider<AgeRestrictionsManager> ageRestrictionsManagerProvider) {
    this.backgroundControllerProvider = backgroundControllerProvider;
    this.factoryProvider = factoryProvider;
    this.errorInfoConverterProvider = errorInfoConverterProvider;
    this.controllerStorageProvider = controllerStorageProvider;
    this.obretroEventTrackerProvider = obretroEventTrackerProvider;
    this.ageRestrictionsManagerProvider = ageRestrictionsManagerProvider;
  }

  public static MembersInjector<ManageRestrictionsActivity> create(
      Provider<BackgroundController> backgroundControllerProvider,
      Provider<ManageRestrictionsController.Factory> factoryProvider,
      Provider<ErrorInfoConverter> errorInfoConverterProvider,
      Provider<ControllerStorage> controllerStorageProvider,
      Provider<ObretroEventTracker> obretroEventTrackerProvider,
      Provider<AgeRestrictionsManager> ageRestrictionsManagerProvider) {
    return new ManageRestrictionsActivity_MembersInjector(backgroundControllerProvider, factoryProvider, errorInfoConverterProvider, controllerStorageProvider, obretroEventTrackerProvider, ageRestrictionsManagerProvider);
  }

  @Override
  public void injectMembers(ManageRestrictionsActivity instance) {
    // Inherited fields are set through the base injector's static helpers before the subclass
    // field. All six assignments finish inside injectMembers, which AndroidInjection.inject runs
    // before the activity's onCreate continues.
    BaseManageRestrictionsActivity_MembersInjector.injectBackgroundController(instance, backgroundControllerProvider.get());
    BaseManageRestrictionsActivity_MembersInjector.injectFactory(instance, factoryProvider.get());
    BaseManageRestrictionsActivity_MembersInjector.injectErrorInfoConverter(instance, errorInfoConverterProvider.get());
    BaseManageRestrictionsActivity_MembersInjector.injectControllerStorage(instance, controllerStorageProvider.get());
    BaseManageRestrictionsActivity_MembersInjector.injectObretroEventTracker(instance, obretroEventTrackerProvider.get());
    // The subclass's own field is set last; ManageRestrictionsActivity reads it right after
    // injection and passes it to setParentalControlManager.
    injectAgeRestrictionsManager(instance, ageRestrictionsManagerProvider.get());
  }

  /**
   * Static, so it can be called without an injector instance; it assigns the given manager
   * directly, including null.
   */
  public static void injectAgeRestrictionsManager(ManageRestrictionsActivity instance,
      AgeRestrictionsManager ageRestrictionsManager) {
    instance.ageRestrictionsManager = ageRestrictionsManager;
  }
}
