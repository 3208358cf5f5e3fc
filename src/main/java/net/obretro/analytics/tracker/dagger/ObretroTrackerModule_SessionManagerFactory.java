/*
 * Dagger factory that builds a SessionManager from ObretroTrackerModule given an InitEventProvider
 * and an EventEmitter. get() resolves both providers, and the static sessionManager calls the
 * module method and throws NullPointerException if it returns null.
 */
package net.obretro.analytics.tracker.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.analytics.tracker.EventEmitter;
import net.obretro.analytics.tracker.InitEventProvider;
import net.obretro.analytics.tracker.SessionManager;

public final class ObretroTrackerModule_SessionManagerFactory implements Factory<SessionManager> {
  private final ObretroTrackerModule module;

  /**
   * Despite its name, this field is the Provider wrapping the InitEventProvider, not the
   * InitEventProvider itself; the value is obtained only by calling get().
   */
  private final Provider<InitEventProvider> initEventProvider;

  private final Provider<EventEmitter> eventEmitterProvider;

  public ObretroTrackerModule_SessionManagerFactory(ObretroTrackerModule module,
      Provider<InitEventProvider> initEventProvider,
      Provider<EventEmitter> eventEmitterProvider) {
    this.module = module;
    this.initEventProvider = initEventProvider;
    this.eventEmitterProvider = eventEmitterProvider;
  }

  @Override
  public SessionManager get() {
    // Resolving initEventProvider can run the InitEventProvider factory with its eight inputs, so
    // this get() may do far more work than its two arguments suggest.
    return sessionManager(module, initEventProvider.get(), eventEmitterProvider.get());
  }

  public static ObretroTrackerModule_SessionManagerFactory create(ObretroTrackerModule module,
      Provider<InitEventProvider> initEventProvider,
      Provider<EventEmitter> eventEmitterProvider) {
    return new ObretroTrackerModule_SessionManagerFactory(module, initEventProvider, eventEmitterProvider);
  }

  public static SessionManager sessionManager(ObretroTrackerModule instance,
      InitEventProvider initEventProvider, EventEmitter eventEmitter) {
    return Preconditions.checkNotNull(instance.sessionManager(initEventProvider, eventEmitter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
