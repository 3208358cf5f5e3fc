/*
 * Fills the injectable fields of VideoTariffsActivity from four providers. A per-instance injector
 * holds one provider for the controller, one for the navigator, one for the background controller
 * and one for the event tracker. create builds such an injector, and injectMembers asks each
 * provider for a value in turn. The static inject methods then write those values into the
 * activity. That is why those fields are package-private rather than private.
 */
package net.obretro.purchase.atv.tariffs;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import net.obretro.analytics.tracker.ObretroEventTracker;
import net.obretro.commons.views.atv.BackgroundController;
import net.obretro.purchase.tariffs.TariffListController;
import net.obretro.purchase.tariffs.TariffListNavigator;

public final class VideoTariffsActivity_MembersInjector implements MembersInjector<VideoTariffsActivity> {
  private final Provider<TariffListController> controllerProvider;

  private final Provider<TariffListNavigator> navigatorProvider;

  private final Provider<BackgroundController> backgroundControllerProvider;

  private final Provider<ObretroEventTracker> eventTrackerProvider;

  public VideoTariffsActivity_MembersInjector(Provider<TariffListController> controllerProvider,
      Provider<TariffListNavigator> navigatorProvider,
      Provider<BackgroundController> backgroundControllerProvider,
      Provider<ObretroEventTracker> eventTrackerProvider) {
    this.controllerProvider = controllerProvider;
    this.navigatorProvider = navigatorProvider;
    this.backgroundControllerProvider = backgroundControllerProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  /**
   * Static factory with the same parameters and order as the constructor.
   */
  public static MembersInjector<VideoTariffsActivity> create(
      Provider<TariffListController> controllerProvider,
      Provider<TariffListNavigator> navigatorProvider,
      Provider<BackgroundController> backgroundControllerProvider,
      Provider<ObretroEventTracker> eventTrackerProvider) {
    return new VideoTariffsActivity_MembersInjector(
        controllerProvider,
        navigatorProvider,
        backgroundControllerProvider,
        eventTrackerProvider);
  }

  @Override
  public void injectMembers(VideoTariffsActivity instance) {
    // Providers are queried on each call, so each activity instance receives what they return
    // then. The order is controller, navigator, background controller, event tracker.
    injectController(instance, controllerProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectBackgroundController(instance, backgroundControllerProvider.get());
    injectEventTracker(instance, eventTrackerProvider.get());
  }

  /**
   * Same qualifier as the activity's controller field, naming which controller binding is
   * supplied.
   */
  @Named("video-tariffs-controller")
  public static void injectController(
      VideoTariffsActivity instance, TariffListController controller) {
    // Direct field write; onCreate later hands this controller to the base class through setup.
    instance.controller = controller;
  }

  public static void injectNavigator(
      VideoTariffsActivity instance, TariffListNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectBackgroundController(
      VideoTariffsActivity instance, BackgroundController backgroundController) {
    instance.backgroundController = backgroundController;
  }

  public static void injectEventTracker(
      VideoTariffsActivity instance, ObretroEventTracker eventTracker) {
    instance.eventTracker = eventTracker;
  }
}
