/*
 * Supplies a PendingActionsManager by calling AppModule.pendingActionsManager, which takes no
 * dependencies, on each get().
 */
package net.obretro.tv.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.obretro.core.pending.PendingActionsManager;

public final class AppModule_PendingActionsManagerFactory implements Factory<PendingActionsManager> {
  private final AppModule module;

  public AppModule_PendingActionsManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PendingActionsManager get() {
    // No instance is kept, so each call to get() asks the module again.
    return pendingActionsManager(module);
  }

  public static AppModule_PendingActionsManagerFactory create(AppModule module) {
    return new AppModule_PendingActionsManagerFactory(module);
  }

  public static PendingActionsManager pendingActionsManager(AppModule instance) {
    // checkNotNull makes a null from the module fail at once with a NullPointerException instead
    // of being injected.
    return Preconditions.checkNotNull(instance.pendingActionsManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
