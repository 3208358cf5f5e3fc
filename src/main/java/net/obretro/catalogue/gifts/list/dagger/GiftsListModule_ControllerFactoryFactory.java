/*
 * Dagger Factory for GiftsController.Factory. It holds the module plus one Provider for each of
 * the four controller dependencies. Each get() resolves the four, in parameter order, and passes
 * them to GiftsListModule.controllerFactory. The static controllerFactory proxy performs that call
 * and rejects a null result, so get() never returns null. create builds an instance with the same
 * arguments as the constructor.
 */
package net.obretro.catalogue.gifts.list.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.analytics.firebase.FirebaseAnalyticsTracker;
import net.obretro.api.UserManager;
import net.obretro.catalogue.gifts.core.GiftsManager;
import net.obretro.catalogue.gifts.list.GiftsController;
import net.obretro.core.pending.PendingActionsManager;

public final class GiftsListModule_ControllerFactoryFactory
    implements Factory<GiftsController.Factory> {
  private final GiftsListModule module;

  /**
   * The Providers are kept unresolved so each dependency is fetched only when get() runs.
   */
  private final Provider<GiftsManager> giftsManagerProvider;

  private final Provider<FirebaseAnalyticsTracker> eventsTrackerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<PendingActionsManager> pendingActionsManagerProvider;

  public GiftsListModule_ControllerFactoryFactory(
      GiftsListModule module,
      Provider<GiftsManager> giftsManagerProvider,
      Provider<FirebaseAnalyticsTracker> eventsTrackerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<PendingActionsManager> pendingActionsManagerProvider) {
    this.module = module;
    this.giftsManagerProvider = giftsManagerProvider;
    this.eventsTrackerProvider = eventsTrackerProvider;
    this.userManagerProvider = userManagerProvider;
    this.pendingActionsManagerProvider = pendingActionsManagerProvider;
  }

  @Override
  public GiftsController.Factory get() {
    // Every call yields a new GiftsController.Factory, because the module method has no scope and
    // constructs one each time.
    return controllerFactory(
        module,
        giftsManagerProvider.get(),
        eventsTrackerProvider.get(),
        userManagerProvider.get(),
        pendingActionsManagerProvider.get());
  }

  /**
   * Static construction path taking exactly the constructor's arguments in the same order.
   */
  public static GiftsListModule_ControllerFactoryFactory create(
      GiftsListModule module,
      Provider<GiftsManager> giftsManagerProvider,
      Provider<FirebaseAnalyticsTracker> eventsTrackerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<PendingActionsManager> pendingActionsManagerProvider) {
    return new GiftsListModule_ControllerFactoryFactory(
        module,
        giftsManagerProvider,
        eventsTrackerProvider,
        userManagerProvider,
        pendingActionsManagerProvider);
  }

  /** Proxies {@link GiftsListModule#controllerFactory(GiftsManager, FirebaseAnalyticsTracker, UserManager, PendingActionsManager)}. */
  public static GiftsController.Factory controllerFactory(
      GiftsListModule instance,
      GiftsManager giftsManager,
      FirebaseAnalyticsTracker eventsTracker,
      UserManager userManager,
      PendingActionsManager pendingActionsManager) {
    // A null from the module method becomes a NullPointerException carrying this message instead
    // of propagating into the graph.
    return Preconditions.checkNotNull(
        instance.controllerFactory(giftsManager, eventsTracker, userManager, pendingActionsManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
