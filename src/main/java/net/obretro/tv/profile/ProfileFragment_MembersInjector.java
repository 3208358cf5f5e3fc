/*
 * Fills the six @Inject fields of ProfileFragment from Dagger Providers. The constructor and
 * create() only store the providers. injectMembers later takes one instance from each provider and
 * assigns it through the static per-field helpers. Those helpers write the package-private fields
 * directly, which is why this class must live in the same package as ProfileFragment.
 */
package net.obretro.tv.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obretro.analytics.tracker.ObretroEventTracker;
import net.obretro.bundles.subscriptions.SubscriptionListController;
import net.obretro.bundles.subscriptions.SubscriptionListNavigator;
import net.obretro.commons.views.atv.BackgroundController;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  /**
   * Each field holds a Provider rather than an instance; whether get() returns a shared or a fresh
   * object depends on how that binding is scoped.
   */
  private final Provider<ProfileController> profileControllerProvider;

  private final Provider<ProfileNavigator> profileNavigatorProvider;

  private final Provider<SubscriptionListController> subscriptionsControllerProvider;

  private final Provider<SubscriptionListNavigator> subscriptionsNavigatorProvider;

  private final Provider<BackgroundController> backgroundControllerProvider;

  private final Provider<ObretroEventTracker> eventTrackerProvider;

  public ProfileFragment_MembersInjector(
      Provider<ProfileController> profileControllerProvider,
      Provider<ProfileNavigator> profileNavigatorProvider,
      Provider<SubscriptionListController> subscriptionsControllerProvider,
      Provider<SubscriptionListNavigator> subscriptionsNavigatorProvider,
      Provider<BackgroundController> backgroundControllerProvider,
      Provider<ObretroEventTracker> eventTrackerProvider) {
    this.profileControllerProvider = profileControllerProvider;
    this.profileNavigatorProvider = profileNavigatorProvider;
    this.subscriptionsControllerProvider = subscriptionsControllerProvider;
    this.subscriptionsNavigatorProvider = subscriptionsNavigatorProvider;
    this.backgroundControllerProvider = backgroundControllerProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  /**
   * Static factory with the same effect as the constructor, taking the providers in the same
   * order.
   */
  public static MembersInjector<ProfileFragment> create(
      Provider<ProfileController> profileControllerProvider,
      Provider<ProfileNavigator> profileNavigatorProvider,
      Provider<SubscriptionListController> subscriptionsControllerProvider,
      Provider<SubscriptionListNavigator> subscriptionsNavigatorProvider,
      Provider<BackgroundController> backgroundControllerProvider,
      Provider<ObretroEventTracker> eventTrackerProvider) {
    return new ProfileFragment_MembersInjector(
        profileControllerProvider,
        profileNavigatorProvider,
        subscriptionsControllerProvider,
        subscriptionsNavigatorProvider,
        backgroundControllerProvider,
        eventTrackerProvider);
  }

  /**
   * ProfileFragment.onCreate reads profileController and installs listeners right after injection,
   * so all six fields must be set here before that code runs.
   */
  @Override
  public void injectMembers(ProfileFragment instance) {
    // Fields are filled in declaration order; each provider is asked once per injected fragment.
    injectProfileController(instance, profileControllerProvider.get());
    injectProfileNavigator(instance, profileNavigatorProvider.get());
    injectSubscriptionsController(instance, subscriptionsControllerProvider.get());
    injectSubscriptionsNavigator(instance, subscriptionsNavigatorProvider.get());
    injectBackgroundController(instance, backgroundControllerProvider.get());
    injectEventTracker(instance, eventTrackerProvider.get());
  }

  /**
   * Per-field helpers can set a single dependency without a provider, for example when wiring a
   * fragment by hand.
   */
  public static void injectProfileController(
      ProfileFragment instance, ProfileController profileController) {
    instance.profileController = profileController;
  }

  public static void injectProfileNavigator(
      ProfileFragment instance, ProfileNavigator profileNavigator) {
    instance.profileNavigator = profileNavigator;
  }

  public static void injectSubscriptionsController(
      ProfileFragment instance, SubscriptionListController subscriptionsController) {
    instance.subscriptionsController = subscriptionsController;
  }

  public static void injectSubscriptionsNavigator(
      ProfileFragment instance, SubscriptionListNavigator subscriptionsNavigator) {
    instance.subscriptionsNavigator = subscriptionsNavigator;
  }

  public static void injectBackgroundController(
      ProfileFragment instance, BackgroundController backgroundController) {
    instance.backgroundController = backgroundController;
  }

  public static void injectEventTracker(
      ProfileFragment instance, ObretroEventTracker eventTracker) {
    instance.eventTracker = eventTracker;
  }
}
