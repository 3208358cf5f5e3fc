/*
 * Supplies an ObretroDownloadsStatusNotifier from AppModule through get() or the static helper,
 * and both paths enforce a non-null result.
 */
package net.obretro.tv.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.obretro.download.ObretroDownloadsStatusNotifier;

/**
 * Calls AppModule.obretroDownloadsStatusNotifier() on every get() without caching. Any sharing
 * depends on scoping in the module or component.
 */
public final class AppModule_ObretroDownloadsStatusNotifierFactory implements Factory<ObretroDownloadsStatusNotifier> {
  private final AppModule module;

  public AppModule_ObretroDownloadsStatusNotifierFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ObretroDownloadsStatusNotifier get() {
    return obretroDownloadsStatusNotifier(module);
  }

  /**
   * create and the public constructor are equivalent, since create only wraps the module.
   */
  public static AppModule_ObretroDownloadsStatusNotifierFactory create(AppModule module) {
    return new AppModule_ObretroDownloadsStatusNotifierFactory(module);
  }

  public static ObretroDownloadsStatusNotifier obretroDownloadsStatusNotifier(AppModule instance) {
    // If the module method returns null, checkNotNull throws NullPointerException with the
    // @Provides message.
    return Preconditions.checkNotNull(instance.obretroDownloadsStatusNotifier(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
