/*
 * Dagger members injector that fills the fragment's three @Inject fields. injectMembers takes one
 * instance from each provider, in declaration order, and hands it to a static setter. The setters
 * write the fields directly, so those fields must stay non-private. create is a plain factory over
 * the constructor.
 */
package net.obretro.tv.about;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obretro.analytics.tracker.ObretroEventTracker;
import net.obretro.commons.views.atv.BackgroundController;

public final class AboutFragment_MembersInjector implements MembersInjector<AboutFragment> {
  private final Provider<AboutController> controllerProvider;

  private final Provider<BackgroundController> backgroundControllerProvider;

  private final Provider<ObretroEventTracker> eventTrackerProvider;

  public AboutFragment_MembersInjector(
      Provider<AboutController> controllerProvider,
      Provider<BackgroundController> backgroundControllerProvider,
      Provider<ObretroEventTracker> eventTrackerProvider) {
    this.controllerProvider = controllerProvider;
    this.backgroundControllerProvider = backgroundControllerProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  public static MembersInjector<AboutFragment> create(
      Provider<AboutController> controllerProvider,
      Provider<BackgroundController> backgroundControllerProvider,
      Provider<ObretroEventTracker> eventTrackerProvider) {
    return new AboutFragment_MembersInjector(
        controllerProvider, backgroundControllerProvider, eventTrackerProvider);
  }

  @Override
  public void injectMembers(AboutFragment instance) {
    // get is called once per injection, so a fragment injected twice receives whatever the
    // providers return on the second call.
    injectController(instance, controllerProvider.get());
    injectBackgroundController(instance, backgroundControllerProvider.get());
    injectEventTracker(instance, eventTrackerProvider.get());
  }

  /**
   * Being static, these setters let generated components inject single fields without an injector
   * instance.
   */
  public static void injectController(AboutFragment instance, AboutController controller) {
    instance.controller = controller;
  }

  public static void injectBackgroundController(
      AboutFragment instance, BackgroundController backgroundController) {
    instance.backgroundController = backgroundController;
  }

  public static void injectEventTracker(AboutFragment instance, ObretroEventTracker eventTracker) {
    instance.eventTracker = eventTracker;
  }
}
