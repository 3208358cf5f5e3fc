/*
 * Sets the two injected fields of RedeemResultActivity from stored providers. injectMembers calls
 * get on each provider once and passes the value to a static setter that does a single field
 * assignment.
 */
package net.obretro.redeem.atv;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obretro.analytics.tracker.ObretroEventTracker;
import net.obretro.commons.views.atv.BackgroundController;

public final class RedeemResultActivity_MembersInjector implements MembersInjector<RedeemResultActivity> {
  private final Provider<BackgroundController> backgroundControllerProvider;

  private final Provider<ObretroEventTracker> eventTrackerProvider;

  public RedeemResultActivity_MembersInjector(
      Provider<BackgroundController> backgroundControllerProvider,
      Provider<ObretroEventTracker> eventTrackerProvider) {
    this.backgroundControllerProvider = backgroundControllerProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  public static MembersInjector<RedeemResultActivity> create(
      Provider<BackgroundController> backgroundControllerProvider,
      Provider<ObretroEventTracker> eventTrackerProvider) {
    return new RedeemResultActivity_MembersInjector(backgroundControllerProvider, eventTrackerProvider);
  }

  /**
   * The background controller is set before the event tracker, and neither value is checked for
   * null.
   */
  @Override
  public void injectMembers(RedeemResultActivity instance) {
    injectBackgroundController(instance, backgroundControllerProvider.get());
    injectEventTracker(instance, eventTrackerProvider.get());
  }

  public static void injectBackgroundController(RedeemResultActivity instance,
      BackgroundController backgroundController) {
    // Direct field access works because the activity's fields are package-private in the same
    // package.
    instance.backgroundController = backgroundController;
  }

  public static void injectEventTracker(RedeemResultActivity instance,
      ObretroEventTracker eventTracker) {
    instance.eventTracker = eventTracker;
  }
}
