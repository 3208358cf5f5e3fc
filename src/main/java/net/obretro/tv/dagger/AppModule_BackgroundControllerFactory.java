/*
 * Dagger factory for BackgroundController: each get() fetches a Background from its provider and
 * passes it to AppModule.backgroundController. The class keeps no instance, so every get() calls
 * the provider method again.
 */
package net.obretro.tv.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.commons.views.atv.Background;
import net.obretro.commons.views.atv.BackgroundController;

public final class AppModule_BackgroundControllerFactory implements Factory<BackgroundController> {
  private final AppModule module;

  private final Provider<Background> defaultBackgroundProvider;

  public AppModule_BackgroundControllerFactory(AppModule module,
      Provider<Background> defaultBackgroundProvider) {
    this.module = module;
    this.defaultBackgroundProvider = defaultBackgroundProvider;
  }

  @Override
  public BackgroundController get() {
    // The Background is looked up at each call, not at construction, so the provider can be wired
    // before the background exists.
    return backgroundController(module, defaultBackgroundProvider.get());
  }

  public static AppModule_BackgroundControllerFactory create(AppModule module,
      Provider<Background> defaultBackgroundProvider) {
    return new AppModule_BackgroundControllerFactory(module, defaultBackgroundProvider);
  }

  public static BackgroundController backgroundController(AppModule instance,
      Background defaultBackground) {
    // Fails with NullPointerException if the module method returns null.
    return Preconditions.checkNotNull(instance.backgroundController(defaultBackground), "Cannot return null from a non-@Nullable @Provides method");
  }
}
