/*
 * Dagger factory for the AppLifecycleObserver binding of ObretroTrackerModule, with the same shape
 * as the no-op module's factory. get() resolves the ObretroEventTracker provider and passes it to
 * the static appLifecycleObserver, which calls the module and rejects null.
 */
package net.obretro.analytics.tracker.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.analytics.tracker.AppLifecycleObserver;
import net.obretro.analytics.tracker.ObretroEventTracker;

public final class ObretroTrackerModule_AppLifecycleObserverFactory implements Factory<AppLifecycleObserver> {
  private final ObretroTrackerModule module;

  private final Provider<ObretroEventTracker> eventTrackerProvider;

  public ObretroTrackerModule_AppLifecycleObserverFactory(ObretroTrackerModule module,
      Provider<ObretroEventTracker> eventTrackerProvider) {
    this.module = module;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public AppLifecycleObserver get() {
    // The tracker is fetched on each get(), so observers share one tracker only if the tracker
    // binding is scoped.
    return appLifecycleObserver(module, eventTrackerProvider.get());
  }

  public static ObretroTrackerModule_AppLifecycleObserverFactory create(ObretroTrackerModule module,
      Provider<ObretroEventTracker> eventTrackerProvider) {
    return new ObretroTrackerModule_AppLifecycleObserverFactory(module, eventTrackerProvider);
  }

  public static AppLifecycleObserver appLifecycleObserver(ObretroTrackerModule instance,
      ObretroEventTracker eventTracker) {
    return Preconditions.checkNotNull(instance.appLifecycleObserver(eventTracker), "Cannot return null from a non-@Nullable @Provides method");
  }
}
