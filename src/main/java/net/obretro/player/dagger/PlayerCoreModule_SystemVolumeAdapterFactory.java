/*
 * Serves PlayerCoreModule.systemVolumeAdapter as a Factory. get() resolves a Context, an
 * AudioFocusStateManager and a BecomingNoisyNotifier from their providers, then passes them to the
 * static helper. The helper calls the module and throws a NullPointerException on null. With the
 * unscoped module bindings, each get() builds a new manager and notifier along with the adapter.
 */
package net.obretro.player.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.player.utils.AudioFocusStateManager;
import net.obretro.player.utils.BecomingNoisyNotifier;
import net.obretro.player.utils.SystemVolumeAdapter;

public final class PlayerCoreModule_SystemVolumeAdapterFactory implements Factory<SystemVolumeAdapter> {
  private final PlayerCoreModule module;
  private final Provider<Context> contextProvider;
  /**
   * Kept as a provider so the manager is created per adapter request, not once when this factory
   * is wired.
   */
  private final Provider<AudioFocusStateManager> audioFocusStateManagerProvider;
  private final Provider<BecomingNoisyNotifier> becomingNoisyNotifierProvider;

  public PlayerCoreModule_SystemVolumeAdapterFactory(PlayerCoreModule module, Provider<Context> contextProvider, Provider<AudioFocusStateManager> audioFocusStateManagerProvider, Provider<BecomingNoisyNotifier> becomingNoisyNotifierProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.audioFocusStateManagerProvider = audioFocusStateManagerProvider;
    this.becomingNoisyNotifierProvider = becomingNoisyNotifierProvider;
  }

  @Override
  public SystemVolumeAdapter get() {
    // Providers are called left to right: Context first, then the focus manager, then the noisy
    // notifier. This matches the module method's parameter order.
    return systemVolumeAdapter(module, contextProvider.get(), audioFocusStateManagerProvider.get(), becomingNoisyNotifierProvider.get());
  }

  public static PlayerCoreModule_SystemVolumeAdapterFactory create(PlayerCoreModule module, Provider<Context> contextProvider, Provider<AudioFocusStateManager> audioFocusStateManagerProvider, Provider<BecomingNoisyNotifier> becomingNoisyNotifierProvider) {
    return new PlayerCoreModule_SystemVolumeAdapterFactory(module, contextProvider, audioFocusStateManagerProvider, becomingNoisyNotifierProvider);
  }

  /**
   * Static entry taking already-resolved dependencies. The null check applies the same rule as the
   * other helpers.
   */
  public static SystemVolumeAdapter systemVolumeAdapter(PlayerCoreModule instance, Context context, AudioFocusStateManager audioFocusStateManager, BecomingNoisyNotifier becomingNoisyNotifier) {
    return Preconditions.checkNotNull(instance.systemVolumeAdapter(context, audioFocusStateManager, becomingNoisyNotifier), "Cannot return null from a non-@Nullable @Provides method");
  }
}
