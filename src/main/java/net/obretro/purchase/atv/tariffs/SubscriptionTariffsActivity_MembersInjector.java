/*
 * Fills the injectable fields of SubscriptionTariffsActivity from four providers. A per-instance
 * injector holds one provider for the controller, one for the navigator, one for the background
 * controller and one for the event tracker. create builds such an injector, and injectMembers asks
 * each provider for a value in turn. The static inject methods then assign those values. Because
 * they write the fields directly, those fields cannot be private.
 */
package net.obretro.purchase.atv.tariffs;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import net.obretro.analytics.tracker.ObretroEventTracker;
import net.obretro.commons.views.atv.BackgroundController;
import net.obretro.purchase.tariffs.TariffListController;
import net.obretro.purchase.tariffs.TariffListNavigator;

public final class SubscriptionTariffsActivity_MembersInjector implements MembersInjector<SubscriptionTariffsActivity> {
  private final Provider<TariffListController> controllerProvider;

  private final Provider<TariffListNavigator> navigatorProvider;

  private final Provider<BackgroundController> backgroundControllerProvider;

  private final Provider<ObretroEventTracker> eventTrackerProvider;

  public SubscriptionTariffsActivity_MembersInjector(
      Provider<TariffListController> controllerProvider,
      Provider<TariffListNavigator> navigatorProvider,
      Provider<BackgroundController> backgroundControllerProvider,
      Provider<ObretroEventTracker> eventTrackerProvider) {
    this.controllerProvider = controllerProvider;
    this.navigatorProvider = navigatorProvider;
    this.backgroundControllerProvider = backgroundControllerProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the four providers in the same order.
   */
  public static MembersInjector<SubscriptionTariffsActivity> create(
      Provider<TariffListController> controllerProvider,
      Provider<TariffListNavigator> navigatorProvider,
      Provider<BackgroundController> backgroundControllerProvider,
      Provider<ObretroEventTracker> eventTrackerProvider) {
    return new SubscriptionTariffsActivity_MembersInjector(
        controllerProvider,
        navigatorProvider,
        backgroundControllerProvider,
        eventTrackerProvider);
  }

  @Override
  public void injectMembers(SubscriptionTariffsActivity instance) {
    // Every call asks each provider again, so each activity gets whatever instance its provider
    // returns at that moment, new or shared. The controller is set first, then the navigator, then
    // the background controller, then the event tracker.
    injectController(instance, controllerProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectBackgroundController(instance, backgroundControllerProvider.get());
    injectEventTracker(instance, eventTrackerProvider.get());
  }

  /**
   * Carries the same qualifier as the activity's controller field, marking which controller
   * binding this setter receives.
   */
  @Named("subscription-list-controller")
  public static void injectController(
      SubscriptionTariffsActivity instance, TariffListController controller) {
    // Writes the package-private field directly; the activity's onCreate then passes it to setup.
    instance.controller = controller;
  }

  public static void injectNavigator(
      SubscriptionTariffsActivity instance, TariffListNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectBackgroundController(
      SubscriptionTariffsActivity instance, BackgroundController backgroundController) {
    instance.backgroundController = backgroundController;
  }

  public static void injectEventTracker(
      SubscriptionTariffsActivity instance, ObretroEventTracker eventTracker) {
    instance.eventTracker = eventTracker;
  }
}
