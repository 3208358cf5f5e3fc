/*
 * Wraps PlayerCoreModule.audioFocusStateManager as a Factory. get() resolves a Context from its
 * provider on every call and passes it to the static helper. The helper calls the module method
 * and throws a NullPointerException with the shown message if the result is null. Each get()
 * therefore yields a newly built manager.
 */
package net.obretro.player.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.player.utils.AudioFocusStateManager;

public final class PlayerCoreModule_AudioFocusStateManagerFactory implements Factory<AudioFocusStateManager> {
  private final PlayerCoreModule module;
  private final Provider<Context> contextProvider;

  public PlayerCoreModule_AudioFocusStateManagerFactory(PlayerCoreModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AudioFocusStateManager get() {
    // The Context is fetched at each get(), not captured when the factory is built.
    return audioFocusStateManager(module, contextProvider.get());
  }

  public static PlayerCoreModule_AudioFocusStateManagerFactory create(PlayerCoreModule module, Provider<Context> contextProvider) {
    return new PlayerCoreModule_AudioFocusStateManagerFactory(module, contextProvider);
  }

  /**
   * Static form that lets callers build the manager directly from a module instance and a Context,
   * with no Factory object.
   */
  public static AudioFocusStateManager audioFocusStateManager(PlayerCoreModule instance, Context context) {
    return Preconditions.checkNotNull(instance.audioFocusStateManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
