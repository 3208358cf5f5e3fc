/*
 * Fills the six @Inject fields of VideoDetailsFragment from Dagger Providers. create or the
 * constructor stores one Provider per dependency, and injectMembers takes one instance from each
 * Provider, in a fixed order, and hands it to the matching static inject method. The static
 * methods assign the fragment's package-visible fields directly, so they also work on their own
 * without a Provider.
 */
package net.obretro.video.atv.videoinfo;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obretro.analytics.tracker.ObretroEventTracker;
import net.obretro.api.utils.ObjectAccessHelper;
import net.obretro.commons.views.atv.BackgroundController;
import net.obretro.video.videoinfo.VideoCastHelper;
import net.obretro.video.videoinfo.VideoController;
import net.obretro.video.videoinfo.VideoNavigator;

public final class VideoDetailsFragment_MembersInjector implements MembersInjector<VideoDetailsFragment> {
  private final Provider<VideoNavigator> navigatorProvider;

  private final Provider<VideoController.Factory> factoryProvider;

  private final Provider<VideoCastHelper> videoCastHelperProvider;

  private final Provider<ObjectAccessHelper> videoAccessHelperProvider;

  private final Provider<BackgroundController> backgroundControllerProvider;

  private final Provider<ObretroEventTracker> eventTrackerProvider;

  /**
   * Every Provider is stored without being called; no instance is taken until injectMembers runs.
   */
  public VideoDetailsFragment_MembersInjector(
      Provider<VideoNavigator> navigatorProvider,
      Provider<VideoController.Factory> factoryProvider,
      Provider<VideoCastHelper> videoCastHelperProvider,
      Provider<ObjectAccessHelper> videoAccessHelperProvider,
      Provider<BackgroundController> backgroundControllerProvider,
      Provider<ObretroEventTracker> eventTrackerProvider) {
    this.navigatorProvider = navigatorProvider;
    this.factoryProvider = factoryProvider;
    this.videoCastHelperProvider = videoCastHelperProvider;
    this.videoAccessHelperProvider = videoAccessHelperProvider;
    this.backgroundControllerProvider = backgroundControllerProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  /**
   * Equivalent to calling the constructor, but returns the MembersInjector interface type.
   */
  public static MembersInjector<VideoDetailsFragment> create(
      Provider<VideoNavigator> navigatorProvider,
      Provider<VideoController.Factory> factoryProvider,
      Provider<VideoCastHelper> videoCastHelperProvider,
      Provider<ObjectAccessHelper> videoAccessHelperProvider,
      Provider<BackgroundController> backgroundControllerProvider,
      Provider<ObretroEventTracker> eventTrackerProvider) {
    return new VideoDetailsFragment_MembersInjector(
        navigatorProvider,
        factoryProvider,
        videoCastHelperProvider,
        videoAccessHelperProvider,
        backgroundControllerProvider,
        eventTrackerProvider);
  }

  @Override
  public void injectMembers(VideoDetailsFragment instance) {
    injectNavigator(instance, navigatorProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectVideoCastHelper(instance, videoCastHelperProvider.get());
    injectVideoAccessHelper(instance, videoAccessHelperProvider.get());
    injectBackgroundController(instance, backgroundControllerProvider.get());
    injectEventTracker(instance, eventTrackerProvider.get());
  }

  /**
   * Assigns the field directly, with no null check, so passing null leaves the fragment without a
   * navigator.
   */
  public static void injectNavigator(
      VideoDetailsFragment instance, VideoNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectFactory(
      VideoDetailsFragment instance, VideoController.Factory factory) {
    instance.factory = factory;
  }

  public static void injectVideoCastHelper(
      VideoDetailsFragment instance, VideoCastHelper videoCastHelper) {
    instance.videoCastHelper = videoCastHelper;
  }

  public static void injectVideoAccessHelper(
      VideoDetailsFragment instance, ObjectAccessHelper videoAccessHelper) {
    instance.videoAccessHelper = videoAccessHelper;
  }

  public static void injectBackgroundController(
      VideoDetailsFragment instance, BackgroundController backgroundController) {
    instance.backgroundController = backgroundController;
  }

  public static void injectEventTracker(
      VideoDetailsFragment instance, ObretroEventTracker eventTracker) {
    instance.eventTracker = eventTracker;
  }
}
