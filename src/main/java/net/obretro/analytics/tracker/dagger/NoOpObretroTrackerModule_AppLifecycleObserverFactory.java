/*
 * Dagger factory that builds the AppLifecycleObserver binding of NoOpObretroTrackerModule. get()
 * pulls a tracker from eventTrackerProvider and hands it to the static appLifecycleObserver, which
 * calls the module method; create and the public constructor are the two ways a component obtains
 * the factory.
 */
package net.obretro.analytics.tracker.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.analytics.tracker.AppLifecycleObserver;
import net.obretro.analytics.tracker.ObretroEventTracker;

/**
 * The no-op module's variant of the observer binding, still taking a ObretroEventTracker, so a
 * tracker binding must exist even when tracking is off.
 */
public final class NoOpObretroTrackerModule_AppLifecycleObserverFactory implements Factory<AppLifecycleObserver> {
  private final NoOpObretroTrackerModule module;

  private final Provider<ObretroEventTracker> eventTrackerProvider;

  public NoOpObretroTrackerModule_AppLifecycleObserverFactory(NoOpObretroTrackerModule module,
      Provider<ObretroEventTracker> eventTrackerProvider) {
    this.module = module;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public AppLifecycleObserver get() {
    return appLifecycleObserver(module, eventTrackerProvider.get());
  }

  public static NoOpObretroTrackerModule_AppLifecycleObserverFactory create(
      NoOpObretroTrackerModule module, Provider<ObretroEventTracker> eventTrackerProvider) {
    return new NoOpObretroTrackerModule_AppLifecycleObserverFactory(module, eventTrackerProvider);
  }

  public static AppLifecycleObserver appLifecycleObserver(NoOpObretroTrackerModule instance,
      ObretroEventTracker eventTracker) {
    // Preconditions.checkNotNull turns a null from the module into a NullPointerException carrying
    // this message, so a broken binding fails at injection time instead of later.
    return Preconditions.checkNotNull(instance.appLifecycleObserver(eventTracker), "Cannot return null from a non-@Nullable @Provides method");
  }
}
