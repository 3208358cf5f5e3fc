/*
 * Dagger members injector for VideoCategoryFragment. It holds one Provider for each @Inject field.
 * injectMembers pulls an instance from each provider and writes it straight into the fragment's
 * package-private fields. The static inject methods set a single field from a ready value, and
 * injectMembers delegates to them.
 */
package net.obretro.catalogue.atv.categories.category;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obretro.analytics.tracker.ObretroEventTracker;
import net.obretro.catalogue.categories.VideoListNavigator;
import net.obretro.catalogue.categories.videos.VideoCategoryController;
import net.obretro.commons.views.atv.BackgroundController;

public final class VideoCategoryFragment_MembersInjector implements MembersInjector<VideoCategoryFragment> {
  /**
   * The four providers are fixed at construction, and get() is called on each one only during
   * injectMembers.
   */
  private final Provider<VideoCategoryController.Factory> factoryProvider;

  private final Provider<VideoListNavigator> navigatorProvider;

  private final Provider<BackgroundController> backgroundControllerProvider;

  private final Provider<ObretroEventTracker> eventTrackerProvider;

  public VideoCategoryFragment_MembersInjector(
      Provider<VideoCategoryController.Factory> factoryProvider,
      Provider<VideoListNavigator> navigatorProvider,
      Provider<BackgroundController> backgroundControllerProvider,
      Provider<ObretroEventTracker> eventTrackerProvider) {
    this.factoryProvider = factoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.backgroundControllerProvider = backgroundControllerProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  /**
   * Factory method with the same arguments as the constructor.
   */
  public static MembersInjector<VideoCategoryFragment> create(
      Provider<VideoCategoryController.Factory> factoryProvider,
      Provider<VideoListNavigator> navigatorProvider,
      Provider<BackgroundController> backgroundControllerProvider,
      Provider<ObretroEventTracker> eventTrackerProvider) {
    return new VideoCategoryFragment_MembersInjector(
        factoryProvider, navigatorProvider, backgroundControllerProvider, eventTrackerProvider);
  }

  @Override
  public void injectMembers(VideoCategoryFragment instance) {
    // The fields are set in declaration order. No null check is made on the instance or on the
    // provided values.
    injectFactory(instance, factoryProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectBackgroundController(instance, backgroundControllerProvider.get());
    injectEventTracker(instance, eventTrackerProvider.get());
  }

  /**
   * The static setters take an already resolved value rather than a Provider, so they can be
   * called with instances built elsewhere.
   */
  public static void injectFactory(VideoCategoryFragment instance, VideoCategoryController.Factory factory) {
    instance.factory = factory;
  }

  public static void injectNavigator(VideoCategoryFragment instance, VideoListNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectBackgroundController(VideoCategoryFragment instance,
      BackgroundController backgroundController) {
    instance.backgroundController = backgroundController;
  }

  public static void injectEventTracker(VideoCategoryFragment instance,
      ObretroEventTracker eventTracker) {
    instance.eventTracker = eventTracker;
  }
}
