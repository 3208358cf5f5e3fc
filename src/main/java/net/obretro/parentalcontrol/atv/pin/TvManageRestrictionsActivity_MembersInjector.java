/*
 * Fills the activity's injected fields from six providers. injectMembers takes a value from each
 * provider. Five values go through the base activity's static inject helpers, and the sixth, the
 * TV parental-control manager, is written straight into this activity's field. Apart from the
 * providers the injector keeps no state, so one instance can inject any number of activities.
 */
package net.obretro.parentalcontrol.atv.pin;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obretro.analytics.tracker.ObretroEventTracker;
import net.obretro.commons.controllers.ControllerStorage;
import net.obretro.commons.views.atv.BackgroundController;
import net.obretro.errors.ErrorInfoConverter;
import net.obretro.parentalcontrol.TvParentalControlManager;
import net.obretro.parentalcontrol.atv.manage.BaseManageRestrictionsActivity_MembersInjector;
import net.obretro.parentalcontrol.atv.manage.ManageRestrictionsController;

public final class TvManageRestrictionsActivity_MembersInjector
    implements MembersInjector<TvManageRestrictionsActivity> {
  /**
   * The first five providers feed fields declared on the base activity; only the last one feeds a
   * field of this class.
   */
  private final Provider<BackgroundController> backgroundControllerProvider;

  private final Provider<ManageRestrictionsController.Factory> factoryProvider;

  private final Provider<ErrorInfoConverter> errorInfoConverterProvider;

  private final Provider<ControllerStorage> controllerStorageProvider;

  private final Provider<ObretroEventTracker> obretroEventTrackerProvider;

  private final Provider<TvParentalControlManager> tvParentalControlManagerProvider;

  /**
   * Stores each provider unchanged; nothing is resolved until injectMembers runs.
   */
  public TvManageRestrictionsActivity_MembersInjector(
      Provider<BackgroundController> backgroundControllerProvider,
      Provider<ManageRestrictionsController.Factory> factoryProvider,
      Provider<ErrorInfoConverter> errorInfoConverterProvider,
      Provider<ControllerStorage> controllerStorageProvider,
      Provider<ObretroEventTracker> obretroEventTrackerProvider,
      Provider<TvParentalControlManager> tvParentalControlManagerProvider) {
    this.backgroundControllerProvider = backgroundControllerProvider;
    this.factoryProvider = factoryProvider;
    this.errorInfoConverterProvider = errorInfoConverterProvider;
    this.controllerStorageProvider = controllerStorageProvider;
    this.obretroEventTrackerProvider = obretroEventTrackerProvider;
    this.tvParentalControlManagerProvider = tvParentalControlManagerProvider;
  }

  /**
   * Same as the constructor. Parameters are positional and must stay in the constructor's order.
   */
  public static MembersInjector<TvManageRestrictionsActivity> create(
      Provider<BackgroundController> backgroundControllerProvider,
      Provider<ManageRestrictionsController.Factory> factoryProvider,
      Provider<ErrorInfoConverter> errorInfoConverterProvider,
      Provider<ControllerStorage> controllerStorageProvider,
      Provider<ObretroEventTracker> obretroEventTrackerProvider,
      Provider<TvParentalControlManager> tvParentalControlManagerProvider) {
    return new TvManageRestrictionsActivity_MembersInjector(
        backgroundControllerProvider,
        factoryProvider,
        errorInfoConverterProvider,
        controllerStorageProvider,
        obretroEventTrackerProvider,
        tvParentalControlManagerProvider);
  }

  @Override
  public void injectMembers(TvManageRestrictionsActivity instance) {
    // Base-class fields are set through BaseManageRestrictionsActivity_MembersInjector's static
    // helpers, so their visibility is handled in the base's package rather than here.
    BaseManageRestrictionsActivity_MembersInjector.injectBackgroundController(
        instance, backgroundControllerProvider.get());
    BaseManageRestrictionsActivity_MembersInjector.injectFactory(instance, factoryProvider.get());
    BaseManageRestrictionsActivity_MembersInjector.injectErrorInfoConverter(
        instance, errorInfoConverterProvider.get());
    BaseManageRestrictionsActivity_MembersInjector.injectControllerStorage(
        instance, controllerStorageProvider.get());
    BaseManageRestrictionsActivity_MembersInjector.injectObretroEventTracker(
        instance, obretroEventTrackerProvider.get());
    // The activity's own field is set last, after all inherited fields.
    injectTvParentalControlManager(instance, tvParentalControlManagerProvider.get());
  }

  /**
   * Static so it can be called without an injector instance. It writes the package-private field
   * directly, which works because this class shares the activity's package.
   */
  public static void injectTvParentalControlManager(
      TvManageRestrictionsActivity instance,
      TvParentalControlManager tvParentalControlManager) {
    instance.tvParentalControlManager = tvParentalControlManager;
  }
}
