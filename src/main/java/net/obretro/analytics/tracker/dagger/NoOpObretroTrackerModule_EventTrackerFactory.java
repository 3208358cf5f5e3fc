/*
 * Dagger factory for the no-op ObretroEventTracker binding: get() forwards to the static
 * eventTracker, which calls NoOpObretroTrackerModule.eventTracker with no further dependencies.
 */
package net.obretro.analytics.tracker.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.obretro.analytics.tracker.ObretroEventTracker;

public final class NoOpObretroTrackerModule_EventTrackerFactory implements Factory<ObretroEventTracker> {
  private final NoOpObretroTrackerModule module;

  public NoOpObretroTrackerModule_EventTrackerFactory(NoOpObretroTrackerModule module) {
    this.module = module;
  }

  @Override
  public ObretroEventTracker get() {
    return eventTracker(module);
  }

  public static NoOpObretroTrackerModule_EventTrackerFactory create(NoOpObretroTrackerModule module) {
    return new NoOpObretroTrackerModule_EventTrackerFactory(module);
  }

  public static ObretroEventTracker eventTracker(NoOpObretroTrackerModule instance) {
    // Each get() calls the module again, and a null return throws NullPointerException here
    // instead of reaching the injected class.
    return Preconditions.checkNotNull(instance.eventTracker(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
