/*
 * Dagger factory for CastStatusFactory that calls AppModule.castStatusFactory on each get(),
 * returning the lambda that reports no cast.
 */
package net.obretro.tv.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.obretro.api.CastStatusFactory;

public final class AppModule_CastStatusFactoryFactory implements Factory<CastStatusFactory> {
  private final AppModule module;

  public AppModule_CastStatusFactoryFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CastStatusFactory get() {
    return castStatusFactory(module);
  }

  public static AppModule_CastStatusFactoryFactory create(AppModule module) {
    return new AppModule_CastStatusFactoryFactory(module);
  }

  public static CastStatusFactory castStatusFactory(AppModule instance) {
    // A null result would throw NullPointerException with this message; the shown lambda is never
    // null.
    return Preconditions.checkNotNull(instance.castStatusFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
