/*
 * Supplies VideoController.Factory objects, which DataModule.videoController assembles from seven
 * dependencies: video data provider, user manager, favorite manager, playback state manager, age
 * restriction manager, purchase results notifier and content view logger. The constructor stores
 * the module plus one Provider per dependency and asserts that each is non-null. get() resolves
 * all seven in parameter order before the module call. The value handed out is a
 * VideoController.Factory, not a VideoController itself, and every get() repeats the lookups and
 * the module call with no caching here.
 */
package net.obretro.tv.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.AgeRestrictionsManager;
import net.obretro.api.FavoriteManager;
import net.obretro.api.UserManager;
import net.obretro.billing.core.PurchaseResultsNotifier;
import net.obretro.tv.loggers.video.ContentViewLogger;
import net.obretro.tv.player.PlaybackStateManager;
import net.obretro.tv.video.VideoController;
import net.obretro.tv.video.VideoDataProvider;

public final class DataModule_VideoControllerFactory implements Factory<VideoController.Factory> {
  private final DataModule module;
  private final Provider<VideoDataProvider> providerProvider;
  private final Provider<UserManager> userManagerProvider;
  private final Provider<FavoriteManager> favoriteManagerProvider;
  private final Provider<PlaybackStateManager> playbackStateManagerProvider;
  private final Provider<AgeRestrictionsManager> ageRestrictionManagerProvider;
  private final Provider<PurchaseResultsNotifier> purchaseResultsNotifierProvider;
  private final Provider<ContentViewLogger> contentViewLoggerProvider;

  /**
   * Each of the seven provider parameters is checked only by assert. With assertions off, a null
   * one surfaces as NullPointerException in get() instead of here.
   */
  public DataModule_VideoControllerFactory(DataModule module, Provider<VideoDataProvider> providerProvider, Provider<UserManager> userManagerProvider, Provider<FavoriteManager> favoriteManagerProvider, Provider<PlaybackStateManager> playbackStateManagerProvider, Provider<AgeRestrictionsManager> ageRestrictionManagerProvider, Provider<PurchaseResultsNotifier> purchaseResultsNotifierProvider, Provider<ContentViewLogger> contentViewLoggerProvider) {
    assert module != null;
    this.module = module;
    assert providerProvider != null;
    this.providerProvider = providerProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert favoriteManagerProvider != null;
    this.favoriteManagerProvider = favoriteManagerProvider;
    assert playbackStateManagerProvider != null;
    this.playbackStateManagerProvider = playbackStateManagerProvider;
    assert ageRestrictionManagerProvider != null;
    this.ageRestrictionManagerProvider = ageRestrictionManagerProvider;
    assert purchaseResultsNotifierProvider != null;
    this.purchaseResultsNotifierProvider = purchaseResultsNotifierProvider;
    assert contentViewLoggerProvider != null;
    this.contentViewLoggerProvider = contentViewLoggerProvider;
  }

  /**
   * All seven providers are called on each invocation, because Java evaluates every argument
   * before the module method runs. A null return from the module raises NullPointerException with
   * the message below.
   */
  @Override public VideoController.Factory get() {  
    return Preconditions.checkNotNull(
        module.videoController(providerProvider.get(), userManagerProvider.get(), favoriteManagerProvider.get(), playbackStateManagerProvider.get(), ageRestrictionManagerProvider.get(), purchaseResultsNotifierProvider.get(), contentViewLoggerProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static helper that takes the same parameters, in the same order, as the constructor.
   */
  public static Factory<VideoController.Factory> create(DataModule module, Provider<VideoDataProvider> providerProvider, Provider<UserManager> userManagerProvider, Provider<FavoriteManager> favoriteManagerProvider, Provider<PlaybackStateManager> playbackStateManagerProvider, Provider<AgeRestrictionsManager> ageRestrictionManagerProvider, Provider<PurchaseResultsNotifier> purchaseResultsNotifierProvider, Provider<ContentViewLogger> contentViewLoggerProvider) {  
    return new DataModule_VideoControllerFactory(module, providerProvider, userManagerProvider, favoriteManagerProvider, playbackStateManagerProvider, ageRestrictionManagerProvider, purchaseResultsNotifierProvider, contentViewLoggerProvider);
  }
}
