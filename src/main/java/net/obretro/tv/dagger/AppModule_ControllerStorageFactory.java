/*
 * Dagger factory for ControllerStorage. Each get() calls AppModule.controllerStorage, which
 * creates a new LruControllerStorage, so one shared storage depends on the caller caching it.
 */
package net.obretro.tv.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.obretro.commons.controllers.ControllerStorage;

public final class AppModule_ControllerStorageFactory implements Factory<ControllerStorage> {
  private final AppModule module;

  public AppModule_ControllerStorageFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ControllerStorage get() {
    return controllerStorage(module);
  }

  public static AppModule_ControllerStorageFactory create(AppModule module) {
    return new AppModule_ControllerStorageFactory(module);
  }

  public static ControllerStorage controllerStorage(AppModule instance) {
    // Throws NullPointerException if the provider method ever returns null.
    return Preconditions.checkNotNull(instance.controllerStorage(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
