/*
 * Wraps PlayerTrackingModule.bufferingTrackerFactory as a Dagger Factory. get obtains a
 * KibanaTracker from its provider and passes it to the static helper, which calls the module and
 * throws if it returns null.
 */
package net.obretro.player.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.analytics.kibana.KibanaTracker;
import net.obretro.player.kibana.BufferingTracker;

public final class PlayerTrackingModule_BufferingTrackerFactoryFactory implements Factory<BufferingTracker.Factory> {
  private final PlayerTrackingModule module;

  private final Provider<KibanaTracker> kibanaTrackerProvider;

  public PlayerTrackingModule_BufferingTrackerFactoryFactory(PlayerTrackingModule module,
      Provider<KibanaTracker> kibanaTrackerProvider) {
    this.module = module;
    this.kibanaTrackerProvider = kibanaTrackerProvider;
  }

  @Override
  public BufferingTracker.Factory get() {
    // The KibanaTracker is resolved at call time, while the BufferingTracker.Factory itself is
    // built anew on each call.
    return bufferingTrackerFactory(module, kibanaTrackerProvider.get());
  }

  public static PlayerTrackingModule_BufferingTrackerFactoryFactory create(
      PlayerTrackingModule module, Provider<KibanaTracker> kibanaTrackerProvider) {
    return new PlayerTrackingModule_BufferingTrackerFactoryFactory(module, kibanaTrackerProvider);
  }

  public static BufferingTracker.Factory bufferingTrackerFactory(PlayerTrackingModule module,
      KibanaTracker kibanaTracker) {
    return Preconditions.checkNotNull(module.bufferingTrackerFactory(kibanaTracker), "Cannot return null from a non-@Nullable @Provides method");
  }
}
