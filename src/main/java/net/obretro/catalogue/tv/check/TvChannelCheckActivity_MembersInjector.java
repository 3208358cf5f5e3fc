/*
 * Fills the five Inject fields of TvChannelCheckActivity. Each field has its own provider.
 * injectMembers reads every provider once and assigns the values through the static inject
 * methods, in the order storage, factory, playback navigation, bundles navigation, cast status
 * factory. The static methods also let a caller set one field with a value it already holds. The
 * activity reads storage and factory in onCreate right after AndroidInjection.inject, so these
 * fields must be set by then.
 */
package net.obretro.catalogue.tv.check;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obretro.api.CastStatusFactory;
import net.obretro.commons.controllers.ControllerStorage;
import net.obretro.navigation.BundlesNavigation;
import net.obretro.navigation.VideoPlaybackNavigation;

public final class TvChannelCheckActivity_MembersInjector implements MembersInjector<TvChannelCheckActivity> {
  /**
   * One provider per injected field, held so that values are fetched only when injectMembers runs.
   */
  private final Provider<ControllerStorage> storageProvider;

  private final Provider<TvChannelCheckController.Factory> factoryProvider;

  private final Provider<VideoPlaybackNavigation> playbackNavigationProvider;

  private final Provider<BundlesNavigation> bundlesNavigationProvider;

  private final Provider<CastStatusFactory> castStatusFactoryProvider;

  /**
   * Stores the providers without reading them.
   */
  public TvChannelCheckActivity_MembersInjector(Provider<ControllerStorage> storageProvider,
      Provider<TvChannelCheckController.Factory> factoryProvider,
      Provider<VideoPlaybackNavigation> playbackNavigationProvider,
      Provider<BundlesNavigation> bundlesNavigationProvider,
      Provider<CastStatusFactory> castStatusFactoryProvider) {
    this.storageProvider = storageProvider;
    this.factoryProvider = factoryProvider;
    this.playbackNavigationProvider = playbackNavigationProvider;
    this.bundlesNavigationProvider = bundlesNavigationProvider;
    this.castStatusFactoryProvider = castStatusFactoryProvider;
  }

  /**
   * Static entry point equal to the constructor, returned as a MembersInjector.
   */
  public static MembersInjector<TvChannelCheckActivity> create(
      Provider<ControllerStorage> storageProvider,
      Provider<TvChannelCheckController.Factory> factoryProvider,
      Provider<VideoPlaybackNavigation> playbackNavigationProvider,
      Provider<BundlesNavigation> bundlesNavigationProvider,
      Provider<CastStatusFactory> castStatusFactoryProvider) {
    return new TvChannelCheckActivity_MembersInjector(storageProvider, factoryProvider, playbackNavigationProvider, bundlesNavigationProvider, castStatusFactoryProvider);
  }

  @Override
  public void injectMembers(TvChannelCheckActivity instance) {
    // Each provider is read once per injection, so every injected activity gets whatever its
    // provider returns at that moment.
    injectStorage(instance, storageProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectPlaybackNavigation(instance, playbackNavigationProvider.get());
    injectBundlesNavigation(instance, bundlesNavigationProvider.get());
    injectCastStatusFactory(instance, castStatusFactoryProvider.get());
  }

  /**
   * These are plain field writes. The activity's fields are package-private, so only a class in
   * the same package can assign them directly.
   */
  public static void injectStorage(TvChannelCheckActivity instance, ControllerStorage storage) {
    instance.storage = storage;
  }

  public static void injectFactory(TvChannelCheckActivity instance,
      TvChannelCheckController.Factory factory) {
    instance.factory = factory;
  }

  public static void injectPlaybackNavigation(TvChannelCheckActivity instance,
      VideoPlaybackNavigation playbackNavigation) {
    instance.playbackNavigation = playbackNavigation;
  }

  public static void injectBundlesNavigation(TvChannelCheckActivity instance,
      BundlesNavigation bundlesNavigation) {
    instance.bundlesNavigation = bundlesNavigation;
  }

  public static void injectCastStatusFactory(TvChannelCheckActivity instance,
      CastStatusFactory castStatusFactory) {
    instance.castStatusFactory = castStatusFactory;
  }
}
