/*
 * Sets the five injected fields of the restrictions activity: it holds one provider per field, and
 * injectMembers asks each provider for a value and assigns it through the matching static helper.
 * The activity triggers this through its injection call at the start of onCreate, before any of
 * the fields is read. The static helpers let one field be set without building the injector.
 */
package net.obretro.parentalcontrol.atv.manage;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obretro.analytics.tracker.ObretroEventTracker;
import net.obretro.commons.controllers.ControllerStorage;
import net.obretro.commons.views.atv.BackgroundController;
import net.obretro.errors.ErrorInfoConverter;

public final class BaseManageRestrictionsActivity_MembersInjector
    implements MembersInjector<BaseManageRestrictionsActivity> {
  /**
   * Providers, not values, are stored, so each injectMembers call gets whatever its provider
   * returns at that moment.
   */
  private final Provider<BackgroundController> backgroundControllerProvider;
  private final Provider<ManageRestrictionsController.Factory> factoryProvider;
  private final Provider<ErrorInfoConverter> errorInfoConverterProvider;
  private final Provider<ControllerStorage> controllerStorageProvider;
  private final Provider<ObretroEventTracker> obretroEventTrackerProvider;

  public BaseManageRestrictionsActivity_MembersInjector(
      Provider<BackgroundController> backgroundControllerProvider,
      Provider<ManageRestrictionsController.Factory> factoryProvider,
      Provider<ErrorInfoConverter> errorInfoConverterProvider,
      Provider<ControllerStorage> controllerStorageProvider,
      Provider<ObretroEventTracker> obretroEventTrackerProvider) {
    this.backgroundControllerProvider = backgroundControllerProvider;
    this.factoryProvider = factoryProvider;
    this.errorInfoConverterProvider = errorInfoConverterProvider;
    this.controllerStorageProvider = controllerStorageProvider;
    this.obretroEventTrackerProvider = obretroEventTrackerProvider;
  }

  /**
   * Same as the constructor; offered as a static entry point.
   */
  public static MembersInjector<BaseManageRestrictionsActivity> create(
      Provider<BackgroundController> backgroundControllerProvider,
      Provider<ManageRestrictionsController.Factory> factoryProvider,
      Provider<ErrorInfoConverter> errorInfoConverterProvider,
      Provider<ControllerStorage> controllerStorageProvider,
      Provider<ObretroEventTracker> obretroEventTrackerProvider) {
    return new BaseManageRestrictionsActivity_MembersInjector(
        backgroundControllerProvider,
        factoryProvider,
        errorInfoConverterProvider,
        controllerStorageProvider,
        obretroEventTrackerProvider);
  }

  @Override
  public void injectMembers(BaseManageRestrictionsActivity instance) {
    // Fields are assigned in declaration order; each get runs once per injected activity.
    injectBackgroundController(instance, backgroundControllerProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectErrorInfoConverter(instance, errorInfoConverterProvider.get());
    injectControllerStorage(instance, controllerStorageProvider.get());
    injectObretroEventTracker(instance, obretroEventTrackerProvider.get());
  }

  /**
   * Writes the package-private field directly, which works because this class shares the
   * activity's package.
   */
  public static void injectBackgroundController(
      BaseManageRestrictionsActivity instance, BackgroundController backgroundController) {
    instance.backgroundController = backgroundController;
  }

  public static void injectFactory(
      BaseManageRestrictionsActivity instance, ManageRestrictionsController.Factory factory) {
    instance.factory = factory;
  }

  public static void injectErrorInfoConverter(
      BaseManageRestrictionsActivity instance, ErrorInfoConverter errorInfoConverter) {
    instance.errorInfoConverter = errorInfoConverter;
  }

  public static void injectControllerStorage(
      BaseManageRestrictionsActivity instance, ControllerStorage controllerStorage) {
    instance.controllerStorage = controllerStorage;
  }

  public static void injectObretroEventTracker(
      BaseManageRestrictionsActivity instance, ObretroEventTracker obretroEventTracker) {
    // Like the other helpers, no null check is made; whatever the provider gave is stored.
    instance.obretroEventTracker = obretroEventTracker;
  }
}
