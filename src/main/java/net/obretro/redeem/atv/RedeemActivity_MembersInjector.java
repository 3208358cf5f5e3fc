/*
 * Sets the injected fields of RedeemActivity. Five providers are stored at construction, and
 * injectMembers takes one value from each and assigns it to the matching package-private field of
 * the activity. Each static inject method does a single assignment and can also be called on its
 * own. RedeemActivity reads these fields in its onCreate, so they must be set by the time that
 * code runs.
 */
package net.obretro.redeem.atv;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obretro.analytics.tracker.ObretroEventTracker;
import net.obretro.commons.controllers.ControllerStorage;
import net.obretro.commons.views.atv.BackgroundController;
import net.obretro.redeem.RedeemController;
import net.obretro.redeem.RedeemNavigator;

public final class RedeemActivity_MembersInjector implements MembersInjector<RedeemActivity> {
  private final Provider<ControllerStorage> storageProvider;

  private final Provider<RedeemController.Factory> factoryProvider;

  private final Provider<BackgroundController> backgroundControllerProvider;

  private final Provider<RedeemNavigator> redeemNavigatorProvider;

  private final Provider<ObretroEventTracker> eventTrackerProvider;

  /**
   * Providers are kept instead of values, so each injectMembers call asks them again; whether that
   * yields a new instance depends on the provider.
   */
  public RedeemActivity_MembersInjector(
      Provider<ControllerStorage> storageProvider,
      Provider<RedeemController.Factory> factoryProvider,
      Provider<BackgroundController> backgroundControllerProvider,
      Provider<RedeemNavigator> redeemNavigatorProvider,
      Provider<ObretroEventTracker> eventTrackerProvider) {
    this.storageProvider = storageProvider;
    this.factoryProvider = factoryProvider;
    this.backgroundControllerProvider = backgroundControllerProvider;
    this.redeemNavigatorProvider = redeemNavigatorProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  public static MembersInjector<RedeemActivity> create(
      Provider<ControllerStorage> storageProvider,
      Provider<RedeemController.Factory> factoryProvider,
      Provider<BackgroundController> backgroundControllerProvider,
      Provider<RedeemNavigator> redeemNavigatorProvider,
      Provider<ObretroEventTracker> eventTrackerProvider) {
    return new RedeemActivity_MembersInjector(storageProvider, factoryProvider, backgroundControllerProvider, redeemNavigatorProvider, eventTrackerProvider);
  }

  @Override
  public void injectMembers(RedeemActivity instance) {
    injectStorage(instance, storageProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectBackgroundController(instance, backgroundControllerProvider.get());
    injectRedeemNavigator(instance, redeemNavigatorProvider.get());
    injectEventTracker(instance, eventTrackerProvider.get());
  }

  /**
   * Writes straight to the field, which works because RedeemActivity declares it package-private
   * in the same package; the other setters rely on the same access.
   */
  public static void injectStorage(RedeemActivity instance, ControllerStorage storage) {
    instance.storage = storage;
  }

  public static void injectFactory(RedeemActivity instance, RedeemController.Factory factory) {
    instance.factory = factory;
  }

  public static void injectBackgroundController(RedeemActivity instance,
      BackgroundController backgroundController) {
    instance.backgroundController = backgroundController;
  }

  public static void injectRedeemNavigator(RedeemActivity instance,
      RedeemNavigator redeemNavigator) {
    instance.redeemNavigator = redeemNavigator;
  }

  public static void injectEventTracker(RedeemActivity instance, ObretroEventTracker eventTracker) {
    instance.eventTracker = eventTracker;
  }
}
