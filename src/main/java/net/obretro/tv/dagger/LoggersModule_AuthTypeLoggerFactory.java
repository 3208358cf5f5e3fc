/*
 * Yields an AuthTypeLogger by calling LoggersModule.authTypeLogger on each get, keeping no
 * instance of its own.
 */
package net.obretro.tv.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.obretro.tv.loggers.auth.AuthTypeLogger;

public final class LoggersModule_AuthTypeLoggerFactory implements Factory<AuthTypeLogger> {
  private final LoggersModule module;

  public LoggersModule_AuthTypeLoggerFactory(LoggersModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public AuthTypeLogger get() {
    // A null from the module becomes a NullPointerException with this message, so callers never
    // receive null from get.
    return Preconditions.checkNotNull(
        module.authTypeLogger(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AuthTypeLogger> create(LoggersModule module) {
    return new LoggersModule_AuthTypeLoggerFactory(module);
  }
}
