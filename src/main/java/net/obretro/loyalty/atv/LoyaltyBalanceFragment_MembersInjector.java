/*
 * Dagger members injector for LoyaltyBalanceFragment. It holds one Provider per injected field
 * and, in injectMembers, pulls a fresh value from each and writes it straight into the fragment's
 * package-visible fields through the static inject methods.
 */
package net.obretro.loyalty.atv;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obretro.analytics.tracker.ObretroEventTracker;
import net.obretro.commons.controllers.ControllerStorage;
import net.obretro.commons.views.atv.BackgroundController;
import net.obretro.loyalty.LoyaltyController;

public final class LoyaltyBalanceFragment_MembersInjector implements MembersInjector<LoyaltyBalanceFragment> {
  private final Provider<ControllerStorage> storageProvider;

  private final Provider<LoyaltyController.Factory> factoryProvider;

  private final Provider<BackgroundController> backgroundControllerProvider;

  private final Provider<ObretroEventTracker> eventTrackerProvider;

  /**
   * Only stores the providers; no value is fetched until injectMembers runs.
   */
  public LoyaltyBalanceFragment_MembersInjector(Provider<ControllerStorage> storageProvider,
      Provider<LoyaltyController.Factory> factoryProvider,
      Provider<BackgroundController> backgroundControllerProvider,
      Provider<ObretroEventTracker> eventTrackerProvider) {
    this.storageProvider = storageProvider;
    this.factoryProvider = factoryProvider;
    this.backgroundControllerProvider = backgroundControllerProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  /**
   * Static factory equal to calling the constructor with the same four providers.
   */
  public static MembersInjector<LoyaltyBalanceFragment> create(
      Provider<ControllerStorage> storageProvider,
      Provider<LoyaltyController.Factory> factoryProvider,
      Provider<BackgroundController> backgroundControllerProvider,
      Provider<ObretroEventTracker> eventTrackerProvider) {
    return new LoyaltyBalanceFragment_MembersInjector(storageProvider, factoryProvider, backgroundControllerProvider, eventTrackerProvider);
  }

  @Override
  public void injectMembers(LoyaltyBalanceFragment instance) {
    injectStorage(instance, storageProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectBackgroundController(instance, backgroundControllerProvider.get());
    injectEventTracker(instance, eventTrackerProvider.get());
  }

  /**
   * Static setters let the fields be assigned without an injector instance; they rely on the
   * fields not being private.
   */
  public static void injectStorage(LoyaltyBalanceFragment instance, ControllerStorage storage) {
    instance.storage = storage;
  }

  public static void injectFactory(LoyaltyBalanceFragment instance, LoyaltyController.Factory factory) {
    instance.factory = factory;
  }

  public static void injectBackgroundController(LoyaltyBalanceFragment instance, BackgroundController backgroundController) {
    instance.backgroundController = backgroundController;
  }

  public static void injectEventTracker(LoyaltyBalanceFragment instance, ObretroEventTracker eventTracker) {
    instance.eventTracker = eventTracker;
  }
}
