/*
 * Dagger factory that assembles the ObretroEventTracker binding of ObretroTrackerModule. It holds
 * one unresolved provider per dependency, and get() resolves all six in declaration order. It then
 * passes them to the static eventTracker, which calls the module method and throws
 * NullPointerException on a null return. The access key, session, emitter and queue providers can
 * each run their own factories, so one get() may trigger several further builds.
 */
package net.obretro.analytics.tracker.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.analytics.tracker.AccessKeyManager;
import net.obretro.analytics.tracker.EventEmitter;
import net.obretro.analytics.tracker.EventQueue;
import net.obretro.analytics.tracker.ObretroEventTracker;
import net.obretro.analytics.tracker.SessionManager;
import net.obretro.api.UserLoginStatusManager;
import net.obretro.api.UserManager;

/**
 * Assembles ObretroEventTracker from six dependencies; AccessKeyManager, SessionManager,
 * EventEmitter and EventQueue each come from their own factory in this package.
 */
public final class ObretroTrackerModule_EventTrackerFactory implements Factory<ObretroEventTracker> {
  private final ObretroTrackerModule module;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<AccessKeyManager> accessKeyManagerProvider;

  /**
   * SessionManager itself takes an EventEmitter, so the tracker receives an emitter here and again
   * through the session manager; the two are the same instance only if the emitter binding is
   * scoped.
   */
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<EventEmitter> eventEmitterProvider;

  private final Provider<EventQueue> eventQueueProvider;

  /**
   * UserLoginStatusManager also feeds the AccessKeyManager factory, so the tracker receives it
   * both directly and through the access key manager.
   */
  private final Provider<UserLoginStatusManager> userLoginStatusManagerProvider;

  public ObretroTrackerModule_EventTrackerFactory(ObretroTrackerModule module,
      Provider<UserManager> userManagerProvider,
      Provider<AccessKeyManager> accessKeyManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<EventEmitter> eventEmitterProvider, Provider<EventQueue> eventQueueProvider,
      Provider<UserLoginStatusManager> userLoginStatusManagerProvider) {
    this.module = module;
    this.userManagerProvider = userManagerProvider;
    this.accessKeyManagerProvider = accessKeyManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.eventEmitterProvider = eventEmitterProvider;
    this.eventQueueProvider = eventQueueProvider;
    this.userLoginStatusManagerProvider = userLoginStatusManagerProvider;
  }

  @Override
  public ObretroEventTracker get() {
    // If resolving one provider throws, the later dependencies are not resolved and the module
    // method is never called.
    return eventTracker(module, userManagerProvider.get(), accessKeyManagerProvider.get(), sessionManagerProvider.get(), eventEmitterProvider.get(), eventQueueProvider.get(), userLoginStatusManagerProvider.get());
  }

  public static ObretroTrackerModule_EventTrackerFactory create(ObretroTrackerModule module,
      Provider<UserManager> userManagerProvider,
      Provider<AccessKeyManager> accessKeyManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<EventEmitter> eventEmitterProvider, Provider<EventQueue> eventQueueProvider,
      Provider<UserLoginStatusManager> userLoginStatusManagerProvider) {
    return new ObretroTrackerModule_EventTrackerFactory(module, userManagerProvider, accessKeyManagerProvider, sessionManagerProvider, eventEmitterProvider, eventQueueProvider, userLoginStatusManagerProvider);
  }

  public static ObretroEventTracker eventTracker(ObretroTrackerModule instance,
      UserManager userManager, AccessKeyManager accessKeyManager, SessionManager sessionManager,
      EventEmitter eventEmitter, EventQueue eventQueue,
      UserLoginStatusManager userLoginStatusManager) {
    // Arguments follow the module method's parameter order; every type differs, so a reordering
    // fails to compile instead of mixing up inputs.
    return Preconditions.checkNotNull(instance.eventTracker(userManager, accessKeyManager, sessionManager, eventEmitter, eventQueue, userLoginStatusManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
