/*
 * Dagger factory for the EventQueue binding; get() calls the static eventQueue, which asks
 * ObretroTrackerModule.eventQueue and rejects a null result with NullPointerException.
 */
package net.obretro.analytics.tracker.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.obretro.analytics.tracker.EventQueue;

public final class ObretroTrackerModule_EventQueueFactory implements Factory<EventQueue> {
  private final ObretroTrackerModule module;

  public ObretroTrackerModule_EventQueueFactory(ObretroTrackerModule module) {
    this.module = module;
  }

  @Override
  public EventQueue get() {
    // The module is asked on every call, so whether callers share one queue depends on the module
    // or on component scoping.
    return eventQueue(module);
  }

  public static ObretroTrackerModule_EventQueueFactory create(ObretroTrackerModule module) {
    return new ObretroTrackerModule_EventQueueFactory(module);
  }

  public static EventQueue eventQueue(ObretroTrackerModule instance) {
    return Preconditions.checkNotNull(instance.eventQueue(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
