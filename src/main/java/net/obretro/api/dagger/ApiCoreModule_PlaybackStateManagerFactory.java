/*
 * Exposes ApiCoreModule.playbackStateManager as a Factory. With no dependencies, get simply calls
 * the module through the static helper, which null-checks the new PlaybackStateManager.
 */
package net.obretro.api.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.obretro.api.PlaybackStateManager;

public final class ApiCoreModule_PlaybackStateManagerFactory
    implements Factory<PlaybackStateManager> {
  private final ApiCoreModule module;

  public ApiCoreModule_PlaybackStateManagerFactory(ApiCoreModule module) {
    this.module = module;
  }

  @Override
  public PlaybackStateManager get() {
    // Each call reaches the module's constructor call again. Only the component's scoping makes
    // the instance a singleton.
    return playbackStateManager(module);
  }

  public static ApiCoreModule_PlaybackStateManagerFactory create(ApiCoreModule module) {
    return new ApiCoreModule_PlaybackStateManagerFactory(module);
  }

  public static PlaybackStateManager playbackStateManager(ApiCoreModule instance) {
    return Preconditions.checkNotNull(
        instance.playbackStateManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
