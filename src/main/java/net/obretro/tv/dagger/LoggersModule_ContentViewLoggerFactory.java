/*
 * Yields a ContentViewLogger by calling LoggersModule.contentViewLogger each time get runs, with
 * no caching in this class.
 */
package net.obretro.tv.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.obretro.tv.loggers.video.ContentViewLogger;

public final class LoggersModule_ContentViewLoggerFactory implements Factory<ContentViewLogger> {
  private final LoggersModule module;

  public LoggersModule_ContentViewLoggerFactory(LoggersModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ContentViewLogger get() {
    // A null from the module is turned into a NullPointerException with this message rather than
    // handed to the caller.
    return Preconditions.checkNotNull(
        module.contentViewLogger(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ContentViewLogger> create(LoggersModule module) {
    return new LoggersModule_ContentViewLoggerFactory(module);
  }
}
