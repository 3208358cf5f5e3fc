/*
 * Adapts the module's tracker method to Dagger's Factory interface and keeps the module it calls.
 */
package net.obretro.firebase.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.obretro.analytics.firebase.FirebaseAnalyticsTracker;

public final class FirebaseModule_TrackerFactory implements Factory<FirebaseAnalyticsTracker> {
  private final FirebaseModule module;

  public FirebaseModule_TrackerFactory(FirebaseModule module) {
    this.module = module;
  }

  @Override
  public FirebaseAnalyticsTracker get() {
    // This factory does no caching, so each call goes through the module and wraps the same
    // analytics wrapper in a new tracker.
    return tracker(module);
  }

  public static FirebaseModule_TrackerFactory create(FirebaseModule module) {
    return new FirebaseModule_TrackerFactory(module);
  }

  public static FirebaseAnalyticsTracker tracker(FirebaseModule instance) {
    // Rejects a null result with a NullPointerException.
    return Preconditions.checkNotNull(instance.tracker(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
