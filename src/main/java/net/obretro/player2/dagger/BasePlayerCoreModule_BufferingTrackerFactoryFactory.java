/*
 * Supplies BufferingTracker.Factory to Dagger by calling the module's bufferingTrackerFactory on
 * every get, with a KibanaTracker taken from its provider at that moment.
 */
package net.obretro.player2.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.kibana.KibanaTracker;
import net.obretro.player2.buffering.BufferingTracker;

public final class BasePlayerCoreModule_BufferingTrackerFactoryFactory implements Factory<BufferingTracker.Factory> {
  private final BasePlayerCoreModule module;

  private final Provider<KibanaTracker> kibanaTrackerProvider;

  public BasePlayerCoreModule_BufferingTrackerFactoryFactory(
      BasePlayerCoreModule module, Provider<KibanaTracker> kibanaTrackerProvider) {
    // These asserts run only when assertions are enabled in the JVM.
    assert module != null;
    this.module = module;
    assert kibanaTrackerProvider != null;
    this.kibanaTrackerProvider = kibanaTrackerProvider;
  }

  @Override
  public BufferingTracker.Factory get() {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        module.bufferingTrackerFactory(kibanaTrackerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * A static entry point that does the same as the constructor.
   */
  public static Factory<BufferingTracker.Factory> create(
      BasePlayerCoreModule module, Provider<KibanaTracker> kibanaTrackerProvider) {
    return new BasePlayerCoreModule_BufferingTrackerFactoryFactory(module, kibanaTrackerProvider);
  }
}
