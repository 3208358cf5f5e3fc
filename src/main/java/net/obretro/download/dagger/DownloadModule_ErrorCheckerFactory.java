/*
 * Builds the AccessErrorChecker through DownloadModule.errorChecker. Each call to get resolves
 * four providers: the persistence manager plus the subscription, purchase-result and
 * playback-state sources. It passes them to the module, which constructs an
 * AccessErrorCheckerImpl. DownloadModule binds only the persistence manager; the other three come
 * from elsewhere in the component. The factory caches nothing itself.
 */
package net.obretro.download.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.PlaybackStateManager;
import net.obretro.api.PurchaseResultsNotifier;
import net.obretro.api.SubscriptionsManager;
import net.obretro.download.AccessErrorChecker;
import net.obretro.download.DownloadPersistenceManager;

public final class DownloadModule_ErrorCheckerFactory implements Factory<AccessErrorChecker> {
  private final DownloadModule module;

  /**
   * Providers are held instead of instances, so each dependency is resolved only when get is
   * called.
   */
  private final Provider<DownloadPersistenceManager> persistenceManagerProvider;

  private final Provider<SubscriptionsManager> subscriptionsManagerProvider;

  private final Provider<PurchaseResultsNotifier> purchaseResultsNotifierProvider;

  private final Provider<PlaybackStateManager> playbackStateManagerProvider;

  /**
   * The constructor, create and the static method take their arguments in one fixed order that
   * mirrors the module method. Adding a dependency means changing all three together.
   */
  public DownloadModule_ErrorCheckerFactory(DownloadModule module,
      Provider<DownloadPersistenceManager> persistenceManagerProvider,
      Provider<SubscriptionsManager> subscriptionsManagerProvider,
      Provider<PurchaseResultsNotifier> purchaseResultsNotifierProvider,
      Provider<PlaybackStateManager> playbackStateManagerProvider) {
    this.module = module;
    this.persistenceManagerProvider = persistenceManagerProvider;
    this.subscriptionsManagerProvider = subscriptionsManagerProvider;
    this.purchaseResultsNotifierProvider = purchaseResultsNotifierProvider;
    this.playbackStateManagerProvider = playbackStateManagerProvider;
  }

  @Override
  public AccessErrorChecker get() {
    // Each call to get asks all four providers, in parameter order, before the module is called.
    return errorChecker(module, persistenceManagerProvider.get(), subscriptionsManagerProvider.get(), purchaseResultsNotifierProvider.get(), playbackStateManagerProvider.get());
  }

  public static DownloadModule_ErrorCheckerFactory create(DownloadModule module,
      Provider<DownloadPersistenceManager> persistenceManagerProvider,
      Provider<SubscriptionsManager> subscriptionsManagerProvider,
      Provider<PurchaseResultsNotifier> purchaseResultsNotifierProvider,
      Provider<PlaybackStateManager> playbackStateManagerProvider) {
    return new DownloadModule_ErrorCheckerFactory(module, persistenceManagerProvider, subscriptionsManagerProvider, purchaseResultsNotifierProvider, playbackStateManagerProvider);
  }

  public static AccessErrorChecker errorChecker(DownloadModule instance,
      DownloadPersistenceManager persistenceManager,
      SubscriptionsManager subscriptionsManager,
      PurchaseResultsNotifier purchaseResultsNotifier,
      PlaybackStateManager playbackStateManager) {
    // A null checker throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.errorChecker(persistenceManager, subscriptionsManager, purchaseResultsNotifier, playbackStateManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
