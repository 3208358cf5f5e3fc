/*
 * Fills the injected fields of SubscriptionDetailsFragment for Dagger. The constructor or create
 * keeps one Provider per field. injectMembers calls get on each provider and passes the value to a
 * static setter, which writes the fragment field directly. Because the fields are assigned
 * directly, they must stay non-private and visible from this package. The static setters can also
 * be called on their own to set a single field, for example in a test.
 */
package net.obretro.billing.bundles.atv.details;

import androidx.leanback.widget.Presenter;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import net.obretro.analytics.tracker.ObretroEventTracker;
import net.obretro.bundles.details.SubscriptionDetailsController;
import net.obretro.bundles.details.SubscriptionDetailsNavigator;
import net.obretro.commons.views.atv.BackgroundController;
import net.obretro.epg.EpgListManager;

/**
 * Holds nothing but the providers, and each injectMembers call asks every provider again rather
 * than reusing a value from an earlier call.
 */
public final class SubscriptionDetailsFragment_MembersInjector implements MembersInjector<SubscriptionDetailsFragment> {
  private final Provider<SubscriptionDetailsNavigator> navigatorProvider;

  private final Provider<SubscriptionDetailsController.Factory> factoryProvider;

  private final Provider<BackgroundController> backgroundControllerProvider;

  private final Provider<EpgListManager.Factory> epgManagerFactoryProvider;

  private final Provider<ObretroEventTracker> eventTrackerProvider;

  /**
   * chanelPresenterProvider and videoPresenterProvider have the same type, so only their position
   * in the constructor tells them apart. Passing them in swapped order would put each presenter in
   * the other's field without any error.
   */
  private final Provider<Presenter> chanelPresenterProvider;

  private final Provider<Presenter> videoPresenterProvider;

  public SubscriptionDetailsFragment_MembersInjector(Provider<SubscriptionDetailsNavigator> navigatorProvider,
      Provider<SubscriptionDetailsController.Factory> factoryProvider,
      Provider<BackgroundController> backgroundControllerProvider,
      Provider<EpgListManager.Factory> epgManagerFactoryProvider,
      Provider<ObretroEventTracker> eventTrackerProvider,
      Provider<Presenter> chanelPresenterProvider,
      Provider<Presenter> videoPresenterProvider) {
    this.navigatorProvider = navigatorProvider;
    this.factoryProvider = factoryProvider;
    this.backgroundControllerProvider = backgroundControllerProvider;
    this.epgManagerFactoryProvider = epgManagerFactoryProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.chanelPresenterProvider = chanelPresenterProvider;
    this.videoPresenterProvider = videoPresenterProvider;
  }

  /**
   * Arguments must follow the constructor's order exactly, since the two Presenter providers are
   * matched by position, not by type.
   */
  public static MembersInjector<SubscriptionDetailsFragment> create(Provider<SubscriptionDetailsNavigator> navigatorProvider,
      Provider<SubscriptionDetailsController.Factory> factoryProvider,
      Provider<BackgroundController> backgroundControllerProvider,
      Provider<EpgListManager.Factory> epgManagerFactoryProvider,
      Provider<ObretroEventTracker> eventTrackerProvider,
      Provider<Presenter> chanelPresenterProvider,
      Provider<Presenter> videoPresenterProvider) {
    return new SubscriptionDetailsFragment_MembersInjector(navigatorProvider, factoryProvider, backgroundControllerProvider, epgManagerFactoryProvider, eventTrackerProvider, chanelPresenterProvider, videoPresenterProvider);
  }

  @Override
  public void injectMembers(SubscriptionDetailsFragment instance) {
    // Fields are set in this fixed order, each from a new get call; if a provider throws, the
    // fields after it stay unset.
    injectNavigator(instance, navigatorProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectBackgroundController(instance, backgroundControllerProvider.get());
    injectEpgManagerFactory(instance, epgManagerFactoryProvider.get());
    injectEventTracker(instance, eventTrackerProvider.get());
    injectChanelPresenter(instance, chanelPresenterProvider.get());
    injectVideoPresenter(instance, videoPresenterProvider.get());
  }

  public static void injectNavigator(SubscriptionDetailsFragment instance, SubscriptionDetailsNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectFactory(SubscriptionDetailsFragment instance, SubscriptionDetailsController.Factory factory) {
    instance.factory = factory;
  }

  public static void injectBackgroundController(SubscriptionDetailsFragment instance, BackgroundController backgroundController) {
    instance.backgroundController = backgroundController;
  }

  public static void injectEpgManagerFactory(SubscriptionDetailsFragment instance, EpgListManager.Factory epgManagerFactory) {
    instance.epgManagerFactory = epgManagerFactory;
  }

  public static void injectEventTracker(SubscriptionDetailsFragment instance, ObretroEventTracker eventTracker) {
    instance.eventTracker = eventTracker;
  }

  /**
   * The "channel" and "video" qualifiers on these two setters are the only thing separating two
   * Presenter values of the same type.
   */
  @Named("channel")
  public static void injectChanelPresenter(SubscriptionDetailsFragment instance, Presenter chanelPresenter) {
    instance.chanelPresenter = chanelPresenter;
  }

  @Named("video")
  public static void injectVideoPresenter(SubscriptionDetailsFragment instance, Presenter videoPresenter) {
    instance.videoPresenter = videoPresenter;
  }
}
