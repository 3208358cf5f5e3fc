/*
 * Dagger factory for Background. Each get() asks AppModule.defaultBackground, which builds a new
 * DefaultBackground, so sharing relies on the caller caching it.
 */
package net.obretro.tv.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.obretro.commons.views.atv.Background;

public final class AppModule_DefaultBackgroundFactory implements Factory<Background> {
  private final AppModule module;

  public AppModule_DefaultBackgroundFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Background get() {
    return defaultBackground(module);
  }

  public static AppModule_DefaultBackgroundFactory create(AppModule module) {
    return new AppModule_DefaultBackgroundFactory(module);
  }

  public static Background defaultBackground(AppModule instance) {
    // A null from the module method is rejected with NullPointerException.
    return Preconditions.checkNotNull(instance.defaultBackground(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
